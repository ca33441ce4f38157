/*
 * Holds one shared, mutable timestamp as a static long that starts at 0.
 */
package app.util2;

public final class Timestamps {

    public static long lastTimestamp = 0;
}
