/*
 * A suspend lambda run on DataStore MutablePreferences that deletes the entry for $key through an
 * int-typed key and makes no other change. invoke creates a new instance with the preferences as
 * receiver and performs the removal at once, returning Unit; create creates one that keeps the
 * receiver uncast until the coroutine machinery resumes it.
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
 * Removes one entry. The key passed on is whatever PreferencesKeys.intKey returns for $key.
 */
@DebugMetadata(c = "com.ky.easyback.util.ExtKt$removeValue$2", f = "Ext.kt", l = {}, m = "invokeSuspend")
public final class RemoveStringValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The receiver, kept as Object until the removal casts it to MutablePreferences.
    public Object scope;
    // Entry name, the only state each new instance inherits.
    public final String $key;

    public RemoveStringValueCoroutine(String str, Continuation<? super RemoveStringValueCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$key = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // No cast happens here, so a receiver of the wrong type is caught only when invokeSuspend
        // runs.
        RemoveStringValueCoroutine RemoveStringValueCoroutine = new RemoveStringValueCoroutine(this.$key, (Continuation) continuation);
        RemoveStringValueCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) RemoveStringValueCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object preferences, Object continuation) {
        // The receiver must be a MutablePreferences, or this cast throws. The key carries over unchanged into the
        // new instance.
        RemoveStringValueCoroutine RemoveStringValueCoroutine = new RemoveStringValueCoroutine(this.$key, (Continuation) continuation);
        RemoveStringValueCoroutine.scope = (MutablePreferences) preferences;
        RemoveStringValueCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Unit from invoke passes; only a failed Result throws, and afterwards the receiver is
        // changed in place.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.scope).remove(PreferencesKeys.intKey(this.$key));
        return Unit.INSTANCE;
    }
}
