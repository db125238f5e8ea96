// Stand-in for the spark API (not served here), reporting what the stand-in server is set to.
package me.lucko.spark.api.statistic;

public interface StatisticWindow {
    enum CpuUsage implements StatisticWindow {
        SECONDS_10
    }

    enum TicksPerSecond implements StatisticWindow {
        SECONDS_5
    }
}
