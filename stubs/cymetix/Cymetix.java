// Stand-in for the gomobile VPN core (cymetix.Cymetix, a Go engine with a native library, not
// served): no tunnel is driven. It keeps what it is given, answers init with "0,ok" when a token and
// auth code are set, reports started/stopped to the stats listener and counts no traffic. Its probe
// times plain TCP connects / UDP echoes to the target and answers "<loss percent>_<average rtt ms>".
package cymetix;

public abstract class Cymetix {
    private static AgotozData data;
    private static VpnService vpnService;
    private static StatsListener listener;
    private static String localService;
    private static final TrafficStats stats = new TrafficStats();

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

    public static String probe(String host, int port, int count, int intervalMs, String network) {
        int received = 0;
        long totalMs = 0;
        for (int i = 0; i < count; i++) {
            long begin = System.nanoTime();
            try {
                if ("udp".equals(network)) {
                    try (java.net.DatagramSocket socket = new java.net.DatagramSocket()) {
                        socket.setSoTimeout(1000);
                        byte[] ping = {1};
                        socket.send(new java.net.DatagramPacket(ping, 1, java.net.InetAddress.getByName(host), port));
                        socket.receive(new java.net.DatagramPacket(new byte[64], 64));
                    }
                } else {
                    try (java.net.Socket socket = new java.net.Socket()) {
                        socket.connect(new java.net.InetSocketAddress(host, port), 1000);
                    }
                }
                received++;
                totalMs += (System.nanoTime() - begin) / 1_000_000;
            } catch (java.io.IOException e) {
                // counted as lost
            }
            if (i < count - 1 && intervalMs > 0) {
                try {
                    Thread.sleep(intervalMs);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        int loss = count == 0 ? 100 : (count - received) * 100 / count;
        return loss + "_" + (received == 0 ? 0 : totalMs / received);
    }
}
