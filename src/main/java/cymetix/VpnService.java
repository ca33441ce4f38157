/*
 * Host-side callbacks: one takes a descriptor, the other maps connection details to an app name.
 */
package cymetix;

public interface VpnService {
    void protect(long fd);
    String getAppName(long ipver, long proto, String srcip, long srcport);
}
