/*
 * Fetches server ticks per second from the spark API.
 */
package me.fentelio.dslots.getdata;

import me.lucko.spark.api.Spark;
import me.lucko.spark.api.SparkProvider;
import me.lucko.spark.api.statistic.StatisticWindow;
import me.lucko.spark.api.statistic.types.DoubleStatistic;

public class GetTps {

    /**
     * The value is a double, normally at most 20 ticks per second, and the info command subtracts
     * its limit from 20.
     */
    public static double TPS() {
        Spark spark = SparkProvider.get();
        final DoubleStatistic<StatisticWindow.TicksPerSecond> tps = spark.tps();
        // Reads spark's five-second average.
        return tps.poll(StatisticWindow.TicksPerSecond.SECONDS_5);
    }

}
