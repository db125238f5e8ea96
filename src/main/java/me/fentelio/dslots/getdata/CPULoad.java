/*
 * Reads process CPU usage through the spark API.
 */
package me.fentelio.dslots.getdata;

import me.lucko.spark.api.Spark;
import me.lucko.spark.api.SparkProvider;
import me.lucko.spark.api.statistic.StatisticWindow;
import me.lucko.spark.api.statistic.types.DoubleStatistic;

public class CPULoad {

    /**
     * Returns spark's process CPU usage averaged over ten seconds as a fraction; the commands
     * multiply it by 100 for display.
     */
    public static double getCPU() {
        Spark spark = SparkProvider.get();
        final DoubleStatistic<StatisticWindow.CpuUsage> cpuUsage = spark.cpuProcess();
        return cpuUsage.poll(StatisticWindow.CpuUsage.SECONDS_10);
    }
}
