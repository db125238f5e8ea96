// Stands in for the command framework that the plugin bundles (ACF, relocated to me.fentelio.dslots.acf).
package me.fentelio.dslots.acf.lib.timings;

public abstract class MCTiming {
    public abstract MCTiming startTiming();

    public abstract void stopTiming();
}
