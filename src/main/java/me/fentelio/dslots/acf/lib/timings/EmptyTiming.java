/*
 * Stands in as a timing whose start and stop calls do nothing.
 */
package me.fentelio.dslots.acf.lib.timings;

class EmptyTiming extends MCTiming {
    @Override
    public final MCTiming startTiming() { return this; }

    @Override
    public final void stopTiming() { }
}
