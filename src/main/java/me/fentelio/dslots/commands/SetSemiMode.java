/*
 * Puts the plugin in semi mode with a slot range. The semi mode keeps the player limit between two
 * bounds.
 */
package me.fentelio.dslots.commands;

import me.fentelio.dslots.Main;
import me.fentelio.dslots.acf.BaseCommand;
import me.fentelio.dslots.acf.annotation.CommandAlias;
import me.fentelio.dslots.acf.annotation.CommandPermission;
import me.fentelio.dslots.acf.annotation.Subcommand;

import org.bukkit.command.CommandSender;

@CommandAlias("dSlots|dynslots|dynamicslots")
public class SetSemiMode extends BaseCommand {

    @Subcommand("semi")
    @CommandPermission("dslots.semi")
    public void onSemi(CommandSender sender, int minSlots, int maxSlots) {
        // The checks run in order, so "semi 10 5" fails here and "semi 0 5" fails at the next
        // check.
        if (minSlots > maxSlots) {
            sender.sendMessage("§cMin slots cannot be greater than max slots");
            return;
        }

        if (minSlots < 1 || maxSlots < 1) {
            sender.sendMessage("§cSlots cannot be less than 1");
            return;
        }

        // Equal bounds are sent to manual mode instead, so semi mode only stores a real range.
        if (minSlots == maxSlots) {
            sender.sendMessage("§cMin slots cannot be equal to max slots, use manual mode instead /dslots manual <number>");
            return;
        }

        else if (minSlots < maxSlots) {
            // By this point 1 <= min < max holds; mode 2 and both bounds are written together for
            // the reader of Main.
            Main.mode = 2;
            Main.minSlots = minSlots;
            Main.maxSlots = maxSlots;
            sender.sendMessage("§aManually set slots to §e" + minSlots + "§a-§e" + maxSlots);
        }
    }
}
