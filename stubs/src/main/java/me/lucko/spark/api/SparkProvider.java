// Stand-in for the spark API (not served here), reporting what the stand-in server is set to.
package me.lucko.spark.api;

public final class SparkProvider {
    private static Spark instance;

    private SparkProvider() {
    }

    public static Spark get() {
        if (instance == null) {
            throw new IllegalStateException("spark is not loaded");
        }
        return instance;
    }

    public static void register(Spark spark) {
        instance = spark;
    }
}
