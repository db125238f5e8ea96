package me.fentelio.dslots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * One plugin learning from a load that rises with the players. Console lines are typed half way between the 3 s
 * samples, which run at 0, 3, 6, ... s after the start; the estimates come at 0, 10, 20, ... s.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LearningTest {
    private static TestServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new TestServer("learning");
    }

    private static double debug(String label) {
        String line = server.run("dslots debug").lines().filter(each -> each.startsWith(label)).findFirst().get();
        return Double.parseDouble(line.substring(label.length()));
    }

    private static void cpuLimit(int limit) throws Exception {
        server.write("DSlots/config.yml", "CPU-limit: " + limit + "\nTPS-limit: 19.8\n");
    }

    @Test
    @Order(1)
    void estimatesFollowTheMediansOfTheLearntCosts() throws Exception {
        // Player i costs 0.010 + 0.001 i TPS and 2 + 0.01 i CPU points. Its cost is worked out on the sample after
        // it joins and stored on the next, so the samples at 6 to 33 s store players 1 to 10.
        double tps = 20;
        double cpu = 0;
        for (int i = 1; i <= 10; i++) {
            server.at(1.5 + 3 * (i - 1));
            tps -= 0.010 + 0.001 * i;
            cpu += 2 + 0.01 * i;
            server.run("join player" + i);
            server.run(String.format(Locale.ROOT, "tps %.3f", tps));
            server.run(String.format(Locale.ROOT, "cpu %.4f", cpu / 100));
        }
        assertTrue(server.run("dslots info").contains("(latest): not enough data\n"));
        server.at(41);
        // TPS: median (0.015 + 0.016) / 2 = 0.0155, and (20 - 19.8) / 0.0155 = 12.9 players. CPU: median
        // (2.05 + 2.06) / 2 = 2.055, and 50 / 2.055 = 24.3 players. The smaller, 12, is the first estimate.
        String info = server.run("dslots info");
        assertTrue(info.contains("(latest): Max players: 12\nMax estimated players (average): Max players: 12\n"), info);
        assertEquals("Server list: 10/12\n", server.run("ping"));
    }

    @Test
    @Order(2)
    void aJoinAndAQuitShiftThePredictedValuesByTheLastCosts() throws Exception {
        server.at(41.5);
        double cpu = debug("Predicted CPU: ");
        double tps = debug("Predicted TPS: ");
        server.run("join player11");
        assertEquals(cpu + 2.10, debug("Predicted CPU: "), 1e-6);
        assertEquals(tps - 0.020, debug("Predicted TPS: "), 1e-6);
        server.run("quit player11");
        assertEquals(cpu, debug("Predicted CPU: "), 1e-6);
        assertEquals(tps, debug("Predicted TPS: "), 1e-6);
    }

    @Test
    @Order(3)
    void samplingGoesOnPastTheTenthEstimateWithEditedLimits() throws Exception {
        // From 42 s on, the first slot of each buffer holds player 10's cost: the CPU median is 2.065. Each edited
        // limit L gives L / 2.065 players, fewer than TPS allows: 1, 2, ..., 9 from 50 to 130 s.
        for (int limit = 3; limit <= 19; limit += 2) {
            server.at(45 + 5 * (limit - 3));
            cpuLimit(limit);
        }
        server.at(131);
        // The ten stored estimates are 12 and 1 to 9: their median is (5 + 6) / 2, truncated to 5.
        assertTrue(server.run("dslots info").contains("(average): Max players: 5\n"));

        server.run("cpu 0.01");
        server.at(141.5);
        server.run("quit player10");
        // 1% less player 10's 2.1 points is negative, so the reading replaces it.
        assertEquals(1.0, debug("Predicted CPU: "), 1e-6);
        cpuLimit(21);
        server.at(151.5);
        String info = server.run("dslots info");
        assertTrue(info.contains("CPU load: 1.0/21.0 ") && info.contains("(latest): Max players: 10\n"), info);
    }
}
