// Stand-in for ProtocolLib (served, but it works only inside a Minecraft server).
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketListener;

public interface ProtocolManager {
    void addPacketListener(PacketListener listener);
}
