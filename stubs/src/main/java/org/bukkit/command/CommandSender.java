// Stand-in for the Bukkit API (a Paper server provides the real one).
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();

    boolean hasPermission(String name);
}
