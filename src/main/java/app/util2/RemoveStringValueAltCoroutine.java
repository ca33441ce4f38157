/*
 * A suspend lambda run on DataStore MutablePreferences that deletes the entry for $key through a
 * string-typed key and writes nothing else. invoke builds a fresh instance with the preferences as
 * receiver and runs the removal immediately, returning Unit; create builds one holding the
 * receiver uncast for the coroutine machinery.
 */
package app.util2;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Removes one entry. The key passed on is whatever PreferencesKeys.stringKey returns for $key.
 */
@DebugMetadata(c = "com.ky.easyback.util.ExtKt$removeValue$3", f = "Ext.kt", l = {}, m = "invokeSuspend")
public final class RemoveStringValueAltCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receiver preferences, held as Object until invokeSuspend casts them.
    public Object scope;
    // Entry name; the only state copied into each new instance.
    public final String $key;

    public RemoveStringValueAltCoroutine(String str, Continuation<? super RemoveStringValueAltCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$key = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // obj is stored without a cast, so a wrong receiver type fails only once invokeSuspend
        // runs.
        RemoveStringValueAltCoroutine RemoveStringValueAltCoroutine = new RemoveStringValueAltCoroutine(this.$key, (Continuation) continuation);
        RemoveStringValueAltCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) RemoveStringValueAltCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object preferences, Object continuation) {
        // The receiver must be a MutablePreferences, or this cast throws. The key carries over unchanged into the
        // new instance.
        RemoveStringValueAltCoroutine RemoveStringValueAltCoroutine = new RemoveStringValueAltCoroutine(this.$key, (Continuation) continuation);
        RemoveStringValueAltCoroutine.scope = (MutablePreferences) preferences;
        RemoveStringValueAltCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Resuming with anything but a failed Result passes, as invoke's Unit does; the removal
        // then changes the receiver in place.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.scope).remove(PreferencesKeys.stringKey(this.$key));
        return Unit.INSTANCE;
    }
}
