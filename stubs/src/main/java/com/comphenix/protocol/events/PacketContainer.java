// Stand-in for ProtocolLib (served, but it works only inside a Minecraft server).
package com.comphenix.protocol.events;

import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.WrappedServerPing;

public class PacketContainer {
    private final StructureModifier<WrappedServerPing> serverPings;

    public PacketContainer(WrappedServerPing serverPing) {
        serverPings = new StructureModifier<>(serverPing);
    }

    public StructureModifier<WrappedServerPing> getServerPings() {
        return serverPings;
    }
}
