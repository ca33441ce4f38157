package app.payment;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Builds TypedRequest instances so requests started from this manager keep the subclass type.
 */
public class RequestManager extends g.c.a.k_2 {
    public RequestManager(g.c.a.c glide, g.c.a.p.h_2 lifecycle, g.c.a.p.m_2 requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public g.c.a.j_2 d(Class resourceClass) {
        // Every typed request is created here. f starts from d, and o and p start from l.
        return new TypedRequest<>(this.a_4, this, resourceClass, this.b);
    }

    @Override
    public g.c.a.j_2 f() {
        // Bitmap requests get the options in k_2.l before they are returned.
        return (TypedRequest) this.d(Bitmap.class).C_2(g.c.a.k_2.l);
    }

    @Override
    public g.c.a.j_2 l() {
        return (TypedRequest) super.l();
    }

    @Override
    public g.c.a.j_2 m() {
        return (TypedRequest) super.m();
    }

    @Override
    public g.c.a.j_2 o(Integer resourceId) {
        return (TypedRequest) this.l().H(resourceId);
    }

    @Override
    public g.c.a.j_2 p(String url) {
        g.c.a.j_2 request = this.l();
        request.J(url);
        return (TypedRequest) request;
    }

    @Override
    public void s(g.c.a.s.f_2 options) {
        // Options that are not already ImageRequestOptions are wrapped in one, so super.s only
        // ever receives that type.
        if (options instanceof ImageRequestOptions) {
            super.s(options);
        } else {
            super.s((new ImageRequestOptions()).applyOptions(options));
        }

    }
}
