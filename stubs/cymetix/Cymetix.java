// Stand-in for the gomobile VPN core (cymetix.Cymetix, a Go engine with a native library, not
// served): no tunnel is driven. It keeps what it is given, answers init with "0,ok" when a token and
// auth code are set, reports started/stopped to the stats listener and counts no traffic.
package cymetix;

public abstract class Cymetix {
    private static AgotozData data;
    private static VpnService vpnService;
    private static StatsListener listener;
    private static String localService;
    private static final TrafficStats stats = new TrafficStats();

    public static void touch() {
    }

    public static String initAgotoz(AgotozData agotozData) {
        data = agotozData;
        if (agotozData.getApiToken() == null || agotozData.getApiToken().isEmpty()
                || agotozData.getAuthCodeId() == null || agotozData.getAuthCodeId().isEmpty()) {
            return "1,missing token or auth code";
        }
        return "0,ok";
    }

    public static void setVpnService(VpnService service) {
        vpnService = service;
    }

    public static void startLocalService(String socketFile) {
        localService = socketFile;
    }

    public static void setStatsListener(StatsListener statsListener) {
        listener = statsListener;
    }

    public static boolean start(long fd) {
        stats.setIsRunning(true);
        stats.setStartTime(System.currentTimeMillis());
        if (listener != null) {
            listener.started();
        }
        return true;
    }

    public static void stop() {
        boolean wasRunning = stats.getIsRunning();
        stats.setIsRunning(false);
        if (wasRunning && listener != null) {
            listener.stopped();
        }
    }

    public static TrafficStats getTrafficStats() {
        return stats;
    }
}
