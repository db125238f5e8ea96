/*
 * Adjusts the server's player cap over time from measured CPU load and TPS, and reports a separate
 * maximum in server-list pings. Four single-thread scheduled executors share this instance's
 * fields. Every 3 s one learns the per-player CPU and TPS cost from consecutive readings. Every 5
 * s one samples TPS, and every 10 s one reloads the limits and turns the collected per-player
 * costs into a capacity estimate through medians. Every 100 ms the last applies the current mode
 * to the slot count, while join and quit events shift the working CPU and TPS figures by one
 * player's predicted cost between samples.
 */
package me.fentelio.dslots;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.WrappedServerPing;

import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.fentelio.dslots.acf.PaperCommandManager;
import me.fentelio.dslots.commands.GetDSlotsDebug;
import me.fentelio.dslots.commands.GetDSlotsInfo;
import me.fentelio.dslots.commands.ModeSetAuto;
import me.fentelio.dslots.commands.SetSemiMode;
import me.fentelio.dslots.commands.SetSlotsManually;
import me.fentelio.dslots.getdata.CPULoad;
import me.fentelio.dslots.getdata.GetTps;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements Listener {
    private ProtocolManager protocolManager;
    /**
     * Assigned in onEnable, so getInstance returns null before the plugin is enabled.
     */
    private static Main instance;
    /**
     * Default only; replaced from the config key "TPS-limit" at enable and on every 10-second run.
     */
    private double lTPS = 19.8;
    private int players;
    private int newMaxPlayers = 3;
    private double TPS;
    private double CPU;
    private int peakPlayers;
    private int maxPlayers;
    private double printLTPS;
    private double lCPU = 50.0;
    /**
     * Percentage points of CPU added per extra player; stays 0 until two readings show CPU rising
     * with the player count.
     */
    private double predictCPU = 0;
    /**
     * TPS lost per extra player; stays 0 until two readings show TPS falling as players rise.
     */
    private double predictTPS = 0;
    private boolean valueCPU1;
    private boolean valueTPS1;
    private boolean valueTPS2;
    private boolean valueCPU2;
    private double predictCPU1;
    private double predictTPS1;
    private double tpsPlayers1;
    private double tpsPlayers2;
    private double cpuPlayers1;
    private double cpuPlayers2;
    private double predictCPU2;
    private double predictTPS2;
    private double calculatedCpu;
    private double calculatedTPS;
    /**
     * Ten-slot buffers: the predict task fills the first two, with iCpu and iTps as write
     * positions, and the 10-second task takes medians of them.
     */
    double[] listCpuPerPlayer;
    double[] listTpsPerPlayer;
    double[] listMaxPlayersEstimate;
    private int iCpu;
    private int iTps;
    private int iPlayers;
    private double maxPlayersCpu;
    private double maxPlayersTps;
    private int maxPlayersEstimatedLast;
    private int maxPlayersEstimatedAvg;
    private boolean cpuCalcCompleted;
    private boolean tpsCalcCompleted;
    /**
     * Copy of slots 0..iPlayers of listMaxPlayersEstimate, rebuilt for each median.
     */
    private double[] storedEstimates;
    private boolean assigned;
    /**
     * Maximum written into every status ping; it can differ from the real cap set with
     * Bukkit.setMaxPlayers.
     */
    private int maxPlayersSent;
    private ScheduledExecutorService executeGetCpu;
    private ScheduledExecutorService executeGetTps;
    private ScheduledExecutorService executePredict;
    private ScheduledExecutorService executeIncreaseSlots;
    /**
     * 0 is auto, 1 manual, 2 semi; it is public static so other classes can switch it, and
     * increaseSlots reads it every 100 ms.
     */
    public static int mode;
    public static int manualMaxPlayers;
    public static int minSlots;
    public static int maxSlots;

    public static Main getInstance() {
        return instance;
    }

    @Override
    public void onLoad() {
        // Writes the bundled config if none exists, so the limit keys parsed in onEnable are
        // present.
        saveDefaultConfig();
    }

    @Override
    public void onEnable() {
        mode = 0;
        protocolManager = ProtocolLibrary.getProtocolManager();
        protocolListeners();

        // Must precede the next line, which passes getInstance() to the command manager and would
        // otherwise pass null.
        instance = this;

        PaperCommandManager manager = new PaperCommandManager(Main.getInstance());

        manager.registerCommand(new GetDSlotsDebug());
        manager.registerCommand(new GetDSlotsInfo());
        manager.registerCommand(new SetSlotsManually());
        manager.registerCommand(new ModeSetAuto());
        manager.registerCommand(new SetSemiMode());

        assigned = false;
        cpuCalcCompleted = false;
        tpsCalcCompleted = false;
        iCpu = 0;
        iTps = 0;
        iPlayers = 0;
        // All three buffers hold 10 entries and their counters wrap at 10, so these sizes and
        // those checks must change together.
        listCpuPerPlayer = new double[10];
        listTpsPerPlayer = new double[10];
        listMaxPlayersEstimate = new double[10];

        final int pluginId = 12828;
        new Metrics(this, pluginId);

        valueCPU1 = false;
        valueCPU2 = false;
        valueTPS1 = false;
        valueTPS2 = false;

        Bukkit.setMaxPlayers(newMaxPlayers);
        getServer().getPluginManager().registerEvents(this, this);

        // A missing key makes parseDouble throw NullPointerException and a non-numeric value
        // throws NumberFormatException, which aborts enabling.
        lCPU = Double.parseDouble(getConfig().getString("CPU-limit"));
        lTPS = Double.parseDouble(getConfig().getString("TPS-limit"));

        Runnable getCpu = () -> {

            // Reloaded on every run so edits to CPU-limit and TPS-limit take effect without a
            // restart.
            reloadConfig();

            lCPU = Double.parseDouble(getConfig().getString("CPU-limit"));
            lTPS = Double.parseDouble(getConfig().getString("TPS-limit"));

            CPU = CPULoad.getCPU();
            // Scaled by 100 into the same units as CPU-limit; this also resets any join and quit
            // adjustments made since the last run.
            calculatedCpu = CPU * 100;
            maxPlayers = Bukkit.getMaxPlayers();

            // Slot caps below 3, which the modes below can set with online-minus-one, are raised
            // back to 3 at most 10 s later.
            if (maxPlayers < 3) {
                Bukkit.setMaxPlayers(3);
            }

            if (peakPlayers < Bukkit.getServer().getOnlinePlayers().size()) {
                peakPlayers = Bukkit.getServer().getOnlinePlayers().size();
            }

            //calculating maxPlayers based on CPU load per player & CPU-limit

            if (iCpu == 10) {
                // The flag stays true once set, so after iCpu wraps the median mixes new entries
                // with older ones not yet overwritten.
                iCpu = 0;
                cpuCalcCompleted = true;
            }

            if (cpuCalcCompleted) {

                // Sorting is in place, so predict's comparison with the entry before iCpu then
                // sees sorted order. With 10 entries the median is the mean of indices 4 and 5.
                Arrays.sort(listCpuPerPlayer);
                double median;
                int totalElements = listCpuPerPlayer.length;
                if (totalElements % 2 == 0) {
                    double sumOfMiddleElements = listCpuPerPlayer[totalElements / 2] +
                            listCpuPerPlayer[(totalElements / 2) - 1];
                    median = sumOfMiddleElements / 2;
                } else {
                    median = listCpuPerPlayer[listCpuPerPlayer.length / 2];
                }

                // Example: a limit of 50 and a median of 2.5 points per player gives 20 players; a
                // median of 0 gives Infinity.
                maxPlayersCpu = lCPU / median;
            }

            //calculating maxPlayers based on TPS load per player & TPS-limit

            if (iTps == 10) {
                iTps = 0;
                tpsCalcCompleted = true;
            }

            if (tpsCalcCompleted) {

                Arrays.sort(listTpsPerPlayer);
                double median;
                int totalElements = listTpsPerPlayer.length;
                if (totalElements % 2 == 0) {
                    double sumOfMiddleElements = listTpsPerPlayer[totalElements / 2] +
                            listTpsPerPlayer[(totalElements / 2) - 1];
                    median = sumOfMiddleElements / 2;
                } else {
                    median = listTpsPerPlayer[listTpsPerPlayer.length / 2];
                }

                // Headroom is how far TPS may drop below 20. Example: limit 18 and a median of 0.1
                // TPS per player gives (20 - 18) / 0.1 = 20 players.
                maxPlayersTps = (20 - lTPS) / median;
            }

            //picking the smallest out of two

            if (tpsCalcCompleted && cpuCalcCompleted) {
                // Takes the smaller capacity; when both are equal neither branch runs and the
                // previous estimate stays.
                if (maxPlayersCpu < maxPlayersTps) {
                    maxPlayersEstimatedLast = (int) maxPlayersCpu;
                }

                if (maxPlayersCpu > maxPlayersTps) {
                    maxPlayersEstimatedLast = (int) maxPlayersTps;
                }

                // Seeds slot 0 and the average with the first estimate. An estimate of 0 leaves
                // slot 0 at 0, so seeding repeats on the next run.
                if (listMaxPlayersEstimate[0] == 0) {
                    listMaxPlayersEstimate[0] = maxPlayersEstimatedLast;
                    iPlayers++;
                    maxPlayersEstimatedAvg = maxPlayersEstimatedLast;
                    assigned = true;
                }
            }

            // assigning data to array to get median out of them

            if (listMaxPlayersEstimate[0] != 0 && iPlayers < 10 && maxPlayersEstimatedLast != listMaxPlayersEstimate[iPlayers == 0 ? 9 : iPlayers - 1]) {
                listMaxPlayersEstimate[iPlayers] = maxPlayersEstimatedLast;
                int i = iPlayers;
                // Sized iPlayers + 1 and filled from iPlayers down to 0, so the median covers only
                // the slots written since the last wrap.
                storedEstimates = new double[iPlayers + 1];
                while (i > -1 && assigned) {
                    storedEstimates[i] = listMaxPlayersEstimate[i];
                    i--;
                }

                // Example: slots 12, 15, 14 sort to 12, 14, 15 and give 14; four slots 12, 14, 15,
                // 16 give 14.5.
                Arrays.sort(storedEstimates);
                double median;
                int totalElements = storedEstimates.length;
                if (totalElements % 2 == 0) {
                    double sumOfMiddleElements = storedEstimates[totalElements / 2] +
                            storedEstimates[(totalElements / 2) - 1];
                    median = sumOfMiddleElements / 2;
                } else {
                    median = storedEstimates[storedEstimates.length / 2];
                }
                // The cast truncates, so a median of 14.5 becomes 14.
                maxPlayersEstimatedAvg = (int) median;

                iPlayers++;
            }

            // After wrapping, the next append overwrites slot 0 and the median window starts again
            // from one slot.
            if (iPlayers == 10) {
                iPlayers = 0;
            }
        };

        Runnable getTps = () -> {

            TPS = GetTps.TPS();
            players = Bukkit.getServer().getOnlinePlayers().size();

            // Stores how far TPS sits below 20, clamped for display. Example: TPS 19.95 gives
            // 0.05, shown as 0.1; TPS 20.02 gives 0.
            if (20 - TPS < 0D) {
                printLTPS = 0D;
            } else if (20 - TPS <= 0.1 && 20 - TPS > 0D) {
                printLTPS = 0.1D;
            } else {
                printLTPS = 20 - TPS;
            }

            // Resets the working TPS to the measurement, dropping any join and quit adjustments
            // since the last 5-second run.
            calculatedTPS = TPS;
        };

        // These tasks run on executor threads, not the server thread, starting at once and
        // repeating at fixed rates.
        executeGetCpu = Executors.newScheduledThreadPool(1);
        executeGetCpu.scheduleAtFixedRate(getCpu, 0, 10, TimeUnit.SECONDS);

        executeGetTps = Executors.newScheduledThreadPool(1);
        executeGetTps.scheduleAtFixedRate(getTps, 0, 5, TimeUnit.SECONDS);

        Runnable predict = () -> {

            CPU = CPULoad.getCPU();
            players = Bukkit.getServer().getOnlinePlayers().size();

            // Records the CPU cost only when the predicted total is within 2 points of measured
            // CPU, with at least 2 players. Example: 1.5 × 10 players = 15 against a measured 14
            // is recorded.
            if (predictCPU * players < CPU * 100 + 2) {
                if (predictCPU * players > CPU * 100 - 2 && iCpu != 10 && players != 1 && players != 0) {
                    // Storing slot 0 first makes iCpu - 1 valid below. That entry then equals
                    // predictCPU, so the duplicate check stops a second add.
                    if (iCpu == 0) {
                        listCpuPerPlayer[iCpu] = predictCPU;
                        iCpu++;
                    }
                    if (predictCPU != listCpuPerPlayer[iCpu - 1]) {
                        listCpuPerPlayer[iCpu] = predictCPU;
                        iCpu++;
                    }
                }
            }

            // TPS costs are recorded without an agreement check, only when at least 2 players are
            // online and the buffer is not full.
            if (iTps != 10 && players != 1 && players != 0) {
                if (iTps == 0) {
                    listTpsPerPlayer[iTps] = predictTPS;
                    iTps++;
                }
                if (predictTPS != listTpsPerPlayer[iTps - 1]) {
                    listTpsPerPlayer[iTps] = predictTPS;
                    iTps++;
                }
            }

            //picking TPS & CPU data with different value

            if (!valueTPS1 && !valueTPS2) {
                predictTPS1 = GetTps.TPS();
                tpsPlayers1 = Bukkit.getServer().getOnlinePlayers().size();
                valueTPS1 = true;
            }

            if (!valueCPU1 && !valueCPU2) {
                predictCPU1 = CPULoad.getCPU() * 100;
                cpuPlayers1 = Bukkit.getServer().getOnlinePlayers().size();
                valueCPU1 = true;
            }

            if (!valueTPS2 && valueTPS1) {
                predictTPS2 = GetTps.TPS();
                tpsPlayers2 = Bukkit.getServer().getOnlinePlayers().size();
                valueTPS2 = true;
            }

            if (!valueCPU2 && valueCPU1) {
                predictCPU2 = CPULoad.getCPU() * 100;
                cpuPlayers2 = Bukkit.getServer().getOnlinePlayers().size();
                valueCPU2 = true;
            }

            //TPS prediction formula

            if (valueTPS1 && valueTPS2) {
                // A slope is computed only when players rose and TPS fell. Example: 19.9 TPS at 5
                // players and 19.5 at 9 gives 0.4 / 4 = 0.1 per player. Either way, reading two
                // becomes reading one.
                if (tpsPlayers1 >= tpsPlayers2 || predictTPS1 <= predictTPS2) {
                    tpsPlayers1 = tpsPlayers2;
                    predictTPS1 = predictTPS2;
                    valueTPS2 = false;
                } else {
                    predictTPS = ((predictTPS1 - predictTPS2) / (tpsPlayers2 - tpsPlayers1));
                    tpsPlayers1 = tpsPlayers2;
                    predictTPS1 = predictTPS2;
                    valueTPS2 = false;
                }
            }

            //CPU prediction formula

            if (valueCPU1 && valueCPU2) {
                // Example: 20% at 4 players and 26% at 7 gives 6 / 3 = 2 points per player; a fall
                // in CPU or players only shifts the readings.
                if (cpuPlayers1 >= cpuPlayers2 || predictCPU1 >= predictCPU2) {
                    cpuPlayers1 = cpuPlayers2;
                    predictCPU1 = predictCPU2;
                    valueCPU2 = false;
                } else {
                    predictCPU = ((predictCPU2 - predictCPU1) / (cpuPlayers2 - cpuPlayers1));
                    cpuPlayers1 = cpuPlayers2;
                    predictCPU1 = predictCPU2;
                    valueCPU2 = false;
                }
            }
        };

        executePredict = Executors.newScheduledThreadPool(1);
        executePredict.scheduleAtFixedRate(predict, 0, 3, TimeUnit.SECONDS);

        Runnable increaseSlots = () -> {

            // Manual mode (setting slots manually => max slots, for whole time

            if (mode == 1) {
                // Manual mode holds the cap at manualMaxPlayers and advertises that same number.
                Bukkit.setMaxPlayers(manualMaxPlayers);
                maxPlayersSent = manualMaxPlayers;
            }

            // Auto mode (Setting slots automatically => increasing & decreasing

            else if (mode == 0) {
                // Within both limits, the cap is online plus one, so one more player can join; 8
                // online gives 9. The advertised value is the median estimate, or online + 100
                // before any exists.
                if (calculatedTPS > lTPS && calculatedCpu < lCPU) {
                    newMaxPlayers = Bukkit.getServer().getOnlinePlayers().size() + 1;
                    Bukkit.setMaxPlayers(newMaxPlayers);
                    if (getInstance().getMaxPlayersEstimatedAvg() == 0) {
                        maxPlayersSent = Bukkit.getServer().getOnlinePlayers().size() + 100;
                    }
                    if (getInstance().getMaxPlayersEstimatedAvg() != 0) {
                        maxPlayersSent = getInstance().getMaxPlayersEstimatedAvg();
                    }
                }
                // Over either limit, the cap drops to online minus one and the advertised value to
                // the online count. Exactly at a limit, neither branch runs and the cap stays.
                if (calculatedTPS < lTPS || calculatedCpu > lCPU) {
                    maxPlayersSent = Bukkit.getServer().getOnlinePlayers().size();
                    Bukkit.setMaxPlayers(Bukkit.getServer().getOnlinePlayers().size() - 1);
                }
            }

            // Semi auto mode (Setting slots semi automatically => It set slots to "maxSlots" and tries to
            // semi automatically decrease & increase them when needed)

            else if (mode == 2) {
                // Semi mode grows the cap one past online only below maxSlots. Above maxSlots the
                // cap is set to maxSlots, and at exactly maxSlots it is left as is.
                if (calculatedTPS > lTPS && calculatedCpu < lCPU && Bukkit.getServer().getOnlinePlayers().size() < maxSlots) {
                    newMaxPlayers = Bukkit.getServer().getOnlinePlayers().size() + 1;
                    Bukkit.setMaxPlayers(newMaxPlayers);
                } else if (calculatedTPS > lTPS && calculatedCpu < lCPU && Bukkit.getServer().getOnlinePlayers().size() > maxSlots) {
                    Bukkit.setMaxPlayers(maxSlots);
                }

                // Under load, it shrinks to online minus one only above minSlots and lifts to
                // minSlots below it; at exactly minSlots nothing changes.
                if ((calculatedTPS < lTPS || calculatedCpu > lCPU) && Bukkit.getServer().getOnlinePlayers().size() > minSlots) {
                    Bukkit.setMaxPlayers(Bukkit.getServer().getOnlinePlayers().size() - 1);
                } else if ((calculatedTPS < lTPS || calculatedCpu > lCPU) && Bukkit.getServer().getOnlinePlayers().size() < minSlots) {
                    Bukkit.setMaxPlayers(minSlots);
                }

                // The advertised value is clamped into minSlots..maxSlots. Example: with 10..50 an
                // estimate of 70 sends 50. A value equal to a bound matches no branch, so the
                // previous one stays.
                if (getInstance().getMaxPlayersEstimatedAvg() == 0) {
                    if (Bukkit.getServer().getOnlinePlayers().size() + 100 < maxSlots && Bukkit.getServer().getOnlinePlayers().size() + 100 > minSlots) {
                        maxPlayersSent = Bukkit.getServer().getOnlinePlayers().size() + 100;
                    }
                    if (Bukkit.getServer().getOnlinePlayers().size() + 100 > maxSlots) {
                        maxPlayersSent = maxSlots;
                    }
                    if (Bukkit.getServer().getOnlinePlayers().size() + 100 < minSlots) {
                        maxPlayersSent = minSlots;
                    }
                }
                if (getInstance().getMaxPlayersEstimatedAvg() != 0) {
                    if (getInstance().getMaxPlayersEstimatedAvg() < maxSlots && getInstance().getMaxPlayersEstimatedAvg() > minSlots) {
                        maxPlayersSent = getInstance().getMaxPlayersEstimatedAvg();
                    }
                    if (getInstance().getMaxPlayersEstimatedAvg() > maxSlots) {
                        maxPlayersSent = maxSlots;
                    }
                    if (getInstance().getMaxPlayersEstimatedAvg() < minSlots) {
                        maxPlayersSent = minSlots;
                    }
                }
            }
        };

        executeIncreaseSlots = Executors.newScheduledThreadPool(1);
        executeIncreaseSlots.scheduleAtFixedRate(increaseSlots, 0, 100, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDisable() {
        // onEnable starts all four again.
        executeGetCpu.shutdown();
        executeGetTps.shutdown();
        executePredict.shutdown();
        executeIncreaseSlots.shutdown();
    }

    public void protocolListeners() {
        // Each server-list status response has its player maximum replaced with maxPlayersSent
        // before it is sent.
        protocolManager.addPacketListener(new PacketAdapter(Main.this, ListenerPriority.NORMAL,
                PacketType.Status.Server.SERVER_INFO) {
            @Override
            public void onPacketSending(PacketEvent event) {
                if (event.getPacketType() == PacketType.Status.Server.SERVER_INFO) {
                    // Reads the ping, changes only its maximum, and writes it back so the client
                    // receives the edited copy.
                    WrappedServerPing packet = event.getPacket().getServerPings().read(0);
                    packet.setPlayersMaximum(maxPlayersSent);
                    event.getPacket().getServerPings().write(0, packet);
                }
            }
        });
    }

    @EventHandler
    public void onPlayerLeave(PlayerQuitEvent event) {
        // One player's predicted cost is removed until the next sample resets these values; a
        // negative result falls back to a fresh reading.
        calculatedCpu -= predictCPU;
        calculatedTPS += predictTPS;
        if (calculatedCpu < 0) {
            calculatedCpu = CPULoad.getCPU() * 100;
        }
        if (calculatedTPS < 0) {
            calculatedTPS = GetTps.TPS();
        }
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        // Mirrors the quit handler, so the 100 ms slot task reacts to a join before the next CPU
        // or TPS sample.
        calculatedTPS -= predictTPS;
        calculatedCpu += predictCPU;
    }

    public double getPrintLTPS() {
        return printLTPS;
    }

    public double getlTPS() {
        return lTPS;
    }

    public double getCPU() {
        return CPU;
    }

    public double getmaxPlayers() {
        return maxPlayers;
    }

    public int getPeakPlayers() {
        return peakPlayers;
    }

    public double getlCPU() {
        return lCPU;
    }

    public double getCalculatedCpu() {
        return calculatedCpu;
    }

    public double getCalculatedTPS() {
        return calculatedTPS;
    }

    public double getPredictCPU() {
        return predictCPU;
    }

    public double getPredictTPS() {
        return predictTPS;
    }

    public double getTPS() {
        return TPS;
    }

    public int getiCpu() {
        return iCpu;
    }

    public int getiTps() {
        return iTps;
    }

    public int getiPlayers() {
        return iPlayers;
    }

    public String getBarTPS() {
        // Segments whose index is below percent are red, the rest green. Example: 0.5 / 18 × 10 ≈
        // 0.28 colours only the first red; any positive value colours at least one.
        double percent = (getPrintLTPS() / getInstance().getlTPS()) * 10;
        StringBuilder result = new StringBuilder("§8[");
        for (int i = 0; i < 10; i++) {
            if (i < percent) {
                result.append("§cI");
            } else {
                result.append("§aI");
            }
        }
        result.append("§8]");
        return result.toString();
    }

    public String getBarCpu() {
        // Example: CPU 0.3 gives 30%; against a limit of 50, percent is 6, so six segments are red
        // and four green.
        double percent = ((getCPU() * 100) / getlCPU()) * 10;
        StringBuilder result = new StringBuilder("§8[");
        for (int i = 0; i < 10; i++) {
            if (i < percent) {
                result.append("§cI");
            } else {
                result.append("§aI");
            }
        }
        result.append("§8]");
        return result.toString();
    }

    public int getMaxPlayersEstimatedLast() {
        return maxPlayersEstimatedLast;
    }

    public int getMaxPlayersEstimatedAvg() {
        return maxPlayersEstimatedAvg;
    }
}
