// Stand-in for ProtocolLib (served, but it works only inside a Minecraft server). The stand-in
// server's status ping runs through the listeners added to its manager.
package com.comphenix.protocol;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.events.PacketListener;
import com.comphenix.protocol.wrappers.WrappedServerPing;

public class ProtocolLibrary {
    private static final List<PacketListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static ProtocolManager getProtocolManager() {
        return LISTENERS::add;
    }

    public static WrappedServerPing sendServerPing(int playersOnline, int playersMaximum) {
        PacketContainer packet = new PacketContainer(new WrappedServerPing(playersOnline, playersMaximum));
        PacketEvent event = new PacketEvent(packet, PacketType.Status.Server.SERVER_INFO);
        LISTENERS.forEach(listener -> listener.onPacketSending(event));
        return packet.getServerPings().read(0);
    }
}
