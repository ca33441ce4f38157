/*
 * Java proxy for a Go-side record of configuration strings and one debug flag, bound through the
 * gomobile Seq runtime. Each instance holds only an integer reference number, and every getter and
 * setter is a native call that reads or writes the matching field of the Go object behind that
 * number. Both constructors register the proxy with Seq.trackGoRef. equals, hashCode and toString
 * are built only from the twelve getters, so they reflect the Go-side values at the moment of the
 * call.
 */
package cymetix;

import go.Seq;

import java.util.Arrays;

public final class AgotozData implements Seq.Proxy {
    
    static {
        // Calling a static method of Cymetix forces its class initializer to run before any
        // native method of this class is used.
        Cymetix.touch();
    }
    
    /**
     * Handle of the Go object this proxy stands for; it never changes after construction and is
     * not used by equals, which compares field values instead.
     */
    private final int refnum;
    
    /**
     * Called through Seq.Proxy when the object is handed to Go; it records one more Go reference
     * for refnum and returns that same number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a Go object whose reference number already exists and registers this proxy under it
     * with the Seq runtime.
     */
    public AgotozData(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Asks Go for a new object through __New, then tracks the returned number the same way, so
     * both constructors leave the proxy registered.
     */
    public AgotozData() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    /**
     * Nothing is cached on the Java side, so each read crosses into Go and returns what the Go
     * object holds at that moment.
     */
    public final native String getBaseApi();
    
    public final native void setBaseApi(String v);
    
    public final native String getApiToken();
    
    public final native void setApiToken(String v);
    
    public final native String getAuthCodeId();
    
    public final native void setAuthCodeId(String v);
    
    public final native String getAppIds();
    
    public final native void setAppIds(String v);
    
    public final native String getRouteApi();
    
    public final native void setRouteApi(String v);
    
    public final native String getRDnsServer();
    
    public final native void setRDnsServer(String v);
    
    public final native String getApps();
    
    public final native void setApps(String v);
    
    public final native boolean getDebug();
    
    public final native void setDebug(boolean v);
    
    public final native String getUserName();
    
    public final native void setUserName(String v);
    
    public final native String getPassword();
    
    public final native void setPassword(String v);
    
    public final native String getPopAddr();
    
    public final native void setPopAddr(String v);
    
    public final native String getLogFile();
    
    public final native void setLogFile(String v);
    
    @Override public boolean equals(Object o) {
        // The class is final, so instanceof admits only other AgotozData proxies.
        if (o == null || !(o instanceof AgotozData)) {
            return false;
        }
        AgotozData that = (AgotozData)o;
        // Each String field is compared null-safely: two nulls match, a null against a value
        // fails, and otherwise String.equals decides; the first mismatch returns false and the
        // later getters are not called.
        String thiseBaseApi = this.getBaseApi();
        String thateBaseApi = that.getBaseApi();
        if (thiseBaseApi == null) {
            if (thateBaseApi != null) {
                return false;
            }
        } else if (!thiseBaseApi.equals(thateBaseApi)) {
            return false;
        }
        String thiseApiToken = this.getApiToken();
        String thateApiToken = that.getApiToken();
        if (thiseApiToken == null) {
            if (thateApiToken != null) {
                return false;
            }
        } else if (!thiseApiToken.equals(thateApiToken)) {
            return false;
        }
        String thiseAuthCodeId = this.getAuthCodeId();
        String thateAuthCodeId = that.getAuthCodeId();
        if (thiseAuthCodeId == null) {
            if (thateAuthCodeId != null) {
                return false;
            }
        } else if (!thiseAuthCodeId.equals(thateAuthCodeId)) {
            return false;
        }
        String thiseAppIds = this.getAppIds();
        String thateAppIds = that.getAppIds();
        if (thiseAppIds == null) {
            if (thateAppIds != null) {
                return false;
            }
        } else if (!thiseAppIds.equals(thateAppIds)) {
            return false;
        }
        String thiseRouteApi = this.getRouteApi();
        String thateRouteApi = that.getRouteApi();
        if (thiseRouteApi == null) {
            if (thateRouteApi != null) {
                return false;
            }
        } else if (!thiseRouteApi.equals(thateRouteApi)) {
            return false;
        }
        String thiseRDnsServer = this.getRDnsServer();
        String thateRDnsServer = that.getRDnsServer();
        if (thiseRDnsServer == null) {
            if (thateRDnsServer != null) {
                return false;
            }
        } else if (!thiseRDnsServer.equals(thateRDnsServer)) {
            return false;
        }
        String thiseApps = this.getApps();
        String thateApps = that.getApps();
        if (thiseApps == null) {
            if (thateApps != null) {
                return false;
            }
        } else if (!thiseApps.equals(thateApps)) {
            return false;
        }
        // The debug flag is the only primitive field, so a plain != is enough.
        boolean thisDebug = this.getDebug();
        boolean thatDebug = that.getDebug();
        if (thisDebug != thatDebug) {
            return false;
        }
        String thiseUserName = this.getUserName();
        String thateUserName = that.getUserName();
        if (thiseUserName == null) {
            if (thateUserName != null) {
                return false;
            }
        } else if (!thiseUserName.equals(thateUserName)) {
            return false;
        }
        String thisePassword = this.getPassword();
        String thatePassword = that.getPassword();
        if (thisePassword == null) {
            if (thatePassword != null) {
                return false;
            }
        } else if (!thisePassword.equals(thatePassword)) {
            return false;
        }
        String thisePopAddr = this.getPopAddr();
        String thatePopAddr = that.getPopAddr();
        if (thisePopAddr == null) {
            if (thatePopAddr != null) {
                return false;
            }
        } else if (!thisePopAddr.equals(thatePopAddr)) {
            return false;
        }
        String thiseLogFile = this.getLogFile();
        String thateLogFile = that.getLogFile();
        if (thiseLogFile == null) {
            if (thateLogFile != null) {
                return false;
            }
        } else if (!thiseLogFile.equals(thateLogFile)) {
            return false;
        }
        // Reached only when all twelve fields match, the same set hashCode uses, so equal objects
        // always get equal hashes.
        return true;
    }
    
    @Override public int hashCode() {
        // Arrays.hashCode boxes the boolean and counts a null String as 0, so a record whose
        // strings are all null hashes only on its debug flag.
        return Arrays.hashCode(new Object[] {getBaseApi(), getApiToken(), getAuthCodeId(), getAppIds(), getRouteApi(), getRDnsServer(), getApps(), getDebug(), getUserName(), getPassword(), getPopAddr(), getLogFile()});
    }
    
    @Override public String toString() {
        // Builds a form such as AgotozData{BaseApi:x,...,LogFile:y,} in declaration order, with a
        // separator after every field; a null string prints as null.
        StringBuilder b = new StringBuilder();
        b.append("AgotozData").append("{");
        b.append("BaseApi:").append(getBaseApi()).append(",");
        b.append("ApiToken:").append(getApiToken()).append(",");
        b.append("AuthCodeId:").append(getAuthCodeId()).append(",");
        b.append("AppIds:").append(getAppIds()).append(",");
        b.append("RouteApi:").append(getRouteApi()).append(",");
        b.append("RDnsServer:").append(getRDnsServer()).append(",");
        b.append("Apps:").append(getApps()).append(",");
        b.append("Debug:").append(getDebug()).append(",");
        b.append("UserName:").append(getUserName()).append(",");
        b.append("Password:").append(getPassword()).append(",");
        b.append("PopAddr:").append(getPopAddr()).append(",");
        b.append("LogFile:").append(getLogFile()).append(",");
        return b.append("}").toString();
    }
}
