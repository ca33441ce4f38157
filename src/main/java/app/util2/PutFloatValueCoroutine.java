/*
 * A suspend lambda run on DataStore MutablePreferences that stores $value under a float key named
 * $key. invoke makes a new instance bound to the given preferences and performs the write straight
 * away, returning Unit; create makes one holding the receiver uncast, left for the coroutine
 * machinery to resume.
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

@DebugMetadata(c = "com.ky.easyback.util.ExtKt$putValue$5", f = "Ext.kt", l = {}, m = "invokeSuspend")
public final class PutFloatValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The receiver preferences, stored as Object and cast to MutablePreferences only inside
    // invokeSuspend.
    public Object scope;
    public final String $key;
    // Cast to Float only when the write runs, so a Double or other type throws ClassCastException
    // then, not at construction.
    public final Object $value;

    public PutFloatValueCoroutine(String str, Object obj, Continuation continuation) {
        super(2, continuation);
        this.$key = str;
        this.$value = obj;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PutFloatValueCoroutine PutFloatValueCoroutine = new PutFloatValueCoroutine(this.$key, this.$value, continuation);
        PutFloatValueCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) PutFloatValueCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object preferences, Object continuation) {
        // The receiver must be a MutablePreferences, or this cast throws. Key and value carry over unchanged into
        // the new instance.
        PutFloatValueCoroutine PutFloatValueCoroutine = new PutFloatValueCoroutine(this.$key, this.$value, (Continuation) continuation);
        PutFloatValueCoroutine.scope = (MutablePreferences) preferences;
        PutFloatValueCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Passes for the Unit that invoke supplies; only a failed Result makes it throw.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.scope).set(PreferencesKeys.floatKey(this.$key), (Float) this.$value);
        return Unit.INSTANCE;
    }
}
