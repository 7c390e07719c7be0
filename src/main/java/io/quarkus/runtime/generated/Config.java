/*
 * Reads the run-time configuration into a fixed set of config root objects kept in public static
 * fields. readConfig builds a SmallRyeConfig, installs it as the application's config and then
 * fills each root in turn. readRoot turns a root's annotation into its key prefix, read walks the
 * root's fields reflectively and recurses into config groups, and converter picks a converter from
 * each field's generic type. The private config field is shared by read and converter, so it has
 * to be set before any root is read.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

/**
 * Generated configuration: the config roots that the recorded steps read, filled from the run-time
 * configuration (application.properties, system properties, environment) by {@link #readConfig()}.
 */
public class Config {

    public static io.quarkus.runtime.logging.LogConfig LogConfig;
    public static io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static io.quarkus.runtime.TlsConfig TlsConfig;
    public static io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static io.quarkus.mongodb.runtime.MongodbConfig MongodbConfig;
    public static io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig;
    public static io.quarkus.resteasy.runtime.ResteasyVertxConfig ResteasyVertxConfig;

    /**
     * Assigned at the start of readConfig; read and converter look every value and converter up
     * through it, so neither can run before that assignment.
     */
    private static SmallRyeConfig config;

    /**
     * Builds the run-time configuration, registers it as the application's config and reads every
     * root; "quarkus.http.host" defaults to 0.0.0.0 through Quarkus's low-priority source.
     */
    public static void readConfig() {
        // The extra source's ordinal is Integer.MIN_VALUE + 100, i.e. -2147483548, below the
        // ordinal of the other sources, so any value set elsewhere for the host wins over it.
        config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE + 100)).build();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        // static init may have looked a config up already: this one takes its place
        resolver.releaseConfig(resolver.getConfig());
        // Registering under the context class loader makes config lookups made through the
        // resolver from that loader return this instance.
        resolver.registerConfig(config, Thread.currentThread().getContextClassLoader());
        // Each root is a fresh instance that read fills in place; its field keeps any earlier root
        // only until this assignment replaces it.
        LogConfig = readRoot(new io.quarkus.runtime.logging.LogConfig());
        LogBuildTimeConfig = readRoot(new io.quarkus.runtime.logging.LogBuildTimeConfig());
        ConsoleRuntimeConfig = readRoot(new io.quarkus.runtime.console.ConsoleRuntimeConfig());
        ThreadPoolConfig = readRoot(new io.quarkus.runtime.ThreadPoolConfig());
        VertxConfiguration = readRoot(new io.quarkus.vertx.core.runtime.config.VertxConfiguration());
        HttpConfiguration_2 = readRoot(new io.quarkus.vertx.http.runtime.HttpConfiguration());
        LiveReloadConfig_2 = readRoot(new io.quarkus.runtime.LiveReloadConfig());
        ShutdownConfig = readRoot(new io.quarkus.runtime.shutdown.ShutdownConfig());
        HttpBuildTimeConfig = readRoot(new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig());
        TlsConfig = readRoot(new io.quarkus.runtime.TlsConfig());
        OidcConfig = readRoot(new io.quarkus.oidc.runtime.OidcConfig());
        MongodbConfig = readRoot(new io.quarkus.mongodb.runtime.MongodbConfig());
        OpenApiRuntimeConfig = readRoot(new io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig());
        SwaggerUiRuntimeConfig = readRoot(new io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig());
        ResteasyVertxConfig = readRoot(new io.quarkus.resteasy.runtime.ResteasyVertxConfig());
    }

    // The root's prefix is "quarkus." and its @ConfigRoot name, or its class name without the
    // Config/Configuration suffix, hyphenated.
    private static <T> T readRoot(T root) {
        // Every root class needs a @ConfigRoot annotation, as its name is read unconditionally.
        String name = root.getClass().getAnnotation(ConfigRoot.class).name();
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            // For example HttpBuildTimeConfig loses "BuildTimeConfig", leaving "Http", which
            // hyphenates to "http", giving the prefix "quarkus.http"; ConsoleRuntimeConfig becomes
            // "console".
            name = StringUtil.hyphenate(root.getClass().getSimpleName()
                    .replaceFirst("(BuildTime|RunTime|Runtime)?Config(uration)?$", ""));
        }
        return read("quarkus." + name, root);
    }

    private static <T> T read(String prefix, T object) {
        try {
            // Superclasses are walked up to Object, so inherited fields are filled under the same
            // prefix.
            for (Class<?> cls = object.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
                for (Field field : cls.getDeclaredFields()) {
                    // Static and final fields are skipped, so only per-instance, settable fields
                    // get values.
                    if (field.isSynthetic() || (field.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) != 0) {
                        continue;
                    }
                    field.setAccessible(true);
                    ConfigItem item = field.getAnnotation(ConfigItem.class);
                    // A field without @ConfigItem is keyed by its hyphenated name and has no
                    // default.
                    String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
                    // PARENT keeps the group's keys at the parent's own prefix; otherwise, for
                    // example, nonApplicationRootPath under "quarkus.http" becomes
                    // "quarkus.http.non-application-root-path".
                    String key = name.equals(ConfigItem.PARENT) ? prefix
                            : prefix + "." + (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME) ? StringUtil.hyphenate(field.getName())
                                    : name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name);
                    Class<?> type = field.getType();
                    if (type.isAnnotationPresent(ConfigGroup.class)) {
                        // A group needs a declared no-argument constructor; it gets a new instance
                        // filled recursively with this field's key as its prefix.
                        field.set(object, read(key, type.getDeclaredConstructor().newInstance()));
                    } else if (type == Map.class) {
                        // named entries (OIDC tenants, Mongo clients, cookies) are not read
                        field.set(object, new HashMap<>());
                    } else {
                        Converter<?> converter = converter(field.getGenericType());
                        // A configured value wins; failing that the default string is converted
                        // with the same converter, and Optional and OptionalInt fields fall back
                        // to empty. Any other field left without value or default keeps whatever
                        // its initializer gave it.
                        Optional<?> value = config.getOptionalValue(key, converter);
                        String defaultValue = item == null ? ConfigItem.NO_DEFAULT : item.defaultValue();
                        if (value.isPresent()) {
                            field.set(object, value.get());
                        } else if (!defaultValue.equals(ConfigItem.NO_DEFAULT)) {
                            field.set(object, converter.convert(defaultValue));
                        } else if (type == Optional.class) {
                            field.set(object, Optional.empty());
                        } else if (type == OptionalInt.class) {
                            field.set(object, OptionalInt.empty());
                        }
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            // A failure in a nested group throws this IllegalStateException from the inner call,
            // which the outer catch does not handle, so the message names the innermost prefix.
            throw new IllegalStateException("Cannot read configuration under " + prefix, e);
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Converter<?> converter(Type type) {
        // For a parameterized type, raw is its class and item its first type argument, so
        // Optional<List<String>> becomes an optional converter wrapping a list converter wrapping
        // the String converter.
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
        if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw);
        } else if (raw == Optional.class) {
            return Converters.newOptionalConverter(converter(item));
        } else if (raw == OptionalInt.class) {
            return Converters.newOptionalIntConverter(config.requireConverter(Integer.class));
        } else if (raw == List.class) {
            return Converters.newCollectionConverter(converter(item), ArrayList::new);
        }
        // Types not handled above need a converter registered with the config, or requireConverter
        // fails.
        return config.requireConverter(raw);
    }
}
