package app.payment;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Builds TypedRequest instances so requests started from this manager keep the subclass type.
 */
public class RequestManager extends com.bumptech.glide.RequestManager {
    public RequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public com.bumptech.glide.RequestBuilder as(Class resourceClass) {
        // Every typed request is created here. asBitmap starts from as, and both loads start from asDrawable.
        return new TypedRequest<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public com.bumptech.glide.RequestBuilder asBitmap() {
        // Bitmap requests get the bitmap decode options before they are returned.
        return (TypedRequest) super.asBitmap();
    }

    @Override
    public com.bumptech.glide.RequestBuilder asDrawable() {
        return (TypedRequest) super.asDrawable();
    }

    @Override
    public com.bumptech.glide.RequestBuilder asFile() {
        return (TypedRequest) super.asFile();
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(Integer resourceId) {
        return (TypedRequest) this.asDrawable().load(resourceId);
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(String url) {
        com.bumptech.glide.RequestBuilder request = this.asDrawable();
        request.load(url);
        return (TypedRequest) request;
    }

    @Override
    public void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        // Options that are not already ImageRequestOptions are wrapped in one, so super.setRequestOptions only
        // ever receives that type.
        if (options instanceof ImageRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions((new ImageRequestOptions()).applyOptions(options));
        }

    }
}
