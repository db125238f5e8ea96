/*
 * Each instance owns a plugins folder under target/servers, which it wipes and reseeds before a
 * StandInServer loads the plugin from it. Everything the server prints goes into one buffer, and
 * run clears that buffer for each line it types. For timing, at sleeps until a point measured from
 * start-up, and await polls a condition.
 */
package me.fentelio.dslots;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import standin.StandInServer;

/**
 * Starts the plugin on a fresh stand-in server, with bStats opted out, and types console lines into it.
 */
final class TestServer {
    final File plugins;
    /**
     * Taken after load returns, so the times passed to at count from then.
     */
    final long started;
    private final StandInServer server;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    TestServer(String name) throws Exception {
        plugins = new File("target/servers/" + name + "/plugins");
        if (plugins.exists()) {
            try (Stream<Path> files = Files.walk(plugins.toPath())) {
                // Reverse order deletes the deepest paths first, so each folder is already empty
                // when its turn comes.
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        // Written before load so the plugin finds bStats opted out.
        write("bStats/config.yml", "enabled: false\n");
        server = new StandInServer(plugins, new PrintStream(output, true, StandardCharsets.UTF_8));
        server.load(TestServer.class.getClassLoader());
        started = System.currentTimeMillis();
    }

    /**
     * Types one console line and returns what the server printed for it.
     */
    synchronized String run(String line) {
        // Synchronized so two callers cannot mix their output; lines printed by other threads
        // during the call are captured too.
        output.reset();
        server.console(line);
        return output.toString(StandardCharsets.UTF_8);
    }

    void write(String file, String text) throws IOException {
        Path path = new File(plugins, file).toPath();
        Files.createDirectories(path.getParent());
        Path written = Files.writeString(path.resolveSibling(path.getFileName() + ".new"), text);
        // Writing a .new sibling and moving it over the file means a reader sees either the old
        // file or the whole new one.
        Files.move(written, path, StandardCopyOption.ATOMIC_MOVE);
    }

    /**
     * Sleeps until the given number of seconds after the plugin started its sampling.
     */
    void at(double seconds) throws InterruptedException {
        // A time already past sleeps zero: at(41) called 40.2 s after start sleeps 800 ms, and a
        // later at(30) returns at once.
        Thread.sleep(Math.max(0, started + (long) (seconds * 1000) - System.currentTimeMillis()));
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end, "condition not met within 15 s");
            Thread.sleep(100);
        }
    }
}
