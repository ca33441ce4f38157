package app.payment;

import java.util.List;

public final class PictureSaveCallback implements g.l.a.b.c {
    public final String pictureUrl;
    public final String requestId;
    public final WebBridge owner;

    public PictureSaveCallback(WebBridge owner, String requestId, String pictureUrl) {
        this.owner = owner;
        this.requestId = requestId;
        this.pictureUrl = pictureUrl;
    }

    @Override // g.l.a.b.c
    public final void a(boolean allGranted, List grantedList, List deniedList) {
        WebBridge bridge = this.owner;
        String requestId = this.requestId;
        String pictureUrl = this.pictureUrl;
        j.x.c.j_2.f(bridge, "this$0");
        j.x.c.j_2.f(requestId, "$requestId");
        j.x.c.j_2.f(grantedList, "$noName_1");
        j.x.c.j_2.f(deniedList, "$noName_2");
        if (allGranted) {
            bridge.savePicture(requestId, pictureUrl);
        }
    }
}
