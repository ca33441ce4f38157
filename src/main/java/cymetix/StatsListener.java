/*
 * Callbacks reporting that a run started, stopped, or failed with a message.
 */
package cymetix;

public interface StatsListener {
    void started();
    void stopped();
    void error(String message);
}
