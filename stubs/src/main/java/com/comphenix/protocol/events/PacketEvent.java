// Stand-in for ProtocolLib (served, but it works only inside a Minecraft server).
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

public class PacketEvent {
    private final PacketContainer packet;
    private final PacketType packetType;

    public PacketEvent(PacketContainer packet, PacketType packetType) {
        this.packet = packet;
        this.packetType = packetType;
    }

    public PacketContainer getPacket() {
        return packet;
    }

    public PacketType getPacketType() {
        return packetType;
    }
}
