package app.util2;

import androidx.appcompat.app.AppCompatDelegateImpl;

import kotlin.ResultKt;
import f.o.b.h.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes one Long value. $value must be a Long, or the cast throws ClassCastException.
 */
@DebugMetadata(c = "com.ky.easyback.util.ExtKt$putValue$6", f = "Ext.kt", l = {}, m = "invokeSuspend")
public final class PutLongValueCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final String $key;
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
        // The receiver must be an a, or this cast throws. Key and value carry over unchanged into
        // the new instance.
        PutLongValueCoroutine PutLongValueCoroutine = new PutLongValueCoroutine(this.$key, this.$value, (Continuation) continuation);
        PutLongValueCoroutine.scope = (a) preferences;
        PutLongValueCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((a) this.scope).e(AppCompatDelegateImpl.f_2.u0(this.$key), (Long) this.$value);
        return Unit.INSTANCE;
    }
}
