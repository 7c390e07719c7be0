/*
 * Adapts a class plus a supplier to ArC's InjectableBean, so the container can serve it without
 * generated bean classes. The constructor derives the bean types by walking the class hierarchy
 * and its interfaces, and derives the qualifiers from the class annotations. get routes every
 * lookup through the singleton context, which calls create once and keeps the result. For class
 * beans, create builds the instance by reflection and resolves each constructor parameter and
 * field through resolve, which asks the running container or the config. Those beans can therefore
 * only be created once Arc.container() is up.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.runtime.ArcRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.PostConstruct;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Qualifier;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * A bean of the program's container, held once in the singleton context: a class bean built as CDI
 * builds it, a synthetic bean whose instance comes from the supplier that a recorded step stored
 * under its identifier, or a bean handed over by a supplier (the config roots).
 */
public class SetupBean<T> implements InjectableBean<T> {

    /**
     * The class whose hierarchy gives the bean types; for synthetic beans it is the exposed type,
     * not the class of the supplied instance.
     */
    private final Class<T> beanClass;
    private final String identifier;
    /**
     * Called by create. For class beans it runs construct; for synthetic beans it reads
     * ArcRecorder.supplierMap at that moment.
     */
    private final Supplier<T> factory;
    private final Set<Type> types = new HashSet<>();
    private final Set<Annotation> qualifiers = new HashSet<>();

    public SetupBean(Class<T> beanClass, String identifier, Supplier<T> factory) {
        this.beanClass = beanClass;
        this.identifier = identifier;
        this.factory = factory;
        addTypes(beanClass);
        // Object is added apart from addTypes, whose walk stops before it.
        types.add(Object.class);
        for (Annotation annotation : beanClass.getAnnotations()) {
            if (annotation.annotationType().isAnnotationPresent(Qualifier.class)) {
                qualifiers.add(annotation);
            }
        }
        // A class with no qualifier annotation gets the default qualifiers. A class with, say, one
        // qualifier gets that qualifier plus Any but not the defaults, so unqualified lookups do
        // not match it.
        if (qualifiers.isEmpty()) {
            qualifiers.addAll(Qualifiers.DEFAULT_QUALIFIERS);
        } else {
            qualifiers.add(Any.Literal.INSTANCE);
        }
    }

    /** A class bean: the constructor, then the @Inject fields, then the @PostConstruct methods. */
    public static <T> SetupBean<T> of(Class<T> beanClass) {
        return new SetupBean<>(beanClass, beanClass.getName(), () -> construct(beanClass));
    }

    /** A synthetic bean, supplied through ArcRecorder.supplierMap under its identifier. */
    @SuppressWarnings("unchecked")
    public static <T> SetupBean<T> synthetic(Class<T> type, String identifier) {
        // If no supplier was stored under the identifier, Map.get yields null and first creation
        // throws a NullPointerException; the unchecked cast means a wrong type only shows where
        // the instance is used.
        return new SetupBean<>(type, identifier, () -> (T) ArcRecorder.supplierMap.get(identifier).get());
    }

    /**
     * Collects the class, its superclasses below Object and, recursively, every interface of each;
     * interfaces have no superclass, so their loop ends after one pass. For ArrayList the set
     * holds ArrayList, AbstractList, AbstractCollection, List, Collection, Iterable, RandomAccess,
     * Cloneable and Serializable, and the HashSet drops List and Collection when they are reached
     * a second time.
     */
    private void addTypes(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            types.add(c);
            for (Class<?> i : c.getInterfaces()) {
                addTypes(i);
            }
        }
    }

    private static <T> T construct(Class<T> beanClass) {
        try {
            Constructor<?>[] constructors = beanClass.getDeclaredConstructors();
            // With one declared constructor, that constructor is used whatever its visibility.
            // Otherwise the no-argument constructor is looked up first, which throws
            // NoSuchMethodException (wrapped below) if there is none. An @Inject constructor found
            // by the loop then replaces the choice.
            Constructor<?> constructor = constructors.length == 1 ? constructors[0] : beanClass.getDeclaredConstructor();
            for (Constructor<?> c : constructors) {
                if (c.isAnnotationPresent(Inject.class)) {
                    constructor = c;
                }
            }
            Object[] arguments = new Object[constructor.getParameterCount()];
            for (int i = 0; i < arguments.length; i++) {
                arguments[i] = resolve(constructor.getGenericParameterTypes()[i], constructor.getParameterAnnotations()[i]);
            }
            // cast checks the new object against the bean class, and access lifts Java access
            // checks so private constructors also work.
            T instance = beanClass.cast(access(constructor).newInstance(arguments));
            // push adds at the head, so iterating goes from the topmost superclass down. For B
            // extends A it yields A then B, so superclass fields and @PostConstruct methods are
            // handled before the subclass ones.
            Deque<Class<?>> hierarchy = new ArrayDeque<>();
            for (Class<?> c = beanClass; c != Object.class; c = c.getSuperclass()) {
                hierarchy.push(c);
            }
            // Every @Inject field of every class is set before any @PostConstruct method runs, so
            // those methods can rely on all injected fields.
            for (Class<?> c : hierarchy) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Inject.class)) {
                        access(field).set(instance, resolve(field.getGenericType(), field.getAnnotations()));
                    }
                }
            }
            for (Class<?> c : hierarchy) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(PostConstruct.class)) {
                        // An exception thrown by the method arrives wrapped in
                        // InvocationTargetException, a ReflectiveOperationException, so it ends up
                        // in the IllegalStateException below.
                        access(method).invoke(instance);
                    }
                }
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the bean " + beanClass.getName(), e);
        }
    }

    private static <A extends AccessibleObject> A access(A member) {
        member.setAccessible(true);
        return member;
    }

    // A config property, an Instance or Provider selection, or the bean of that type and qualifiers.
    private static Object resolve(Type type, Annotation[] annotations) {
        ArcContainer container = Arc.container();
        for (Annotation annotation : annotations) {
            if (annotation instanceof ConfigProperty) {
                ConfigProperty property = (ConfigProperty) annotation;
                SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
                // The type must be a plain class here; a parameterized type such as
                // Optional<String> fails this cast.
                Class<?> raw = (Class<?>) type;
                Object value = config.getOptionalValue(property.name(), raw).orElse(null);
                // An unset property falls back to the annotation's default value, converted to the
                // same type.
                return value != null ? value : config.convert(property.defaultValue(), raw);
            }
        }
        // Only qualifier annotations take part in the lookup; others such as Inject are dropped.
        Annotation[] qualifiers = Arrays.stream(annotations)
                .filter(a -> a.annotationType().isAnnotationPresent(Qualifier.class)).toArray(Annotation[]::new);
        if (type instanceof ParameterizedType) {
            Type raw = ((ParameterizedType) type).getRawType();
            if (raw == Instance.class || raw == Provider.class) {
                // Returns the Instance itself, unresolved, which also serves as a Provider; the
                // type argument must be a plain class.
                return container.select((Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0], qualifiers);
            }
        }
        // Resolves and creates the dependency now, while the dependent bean is being built.
        return container.instance(type, qualifiers).get();
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // Every bean of this class is a singleton unless a subclass overrides the scope, as the
        // CurrentVertxRequest entry does.
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
        // The creational context is not used; the instance comes from the factory alone.
        return factory.get();
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        // The singleton context calls create on first use and returns the same instance
        // afterwards.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }
}
