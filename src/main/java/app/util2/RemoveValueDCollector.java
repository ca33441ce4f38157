/*
 * DataStore edit step that removes, from the preferences being edited, the entry whose string-set
 * key is named by $value. create pairs a new instance with the preferences in L$0, and invoke and
 * invokeSuspend both perform the removal on that object.
 */
package app.util2;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda whose receiver is a MutablePreferences. It calls remove with the result of stringSetKey applied to
 * $value.
 */
@DebugMetadata(c = "com.ky.easyback.util.ExtKt$removeValue$8", f = "Ext.kt", l = {}, m = "invokeSuspend")
public final class RemoveValueDCollector extends SuspendLambda implements Function2<androidx.datastore.preferences.core.MutablePreferences, Continuation<? super Unit>, Object> {
    // Holds the MutablePreferences passed to create; it must be set before invokeSuspend runs, or
    // the cast and remove fail.
    public Object L$0;
    // Key name, carried into every copy made by create.
    public final String $value;

    public RemoveValueDCollector(String str, Continuation<? super RemoveValueDCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$value = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RemoveValueDCollector removeValueDCollector = new RemoveValueDCollector(this.$value, (Continuation) continuation);
        removeValueDCollector.L$0 = obj;
        return (Continuation) removeValueDCollector;
    }

    @Override
    public Object invoke(androidx.datastore.preferences.core.MutablePreferences preferences, Continuation<? super Unit> continuation) {
        // The removal acts on the preferences held by the new instance, not on this object's L$0.
        RemoveValueDCollector removeValueDCollector = (RemoveValueDCollector) (Continuation<?>) create(preferences, continuation);
        Unit unit = Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        ((androidx.datastore.preferences.core.MutablePreferences) removeValueDCollector.L$0).remove(PreferencesKeys.stringSetKey(this.$value));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.L$0).remove(PreferencesKeys.stringSetKey(this.$value));
        return Unit.INSTANCE;
    }
}
