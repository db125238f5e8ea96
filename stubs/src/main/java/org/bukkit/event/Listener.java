// Stand-in for the Bukkit API (a Paper server provides the real one).
package org.bukkit.event;

public interface Listener {
}
