/*
 * Edit body for DataStore preferences that removes the long preference stored under key. The edit
 * call hands the mutable preferences to create, which stores them in collector. invokeSuspend then
 * deletes that entry without suspending and returns Unit.
 */
package app.util2;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ky.easyback.util.ExtKt$removeValue$6", f = "Ext.kt", l = {}, m = "invokeSuspend")
public final class RemoveValueCoroutine6 extends SuspendLambda implements Function2<androidx.datastore.preferences.core.MutablePreferences, Continuation<? super Unit>, Object> {
    public Object collector;
    public final String key;

    public RemoveValueCoroutine6(String key, Continuation<? super RemoveValueCoroutine6> continuation) {
        super(2, (Continuation) continuation);
        this.key = key;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RemoveValueCoroutine6 removeValueCoroutine = new RemoveValueCoroutine6(this.key, (Continuation) continuation);
        removeValueCoroutine.collector = obj;
        return (Continuation<Unit>) (Continuation) removeValueCoroutine;
    }

    @Override
    public final Object invoke(androidx.datastore.preferences.core.MutablePreferences preferences, Continuation<? super Unit> continuation) {
        return ((RemoveValueCoroutine6) (Continuation) create(preferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.collector).remove(PreferencesKeys.longKey(this.key));
        return Unit.INSTANCE;
    }
}
