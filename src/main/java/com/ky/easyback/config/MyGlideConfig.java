/*
 * Glide app module setting defaults for all requests. It adds placeholder, error and fallback
 * drawables, error-level logging, and a global listener that logs each load failure's message.
 * Both listener callbacks return false, so Glide still does its normal target handling.
 */
package com.ky.easyback.config;

import com.ky.easyback.R;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

@GlideModule
public final class MyGlideConfig extends AppGlideModule {
    public final String tag = MyGlideConfig.class.getSimpleName();

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        PlaceholderOptions options = new PlaceholderOptions();
        options.placeholder(R.mipmap.image_placeholder);
        options.error(R.mipmap.image_error);
        // Glide uses the fallback drawable when the requested model is null.
        options.fallback(R.mipmap.image_placeholder);
        builder.setDefaultRequestOptions(options);
        // 6 is Log.ERROR, so Glide logs only at error level.
        builder.setLogLevel(6);
        RequestListener<Object> listener = new RequestListener<Object>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object obj, Target<Object> target, boolean isFirstResource) {
                String message = e.getMessage();
                if (message != null) Log.e(tag, message);
                // Returning false lets Glide go on to show the error drawable on the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Object obj, Object resource, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets the loaded resource be delivered to the target as usual.
                return false;
            }
        };
        builder.addGlobalRequestListener(listener);
    }
}
