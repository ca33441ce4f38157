/*
 * Edit body for DataStore preferences that removes the boolean preference stored under key. The
 * edit call passes the mutable preferences to create, which saves them in collector. invokeSuspend
 * then removes the entry without suspending and returns Unit.
 */
package app.util2;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ky.easyback.util.ExtKt$removeValue$4", f = "Ext.kt", l = {}, m = "invokeSuspend")
public final class RemoveValueCoroutine4 extends SuspendLambda implements Function2<androidx.datastore.preferences.core.MutablePreferences, Continuation<? super Unit>, Object> {
    public Object collector;
    public final String key;

    public RemoveValueCoroutine4(String key, Continuation<? super RemoveValueCoroutine4> continuation) {
        super(2, (Continuation) continuation);
        this.key = key;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RemoveValueCoroutine4 removeValueCoroutine = new RemoveValueCoroutine4(this.key, (Continuation) continuation);
        removeValueCoroutine.collector = obj;
        return (Continuation<Unit>) (Continuation) removeValueCoroutine;
    }

    @Override
    public final Object invoke(androidx.datastore.preferences.core.MutablePreferences preferences, Continuation<? super Unit> continuation) {
        return ((RemoveValueCoroutine4) (Continuation) create(preferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.collector).remove(PreferencesKeys.booleanKey(this.key));
        return Unit.INSTANCE;
    }
}
