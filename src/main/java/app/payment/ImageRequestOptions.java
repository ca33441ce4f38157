package app.payment;

import android.graphics.drawable.Drawable;

public final class ImageRequestOptions extends g.c.a.s.f_2 implements Cloneable {
    @Override // g.c.a.s.a
    public g.c.a.s.a A(boolean z) {
        return (ImageRequestOptions) super.A(z);
    }

    public ImageRequestOptions applyOptions(g.c.a.s.a<?> options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a a(g.c.a.s.a options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a b() {
        return (ImageRequestOptions) super.b();
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a c_4() {
        return (ImageRequestOptions) super.c_4();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return (ImageRequestOptions) super.c_4();
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a d(Class cls) {
        return (ImageRequestOptions) super.d(cls);
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a e(g.c.a.o.v.k_2 strategy) {
        return (ImageRequestOptions) super.e(strategy);
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a f(g.c.a.o.x.c.m_2 downsample) {
        return (ImageRequestOptions) super.f(downsample);
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a g(int i2) {
        return (ImageRequestOptions) super.g(i2);
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a h(int i2) {
        return (ImageRequestOptions) super.h(i2);
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a j() {
        this.t = true;
        return this;
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a k() {
        return (ImageRequestOptions) super.k();
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a l() {
        return (ImageRequestOptions) super.l();
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a m() {
        return (ImageRequestOptions) super.m();
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a o(int i2, int i3) {
        return (ImageRequestOptions) super.o(i2, i3);
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a p(int i2) {
        return (ImageRequestOptions) super.p(i2);
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a q(Drawable drawable) {
        return (ImageRequestOptions) super.q(drawable);
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a r(g.c.a.h_2 priority) {
        return (ImageRequestOptions) super.r(priority);
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a t(g.c.a.o.o_2 option, Object value) {
        return (ImageRequestOptions) super.t(option, value);
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a u(g.c.a.o.m_2 key) {
        return (ImageRequestOptions) super.u(key);
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a v(boolean z) {
        return (ImageRequestOptions) super.v(z);
    }

    @Override // g.c.a.s.a
    public g.c.a.s.a w(g.c.a.o.t transformation) {
        return (ImageRequestOptions) x(transformation, true);
    }
}
