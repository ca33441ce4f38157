package g.c.a;

import android.content.Context;

import g.c.a.p.m_2;
import app.payment.RequestManager;

public final class a implements g.c.a.p.l_2.b {

    @Override
    public k_2 a(c kit, g.c.a.p.h_2 config, m_2 client, Context context) {
        // A new RequestManager on each call; nothing is cached here.
        return new RequestManager(kit, config, client, context);
    }
}
