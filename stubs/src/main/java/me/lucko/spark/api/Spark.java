// Stand-in for the spark API (not served here), reporting what the stand-in server is set to.
package me.lucko.spark.api;

import me.lucko.spark.api.statistic.StatisticWindow;
import me.lucko.spark.api.statistic.types.DoubleStatistic;

public interface Spark {
    DoubleStatistic<StatisticWindow.CpuUsage> cpuProcess();

    DoubleStatistic<StatisticWindow.TicksPerSecond> tps();
}
