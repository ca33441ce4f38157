/*
 * Java proxy for a Go-side record holding transmit and receive counters, a running flag and a
 * start time, bound through the gomobile Seq runtime in the same way as the configuration proxy.
 * Only the reference number lives in Java, and each of the four accessor pairs reads or writes the
 * Go object on every call. Equality, hashing and text output are all derived from those getters.
 */
package cymetix;

import go.Seq;

import java.util.Arrays;

public final class TrafficStats implements Seq.Proxy {
    
    static {
        Cymetix.touch();
    }
    
    /**
     * Reference number of the Go object; equals and hashCode ignore it.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public TrafficStats(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    public TrafficStats() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    public final native long getTx();
    
    public final native void setTx(long v);
    
    public final native long getRx();
    
    public final native void setRx(long v);
    
    public final native boolean getIsRunning();
    
    public final native void setIsRunning(boolean v);
    
    public final native long getStartTime();
    
    public final native void setStartTime(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof TrafficStats)) {
            return false;
        }
        TrafficStats that = (TrafficStats)o;
        // Fields are compared in declaration order, and the first difference returns false without
        // calling the later getters.
        long thisTx = this.getTx();
        long thatTx = that.getTx();
        if (thisTx != thatTx) {
            return false;
        }
        long thisRx = this.getRx();
        long thatRx = that.getRx();
        if (thisRx != thatRx) {
            return false;
        }
        boolean thisIsRunning = this.getIsRunning();
        boolean thatIsRunning = that.getIsRunning();
        if (thisIsRunning != thatIsRunning) {
            return false;
        }
        long thisStartTime = this.getStartTime();
        long thatStartTime = that.getStartTime();
        if (thisStartTime != thatStartTime) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Each long is boxed to Long and the flag to Boolean, so the hash covers exactly the four
        // values that equals compares.
        return Arrays.hashCode(new Object[] {getTx(), getRx(), getIsRunning(), getStartTime()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TrafficStats").append("{");
        b.append("Tx:").append(getTx()).append(",");
        b.append("Rx:").append(getRx()).append(",");
        b.append("IsRunning:").append(getIsRunning()).append(",");
        b.append("StartTime:").append(getStartTime()).append(",");
        return b.append("}").toString();
    }
}
