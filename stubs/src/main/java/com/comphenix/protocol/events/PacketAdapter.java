// Stand-in for ProtocolLib (served, but it works only inside a Minecraft server).
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

import org.bukkit.plugin.Plugin;

public abstract class PacketAdapter implements PacketListener {
    public PacketAdapter(Plugin plugin, ListenerPriority listenerPriority, PacketType... types) {
    }

    @Override
    public void onPacketSending(PacketEvent event) {
    }
}
