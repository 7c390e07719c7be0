/*
 * Starts the application in-process once, then checks it over HTTP on localhost port 18081 and
 * through static state: the Config roots, ArcRecorder.supplierMap and
 * ApplicationImpl.STARTUP_CONTEXT. All tests share that one running application. With
 * OrderAnnotation, methods without @Order get JUnit's default order, Integer.MAX_VALUE / 2, so
 * stopClosesTheServer, ordered at Integer.MAX_VALUE, runs after all of them; it must, since the
 * others need the server up.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.vertx.core.Vertx;

import java.io.IOException;
import java.net.ConnectException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Optional;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Starts the program once, as its main does, on the port that the build sets (18081), and stops it
 * in the last test.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationTest {

    static final HttpClient CLIENT = HttpClient.newHttpClient();
    /**
     * Suffix appended to type-derived bean names to form the supplierMap keys looked up below.
     */
    static final String ID = "_97d170e1550eee4afc0af065b78cda302a97674c";

    @BeforeAll
    static void start() {
        // Skips starting when an application is already current, so a second start is not
        // attempted in the same JVM.
        if (Application.currentApplication() == null) {
            new ApplicationImpl().start(new String[0]);
        }
    }

    /**
     * Sends synchronously and reads the body as a String; when nothing listens on the port it
     * throws ConnectException, which the final test relies on.
     */
    static HttpResponse<String> send(HttpRequest.Builder request) throws IOException, InterruptedException {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create("http://localhost:18081" + path));
    }

    @Test
    void healthRoutesAnswerUp() throws Exception {
        // The empty path checks /q/health itself; the body match expects the exact spacing
        // "\"status\": \"UP\"".
        for (String path : new String[] { "", "/live", "/ready", "/group", "/well", "/started" }) {
            HttpResponse<String> response = send(request("/q/health" + path));
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("\"status\": \"UP\""), path);
        }
    }

    @Test
    void corsPreflightIsAnswered() throws Exception {
        HttpResponse<String> response = send(request("/q/health").method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://example.com").header("Access-Control-Request-Method", "GET"));
        // The preflight is expected to echo the request's Origin back as the allowed origin.
        assertEquals(Optional.of("http://example.com"), response.headers().firstValue("Access-Control-Allow-Origin"));
    }

    @Test
    void syntheticBeansSupplyTheRunningObjects() {
        // the 2 ids of initStatic and the 12 of initRuntime
        assertEquals(14, ArcRecorder.supplierMap.size());
        Vertx vertx = (Vertx) ArcRecorder.supplierMap.get("io_vertx_core_Vertx" + ID).get();
        // assertSame checks identity: the bean's supplier must hand out the very instance held in
        // the startup context, not an equal copy.
        assertSame(((Supplier<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey55")).get(), vertx);
        assertSame(((RuntimeValue<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey62")).getValue(),
                ArcRecorder.supplierMap.get("io_vertx_ext_web_Router" + ID).get());
        assertSame(((RuntimeValue<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey64")).getValue(),
                ArcRecorder.supplierMap.get("io_vertx_mutiny_ext_web_Router" + ID).get());
        assertSame(vertx.nettyEventLoopGroup(),
                ArcRecorder.supplierMap.get("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0").get());
        // Only non-null is checked for this event loop group, unlike the one above, which must be
        // the Vertx instance's own group.
        assertTrue(ArcRecorder.supplierMap.get("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d").get() != null);
    }

    @Test
    void configurationIsReadUnderEachRootsName() {
        assertEquals(18081, Config.HttpConfiguration_2.port);
        // No source sets the host here, so this value comes from the low-ordinal source added in
        // readConfig.
        assertEquals("0.0.0.0", Config.HttpConfiguration_2.host);
        // a group under quarkus.http, a default, a group at its parent's prefix, a map left empty
        assertEquals("security", Config.HttpBuildTimeConfig.auth.realm);
        assertEquals("q", Config.HttpBuildTimeConfig.nonApplicationRootPath);
        assertEquals(Optional.of("http://localhost:8180/realms/security"), Config.OidcConfig.defaultTenant.authServerUrl);
        // No connection string is configured, so the Optional field falls back to empty.
        assertTrue(Config.MongodbConfig.defaultMongoClientConfig.connectionString.isEmpty());
        assertTrue(Config.OidcConfig.namedTenants.isEmpty());
    }

    @Test
    void swaggerServesTheDocumentInBothFormats() throws Exception {
        HttpResponse<String> yaml = send(request("/swagger"));
        // Without an Accept header or format parameter the document is served as YAML.
        assertEquals(Optional.of("application/yaml;charset=UTF-8"), yaml.headers().firstValue("Content-Type"));
        assertTrue(yaml.body().contains("title: security API"));
        assertTrue(send(request("/swagger").header("Accept", "application/json")).body().contains("\"title\" : \"security API\""));
        // The format query parameter selects JSON just as the Accept header above does.
        assertTrue(send(request("/swagger?format=json")).body().contains("\"paths\" : { }"));
        assertEquals(Optional.of("GET, HEAD, OPTIONS"),
                send(request("/swagger").method("OPTIONS", HttpRequest.BodyPublishers.noBody())).headers().firstValue("Allow"));
    }

    @Test
    void swaggerUiRedirectsAndServesThePage() throws Exception {
        HttpResponse<String> redirect = send(request("/swagger-ui"));
        // The path without a trailing slash redirects to the one with it, where the page is
        // served.
        assertEquals(302, redirect.statusCode());
        assertEquals(Optional.of("/swagger-ui/"), redirect.headers().firstValue("Location"));
        assertTrue(send(request("/swagger-ui/")).body().contains("SwaggerUIBundle({ url: \"/swagger\""));
        assertEquals(200, send(request("/swagger-ui/swagger-ui-bundle.js")).statusCode());
    }

    @Test
    void unknownPathsFallThroughToRestEasy() throws Exception {
        for (HttpRequest.Builder request : new HttpRequest.Builder[] { request("/"), request("/anything"),
                request("/x").POST(HttpRequest.BodyPublishers.ofString("{}")) }) {
            HttpResponse<String> response = send(request);
            // Each unmatched request, a POST with a body included, gets a 404 with an empty body.
            assertEquals(404, response.statusCode());
            assertEquals("", response.body());
        }
        // A known route still answers 200, showing that only unmatched paths end in the 404 above.
        assertEquals(200, send(request("/swagger")).statusCode());
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopClosesTheServer() {
        Application application = Application.currentApplication();
        assertTrue(application.isStarted());
        // Stops the shared application, so no test may follow; afterwards the port refuses
        // connections and send throws ConnectException.
        application.stop();
        assertFalse(application.isStarted());
        assertThrows(ConnectException.class, () -> send(request("/q/health")));
    }
}
