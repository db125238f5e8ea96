// Stand-in for ProtocolLib (served, but it works only inside a Minecraft server).
package com.comphenix.protocol;

public class PacketType {
    public static class Status {
        public static class Server {
            public static final PacketType SERVER_INFO = new PacketType();
        }
    }
}
