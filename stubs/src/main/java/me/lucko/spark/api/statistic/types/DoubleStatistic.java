// Stand-in for the spark API (not served here), reporting what the stand-in server is set to.
package me.lucko.spark.api.statistic.types;

import me.lucko.spark.api.statistic.StatisticWindow;

public interface DoubleStatistic<W extends Enum<W> & StatisticWindow> {
    double poll(W window);
}
