package app.payment;

import com.ky.easyback.R;

import g.f.b.z.l0;

public final class AlbumExistsToast implements Runnable {
    public final WebBridge owner;

    public AlbumExistsToast(WebBridge webBridge) {
        this.owner = webBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebBridge bridge = this.owner;
        j.x.c.j_2.f(bridge, "this$0");
        String string = bridge.activity.getResources().getString(R.string._album_exists);
        j.x.c.j_2.e(string, "mContext.resources.getSt\u2026g(R.string._album_exists)");
        l0.h1(string);
    }
}
