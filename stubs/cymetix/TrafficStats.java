// Stand-in for the gomobile VPN core (cymetix AAR, not served): traffic counters as plain fields.
// The tree's own cymetix/TrafficStats.java is the AAR's native proxy and stays out of the build.
package cymetix;

public final class TrafficStats {
    private long tx, rx;
    private boolean isRunning;

    public long getTx() { return tx; }
    public long getRx() { return rx; }
    public boolean getIsRunning() { return isRunning; }
    public void setIsRunning(boolean v) { isRunning = v; }
}
