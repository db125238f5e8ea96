/*
 * Answers the debug subcommand by printing the plugin's internal load figures to the sender, all
 * read from the Main singleton. Unlike the info subcommand, it prints every value unrounded and
 * adds the prediction, iteration and peak-player counters.
 */
package me.fentelio.dslots.commands;

import me.fentelio.dslots.Main;
import me.fentelio.dslots.acf.BaseCommand;
import me.fentelio.dslots.acf.annotation.CommandAlias;
import me.fentelio.dslots.acf.annotation.CommandPermission;
import me.fentelio.dslots.acf.annotation.Subcommand;

import org.bukkit.command.CommandSender;

@CommandAlias("dSlots|dynslots|dynamicslots")
public class GetDSlotsDebug extends BaseCommand {

    @Subcommand("debug")
    @CommandPermission("dslots.debug")
    public void onDebug(CommandSender sender) {
        // The version comes from the plugin description loaded by Bukkit.
        String version = Main.getInstance().getDescription().getVersion();

        // The prefix is Minecraft formatting codes for gray and bold.
        sender.sendMessage("§7§lDSlots " + version + " info:");
        // The second figure is the TPS floor, 20 ticks per second minus the stored limit, so a
        // limit of 2 prints 18.0.
        sender.sendMessage("TPS limit " + Main.getInstance().getPrintLTPS() + "/" + (20.0 - Main.getInstance().getlTPS()));
        // getCPU() returns a fraction, so it is scaled by 100 to compare with the percentage limit
        // from getlCPU().
        sender.sendMessage("CPU load: " + (Main.getInstance().getCPU()*100.0) + "/" + Main.getInstance().getlCPU());
        sender.sendMessage("Slots: " + Main.getInstance().getmaxPlayers());
        sender.sendMessage("Peek players this session: " + Main.getInstance().getPeakPlayers());
        sender.sendMessage("Predicted CPU: " + Main.getInstance().getCalculatedCpu());
        sender.sendMessage("Predicted TPS: " + Main.getInstance().getCalculatedTPS());
        sender.sendMessage("TPS: " + Main.getInstance().getTPS());
        sender.sendMessage("Predict CPU: " + Main.getInstance().getPredictCPU());
        sender.sendMessage("Predict TPS: " + Main.getInstance().getPredictTPS());
        sender.sendMessage("Iterations CPU: " + Main.getInstance().getiCpu());
        sender.sendMessage("Iterations TPS: " + Main.getInstance().getiTps());
        // Estimates below can be 0 before enough samples exist; this view prints them as they are.
        sender.sendMessage("Iterations: " + Main.getInstance().getiPlayers());
        sender.sendMessage("Max estimated players (latest): " + Main.getInstance().getMaxPlayersEstimatedLast());
        sender.sendMessage("Max estimated players (avg): " + Main.getInstance().getMaxPlayersEstimatedAvg());

    }
}
