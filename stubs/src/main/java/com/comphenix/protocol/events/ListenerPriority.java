// Stand-in for ProtocolLib (served, but it works only inside a Minecraft server).
package com.comphenix.protocol.events;

public enum ListenerPriority {
    NORMAL
}
