/*
 * Switches slot handling back to automatic by setting the shared static Main.mode to 0.
 */
package me.fentelio.dslots.commands;

import me.fentelio.dslots.Main;
import me.fentelio.dslots.acf.BaseCommand;
import me.fentelio.dslots.acf.annotation.CommandAlias;
import me.fentelio.dslots.acf.annotation.CommandPermission;
import me.fentelio.dslots.acf.annotation.Subcommand;

import org.bukkit.command.CommandSender;

@CommandAlias("dSlots|dynslots|dynamicslots")
public class ModeSetAuto extends BaseCommand {

    @Subcommand("auto")
    @CommandPermission("dslots.auto")
    public void onAuto(CommandSender sender) {
        sender.sendMessage("§aSlots set to automatic mode");
        // 0 selects automatic; the manual and semi commands use 1 and 2.
        Main.mode = 0;
    }
}
