// Stand-in for ProtocolLib (served, but it works only inside a Minecraft server).
package com.comphenix.protocol.events;

public interface PacketListener {
    void onPacketSending(PacketEvent event);
}
