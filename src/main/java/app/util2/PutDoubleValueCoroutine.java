/*
 * A suspend lambda run on DataStore MutablePreferences that writes $value under a double key named
 * $key. invoke builds a fresh instance with the preferences as its receiver and runs the write at
 * once, returning Unit; create builds one holding the receiver uncast, for the coroutine machinery
 * to resume.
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

@DebugMetadata(c = "com.ky.easyback.util.ExtKt$putValue$7", f = "Ext.kt", l = {}, m = "invokeSuspend")
public final class PutDoubleValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The preferences receiver, held as Object and cast to MutablePreferences only when the write
    // runs.
    public Object scope;
    public final String $key;
    // Cast to Double only at write time, so a value of another type throws ClassCastException
    // there rather than at construction.
    public final Object $value;

    public PutDoubleValueCoroutine(String str, Object obj, Continuation continuation) {
        super(2, continuation);
        this.$key = str;
        this.$value = obj;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PutDoubleValueCoroutine PutDoubleValueCoroutine = new PutDoubleValueCoroutine(this.$key, this.$value, continuation);
        PutDoubleValueCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) PutDoubleValueCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object preferences, Object continuation) {
        // The receiver must be a MutablePreferences, or this cast throws. Key and value carry over unchanged into
        // the new instance.
        PutDoubleValueCoroutine PutDoubleValueCoroutine = new PutDoubleValueCoroutine(this.$key, this.$value, (Continuation) continuation);
        PutDoubleValueCoroutine.scope = (MutablePreferences) preferences;
        PutDoubleValueCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // invoke resumes with Unit, so this throws only when the lambda is resumed with a failed
        // Result.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.scope).set(PreferencesKeys.doubleKey(this.$key), (Double) this.$value);
        return Unit.INSTANCE;
    }
}
