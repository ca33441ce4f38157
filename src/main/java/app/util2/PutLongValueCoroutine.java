/*
 * A suspend lambda run on DataStore MutablePreferences that writes $value under a long key named
 * $key. invoke creates a new instance with the preferences as receiver and performs the write
 * immediately, returning Unit; create creates one that keeps the receiver uncast until the
 * coroutine machinery resumes it.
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

@DebugMetadata(c = "com.ky.easyback.util.ExtKt$putValue$6", f = "Ext.kt", l = {}, m = "invokeSuspend")
public final class PutLongValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receiver preferences, kept as Object until invokeSuspend casts them to MutablePreferences.
    public Object scope;
    public final String $key;
    // Cast to Long only when written, so an Integer or other type throws ClassCastException at
    // that point.
    public final Object $value;

    public PutLongValueCoroutine(String str, Object obj, Continuation continuation) {
        super(2, continuation);
        this.$key = str;
        this.$value = obj;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PutLongValueCoroutine PutLongValueCoroutine = new PutLongValueCoroutine(this.$key, this.$value, continuation);
        PutLongValueCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) PutLongValueCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object preferences, Object continuation) {
        // The receiver must be a MutablePreferences, or this cast throws. Key and value carry over unchanged into
        // the new instance.
        PutLongValueCoroutine PutLongValueCoroutine = new PutLongValueCoroutine(this.$key, this.$value, (Continuation) continuation);
        PutLongValueCoroutine.scope = (MutablePreferences) preferences;
        PutLongValueCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // With invoke's Unit this passes; it throws only when resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.scope).set(PreferencesKeys.longKey(this.$key), (Long) this.$value);
        return Unit.INSTANCE;
    }
}
