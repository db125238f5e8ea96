/*
 * Types each dslots subcommand at the console of one shared server and checks the exact text
 * printed and the static fields of Main. The tests run in no fixed order and share state, so each
 * one that depends on the mode first sets it with "dslots auto" or "dslots manual 3".
 */
package me.fentelio.dslots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommandsTest {
    private static TestServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new TestServer("commands");
    }

    @Test
    void infoShowsLimitsBarsAndNoEstimateYet() {
        // A full green bar of ten marks, which both limits show while no load is measured.
        String green = "§8[" + "§aI".repeat(10) + "§8]";
        assertEquals("\n§7§lDSlots 1.0 info:\n"
                + "TPS limit: 0.0/0.2 " + green + "\n"
                + "CPU load: 0.0/50.0 " + green + "\n"
                + "Max estimated players (latest): not enough data\n"
                + "Max estimated players (average): not enough data\n\n", server.run("dslots info"));
    }

    @Test
    void debugShowsTheRawValues() {
        String debug = server.run("dslots debug");
        assertEquals(15, debug.lines().count(), debug);
        // Debug prints the TPS allowance unrounded, the double that info shows as 0.2.
        assertTrue(debug.contains("TPS limit 0.0/0.1999999999999993\nCPU load: 0.0/50.0\n"), debug);
        assertTrue(debug.contains("Max estimated players (avg): 0\n"), debug);
    }

    @Test
    void manualSetsTheCountAndRejectsBelowOne() {
        server.run("dslots auto");
        assertEquals("§cInvalid number of slots.\n", server.run("dslots manual 0"));
        assertEquals(0, Main.mode);
        assertEquals("§aSlots set manually to §e12\n", server.run("dslots manual 12"));
        assertEquals(1, Main.mode);
        assertEquals(12, Main.manualMaxPlayers);
    }

    @Test
    void semiSetsTheRangeAndRejectsEachBadOneInOrder() {
        server.run("dslots manual 3");
        // The min-over-max check comes first: "5 0" fails on it, not on the zero.
        assertEquals("§cMin slots cannot be greater than max slots\n", server.run("dslots semi 5 0"));
        assertEquals("§cSlots cannot be less than 1\n", server.run("dslots semi 0 4"));
        assertEquals("§cMin slots cannot be equal to max slots, use manual mode instead /dslots manual <number>\n",
                server.run("dslots semi 4 4"));
        // Rejected ranges leave manual mode in place.
        assertEquals(1, Main.mode);
        assertEquals("§aManually set slots to §e2§a-§e8\n", server.run("dslots semi 2 8"));
        assertEquals(2, Main.mode);
        assertEquals(2, Main.minSlots);
        assertEquals(8, Main.maxSlots);
    }

    @Test
    void autoGoesBackToAutomaticMode() {
        server.run("dslots manual 3");
        assertEquals("§aSlots set to automatic mode\n", server.run("dynamicslots auto"));
        assertEquals(0, Main.mode);
    }

    @Test
    void frameworkRefusesPlayersWithoutPermissionAndBadWords() {
        server.run("dslots auto");
        server.run("join alice");
        // The console shows the refusal sent to alice, prefixed with her name.
        assertEquals("alice: §cYou lack the permission dslots.manual.\n", server.run("as alice dslots manual 5"));
        assertEquals(0, Main.mode);
        assertEquals("§cUsage: /dslots manual <slots>\n", server.run("dslots manual five"));
        // A missing second number also gives the usage, with the alias as typed.
        assertEquals("§cUsage: /dynslots semi <minSlots> <maxSlots>\n", server.run("dynslots semi 3"));
        assertEquals(0, Main.mode);
        String usage = "§cUnknown subcommand. Usage: /dslots auto | /dslots debug | /dslots info"
                + " | /dslots manual <slots> | /dslots semi <minSlots> <maxSlots>\n";
        assertEquals(usage, server.run("dslots slots"));
        // An unknown word and no word at all both list every subcommand, sorted by name.
        assertEquals(usage, server.run("dslots"));
    }
}
