/*
 * A suspend lambda run on DataStore MutablePreferences that writes $value under a string-set key
 * named $key. invoke builds a new instance bound to the preferences and runs the write at once,
 * returning Unit; create builds one that holds the receiver uncast for the coroutine machinery to
 * resume.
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

import java.util.Set;

@DebugMetadata(c = "com.ky.easyback.util.ExtKt$putValue$8", f = "Ext.kt", l = {}, m = "invokeSuspend")
public final class PutStringSetValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The preferences receiver, held as Object and cast to MutablePreferences only when the write
    // runs.
    public Object scope;
    public final String $key;
    // The raw Set cast checks no element types, so only a value that is not a Set fails, with
    // ClassCastException at write time.
    public final Object $value;

    public PutStringSetValueCoroutine(String str, Object obj, Continuation continuation) {
        super(2, continuation);
        this.$key = str;
        this.$value = obj;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PutStringSetValueCoroutine PutStringSetValueCoroutine = new PutStringSetValueCoroutine(this.$key, this.$value, continuation);
        PutStringSetValueCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) PutStringSetValueCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object preferences, Object continuation) {
        // The receiver must be a MutablePreferences, or this cast throws. Key and value carry over unchanged into
        // the new instance.
        PutStringSetValueCoroutine PutStringSetValueCoroutine = new PutStringSetValueCoroutine(this.$key, this.$value, (Continuation) continuation);
        PutStringSetValueCoroutine.scope = (MutablePreferences) preferences;
        PutStringSetValueCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Unit from invoke passes this check; only a failed Result makes it throw.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.scope).set(PreferencesKeys.stringSetKey(this.$key), (Set) this.$value);
        return Unit.INSTANCE;
    }
}
