/*
 * Fixes the player limit to one number by switching Main to mode 1 and storing the count in
 * Main.manualMaxPlayers.
 */
package me.fentelio.dslots.commands;

import me.fentelio.dslots.Main;
import me.fentelio.dslots.acf.BaseCommand;
import me.fentelio.dslots.acf.annotation.CommandAlias;
import me.fentelio.dslots.acf.annotation.CommandPermission;
import me.fentelio.dslots.acf.annotation.Subcommand;

import org.bukkit.command.CommandSender;

@CommandAlias("dSlots|dynslots|dynamicslots")
public class SetSlotsManually extends BaseCommand {

    @Subcommand("manual")
    @CommandPermission("dslots.manual")
    public void onManual(CommandSender sender, int slots) {
        // Zero and negative counts are rejected before any state changes.
        if (slots < 1) {
            sender.sendMessage("§cInvalid number of slots.");
            return;
        }
        sender.sendMessage("§aSlots set manually to §e" + slots);
        // The mode is set before the count.
        Main.mode = 1;
        Main.manualMaxPlayers = slots;


    }
}
