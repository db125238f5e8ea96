// Stand-in for ProtocolLib (served, but it works only inside a Minecraft server).
package com.comphenix.protocol.wrappers;

public class WrappedServerPing {
    private final int playersOnline;
    private int playersMaximum;

    public WrappedServerPing(int playersOnline, int playersMaximum) {
        this.playersOnline = playersOnline;
        this.playersMaximum = playersMaximum;
    }

    public void setPlayersMaximum(int maximum) {
        playersMaximum = maximum;
    }

    public int getPlayersMaximum() {
        return playersMaximum;
    }

    public int getPlayersOnline() {
        return playersOnline;
    }
}
