package app.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Each override casts the superclass result to TypedRequest so chained calls keep the subclass
 * type. The cast does not copy, so the same object comes back.
 */
public class TypedRequest<TranscodeType> extends g.c.a.j_2<TranscodeType> implements Cloneable {

    public TypedRequest(g.c.a.c glide, g.c.a.k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public g.c.a.s.a A(boolean isTransitionEnabled) {
        return (TypedRequest) super.A(isTransitionEnabled);
    }

    @Override
    public g.c.a.j_2 B(g.c.a.s.e requestListener) {
        // A null listener is ignored. G is created on the first non-null listener, and adding the
        // same listener twice stores it twice.
        if (requestListener != null) {
            if (G == null) {
                G = new ArrayList<>();
            }

            G.add(requestListener);
        }

        return this;
    }

    @Override
    public g.c.a.j_2 C_2(g.c.a.s.a requestOptions) {
        return (TypedRequest) super.C_2(requestOptions);
    }

    @Override
    public g.c.a.j_2 H(Integer model) {
        return (TypedRequest) super.H(model);
    }

    @Override
    public g.c.a.j_2 J(String model) {
        F = model;
        I = true;

        return this;
    }

    @Override
    public g.c.a.j_2 I(Object model) {
        // Same as J, for a model of any type.
        F = model;
        I = true;

        return this;
    }

    @Override
    public g.c.a.s.a a(g.c.a.s.a requestOptions) {
        return (TypedRequest) super.C_2(requestOptions);
    }

    @Override
    public g.c.a.s.a d(Class resourceClass) {
        return (TypedRequest) super.d(resourceClass);
    }

    @Override
    public g.c.a.s.a e(g.c.a.o.v.k_2 diskCacheStrategy) {
        return (TypedRequest) super.e(diskCacheStrategy);
    }

    @Override
    public g.c.a.s.a f(g.c.a.o.x.c.m_2 downsampleStrategy) {
        return (TypedRequest) super.f(downsampleStrategy);
    }

    @Override
    public g.c.a.s.a g(int value) {
        return (TypedRequest) super.g(value);
    }

    @Override
    public g.c.a.s.a h(int value) {
        return (TypedRequest) super.h(value);
    }
    @Override
    public g.c.a.s.a k() {
        return (TypedRequest) super.k();
    }

    @Override
    public g.c.a.s.a l() {
        return (TypedRequest) super.l();
    }

    @Override
    public g.c.a.s.a m() {
        return (TypedRequest) super.m();
    }

    @Override
    public g.c.a.s.a o(int overrideWidth, int overrideHeight) {
        return (TypedRequest) super.o(overrideWidth, overrideHeight);
    }

    @Override
    public g.c.a.s.a p(int resourceId) {
        return (TypedRequest) super.p(resourceId);
    }

    @Override
    public g.c.a.s.a q(Drawable errorDrawable) {
        return (TypedRequest) super.q(errorDrawable);
    }

    @Override
    public g.c.a.s.a r(g.c.a.h_2 priority) {
        return (TypedRequest) super.r(priority);
    }

    @Override
    public g.c.a.s.a t(g.c.a.o.o_2 option, Object value) {
        return (TypedRequest) super.t(option, value);
    }

    @Override
    public g.c.a.s.a u(g.c.a.o.m_2 signature) {
        return (TypedRequest) super.u(signature);
    }

    @Override
    public g.c.a.s.a v(boolean skipMemoryCache) {
        return (TypedRequest) super.v(skipMemoryCache);
    }

    @Override
    public g.c.a.s.a w(g.c.a.o.t transformation) {
        // Delegates to x with true rather than to super.w.
        return (TypedRequest) x(transformation, true);
    }

    @Override
    public g.c.a.s.a z(g.c.a.o.t[] transformations) {
        return (TypedRequest) super.z(transformations);
    }

    @Override
    public TypedRequest<TranscodeType> c_4() {
        return (TypedRequest) super.c_4();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Routed through c_4 so the copy is a TypedRequest. Nothing here throws
        // CloneNotSupportedException.
        return this.c_4();
    }
}
