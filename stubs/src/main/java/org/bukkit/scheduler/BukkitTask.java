// Stand-in for the Bukkit API (a Paper server provides the real one).
package org.bukkit.scheduler;

public interface BukkitTask {
}
