/*
 * Glide request-manager factory that, when Glide's retriever asks for a manager, builds the app's
 * own RequestManager from the given Glide instance, lifecycle, tree node and context.
 */
package g.c.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import app.payment.RequestManager;

public final class a implements RequestManagerRetriever.RequestManagerFactory {

    @Override
    public com.bumptech.glide.RequestManager build(Glide kit, Lifecycle config, RequestManagerTreeNode client, Context context) {
        return new RequestManager(kit, config, client, context);
    }
}
