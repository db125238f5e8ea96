// Stand-in for the Bukkit API (a Paper server provides the real one).
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandMap;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    Collection<? extends Player> getOnlinePlayers();

    PluginManager getPluginManager();

    CommandMap getCommandMap();

    int getMaxPlayers();

    void setMaxPlayers(int maxPlayers);

    BukkitScheduler getScheduler();

    String getVersion();

    String getName();

    boolean getOnlineMode();
}
