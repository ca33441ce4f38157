// Stand-in for the gomobile VPN core (cymetix AAR, Go engine + native library, not served): the
// start parameters as plain fields. The tree's own cymetix/AgotozData.java is the AAR's native
// proxy and stays out of the build.
package cymetix;

public final class AgotozData {
    private String baseApi, apiToken, authCodeId, appIds, routeApi, rDnsServer, apps, logFile;
    private boolean debug;

    public String getBaseApi() { return baseApi; }
    public void setBaseApi(String v) { baseApi = v; }
    public String getApiToken() { return apiToken; }
    public void setApiToken(String v) { apiToken = v; }
    public String getAuthCodeId() { return authCodeId; }
    public void setAuthCodeId(String v) { authCodeId = v; }
    public String getAppIds() { return appIds; }
    public void setAppIds(String v) { appIds = v; }
    public String getRouteApi() { return routeApi; }
    public void setRouteApi(String v) { routeApi = v; }
    public String getRDnsServer() { return rDnsServer; }
    public void setRDnsServer(String v) { rDnsServer = v; }
    public String getApps() { return apps; }
    public void setApps(String v) { apps = v; }
    public String getLogFile() { return logFile; }
    public void setLogFile(String v) { logFile = v; }
    public boolean getDebug() { return debug; }
    public void setDebug(boolean v) { debug = v; }
}
