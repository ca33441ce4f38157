/*
 * Factory that the lazy timer in PingClient calls once, to create the Timer that runs scheduled
 * PingTask rounds.
 */
package app.util2;

import java.util.Timer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimerInitializer extends Lambda<Timer> implements Function0<Timer> {
    public static final TimerInitializer INSTANCE = new TimerInitializer();

    public TimerInitializer() {
        super(0);
    }

    @Override
    public final Timer invoke() {
        return new Timer();
    }
}
