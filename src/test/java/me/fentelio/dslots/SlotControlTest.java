/*
 * Steps one shared server through automatic, manual and semi mode in the order the Order
 * annotations fix, each test keeping the players and mode the previous one left. It checks both
 * the cap Bukkit reports and the maximum a server-list ping shows, which can differ.
 */
package me.fentelio.dslots;

import static me.fentelio.dslots.TestServer.await;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Each mode in turn, with TPS standing for the load: it is measured every 5 s, and no TPS change comes with a join
 * within one 3 s sample, so no per-player cost is learnt here.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SlotControlTest {
    private static TestServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new TestServer("slots");
    }

    private static void awaitCap(int cap) throws InterruptedException {
        // The cap changes on the plugin's own schedule, so this polls until it matches or 15 s
        // pass.
        await(() -> Bukkit.getMaxPlayers() == cap);
    }

    @Test
    @Order(1)
    void automaticModeOpensOneSlotUnderTheLimitsAndClosesOverThem() throws Exception {
        assertEquals("alice joined the game\n", server.run("join alice"));
        awaitCap(2);
        server.run("join bob");
        // Under the limits each join raises the cap to one above the online count: 1 player gives
        // 2, 2 give 3.
        awaitCap(3);
        assertEquals("Server list: 2/102\n", server.run("ping"));

        server.run("tps 19");
        // A TPS of 19 is under the 19.8 limit, so the cap falls to 1 with two already online.
        awaitCap(1);
        assertEquals("Server list: 2/2\n", server.run("ping"));
        assertEquals("carol was turned away: the server is full\n", server.run("join carol"));
    }

    @Test
    @Order(2)
    void manualModeShowsTheManualCount() throws Exception {
        server.run("dslots manual 7");
        awaitCap(7);
        assertEquals("Server list: 2/7\n", server.run("ping"));
    }

    @Test
    @Order(3)
    void semiModeOverALimitKeepsTheCapAtMinSlots() throws Exception {
        server.run("dslots semi 5 10");
        awaitCap(5);
        assertEquals("Server list: 2/10\n", server.run("ping"));
    }

    @Test
    @Order(4)
    void semiModeUnderTheLimitsKeepsTheCapAtMaxSlots() throws Exception {
        server.run("tps 20");
        awaitCap(3);
        server.run("join carol");
        server.run("dslots semi 1 2");
        awaitCap(2);
        // The ping can show fewer slots than players online; dave is still refused.
        assertEquals("Server list: 3/2\n", server.run("ping"));
        assertEquals("dave was turned away: the server is full\n", server.run("join dave"));
    }
}
