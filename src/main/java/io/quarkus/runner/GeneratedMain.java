package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The program's main class: Quarkus loads {@link ApplicationImpl}, starts it and waits until it
 * is stopped (Ctrl-C, SIGTERM).
 */
public class GeneratedMain {

    public static void main(String[] args) {
        // Blocks on this thread until the application has been stopped.
        Quarkus.run(args);
    }
}
