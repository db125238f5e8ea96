/*
 * Checks what loading the plugin leaves behind (the config file, the command under each alias and
 * the bStats file) and that a stop command ends every thread it started.
 */
package me.fentelio.dslots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void loadingWritesTheConfigRegistersTheCommandAndRunsBStats() throws Exception {
        TestServer server = new TestServer("start");

        assertEquals("CPU-limit: 50\nTPS-limit: 19.8\n",
                Files.readString(new File(server.plugins, "DSlots/config.yml").toPath()));
        // Mixed case and the plugin-prefixed form reach the same command.
        for (String alias : new String[] {"dslots", "dynslots", "DynamicSlots", "dslots:dslots"}) {
            assertEquals("§aSlots set to automatic mode\n", server.run(alias + " auto"));
        }
        String bStats = Files.readString(new File(server.plugins, "bStats/config.yml").toPath());
        assertTrue(bStats.contains("enabled: false") && bStats.contains("serverUuid: "), bStats);
    }

    @Test
    void stoppingTheServerEndsThePluginsThreads() throws Exception {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        TestServer server = new TestServer("stop");

        server.run("stop");
        // Passes once no thread remains that was absent before the server was built.
        TestServer.await(() -> before.containsAll(Thread.getAllStackTraces().keySet()));
    }
}
