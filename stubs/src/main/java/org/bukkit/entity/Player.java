// Stand-in for the Bukkit API (a Paper server provides the real one).
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
}
