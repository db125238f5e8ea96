/*
 * Builds a short, readable status report for the info subcommand. It shows the TPS and CPU limits
 * with their bars and the two player estimates, all taken from the Main singleton. Numbers are
 * rounded to one decimal place, and blank lines frame the block.
 */
package me.fentelio.dslots.commands;

import me.fentelio.dslots.Main;
import me.fentelio.dslots.acf.BaseCommand;
import me.fentelio.dslots.acf.annotation.CommandAlias;
import me.fentelio.dslots.acf.annotation.CommandPermission;
import me.fentelio.dslots.acf.annotation.Subcommand;

import org.apache.commons.math3.util.Precision;
import org.bukkit.command.CommandSender;

@CommandAlias("dSlots|dynslots|dynamicslots")
public class GetDSlotsInfo extends BaseCommand {

    @Subcommand("info")
    @CommandPermission("dslots.info")
    public void onInfo(CommandSender sender) {

        String version = Main.getInstance().getDescription().getVersion();
        // Precision.round(x, 1) keeps one decimal, so 19.456 shows as 19.5; the floor is 20 minus
        // the stored limit.
        String TpsLimit = "TPS limit: " + Precision.round(Main.getInstance().getPrintLTPS(),1) + "/" + Precision.round(20.0 - Main.getInstance().getlTPS(), 1) +  " " + Main.getInstance().getBarTPS();
        // CPU is scaled from a fraction to a percentage before rounding, so 0.4237 becomes 42.4.
        String CpuLoad = "CPU load: " + Precision.round((Main.getInstance().getCPU()*100.0),1) + "/" + Precision.round(Main.getInstance().getlCPU(),1) +  " " + Main.getInstance().getBarCpu();
        String MaxPlayers_last;
        // An estimate of 0 is treated as not yet computed and shown as text instead of a number.
        if(Main.getInstance().getMaxPlayersEstimatedLast() == 0) {
            MaxPlayers_last = "not enough data";
        }
        else {
            MaxPlayers_last = "Max players: " + Main.getInstance().getMaxPlayersEstimatedLast();
        }
        String MaxPlayers_avg;
        if(Main.getInstance().getMaxPlayersEstimatedAvg() == 0) {
            MaxPlayers_avg = "not enough data";
        }
        else {
            MaxPlayers_avg = "Max players: " + Main.getInstance().getMaxPlayersEstimatedAvg();
        }


        sender.sendMessage("");
        sender.sendMessage("§7§lDSlots " + version + " info:");
        // The label is prefixed here, so a value of 42 prints as "Max estimated players (latest):
        // Max players: 42".
        String EstimatedPlayers_last = "Max estimated players (latest): " + MaxPlayers_last;
        String EstimatedPlayers_average = "Max estimated players (average): " + MaxPlayers_avg;
        sender.sendMessage(TpsLimit);
        sender.sendMessage(CpuLoad);
        sender.sendMessage(EstimatedPlayers_last);
        sender.sendMessage(EstimatedPlayers_average);
        sender.sendMessage("");
    }
}
