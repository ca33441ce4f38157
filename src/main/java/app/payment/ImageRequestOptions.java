/*
 * Subclasses Glide's RequestOptions so that every overridden option setter returns an object whose
 * runtime type is this class. Each override calls the base method and casts its result to
 * ImageRequestOptions, while the declared return type stays RequestOptions. A caller that needs
 * the subtype still has to cast.
 */
package app.payment;

import android.graphics.drawable.Drawable;

public final class ImageRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions useAnimationPool(boolean z) {
        // The cast works only because the base returns either this object or a copy of it, and a
        // copy keeps its runtime class. If the base returned any other RequestOptions, this line
        // would throw ClassCastException.
        return (ImageRequestOptions) super.useAnimationPool(z);
    }

    /**
     * Same effect as apply below, but it is not an override. Callers can use it to get
     * ImageRequestOptions without a cast.
     */
    public ImageRequestOptions applyOptions(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (ImageRequestOptions) super.apply(options);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions apply(com.bumptech.glide.request.BaseRequestOptions options) {
        return (ImageRequestOptions) super.apply(options);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions autoClone() {
        // Locks these options. After that, setters change a clone instead of this object, so
        // options shared between requests are not altered.
        return (ImageRequestOptions) super.autoClone();
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions clone() {
        // Object.clone copies the object and keeps its runtime class, so this cast is valid for
        // clones too.
        return (ImageRequestOptions) super.clone();
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions decode(Class cls) {
        return (ImageRequestOptions) super.decode(cls);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsample) {
        return (ImageRequestOptions) super.downsample(downsample);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions error(int i2) {
        // The argument is a drawable resource id, shown when the load fails.
        return (ImageRequestOptions) super.error(i2);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions fallback(int i2) {
        // The argument is a drawable resource id, shown when the model to load is null.
        return (ImageRequestOptions) super.fallback(i2);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions lock() {
        // Freezes the options. A later setter throws unless autoClone is on.
        return (ImageRequestOptions) super.lock();
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions override(int i2, int i3) {
        // The target width and height in pixels, in that order.
        return (ImageRequestOptions) super.override(i2, i3);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions placeholder(int i2) {
        return (ImageRequestOptions) super.placeholder(i2);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions placeholder(Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions priority(com.bumptech.glide.Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        // Stores a value under a Glide Option key. Decoders and encoders can then read it for this
        // load.
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions signature(com.bumptech.glide.load.Key key) {
        // The key becomes part of the cache keys, so changing it makes Glide skip earlier cached
        // results.
        return (ImageRequestOptions) super.signature(key);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions skipMemoryCache(boolean z) {
        return (ImageRequestOptions) super.skipMemoryCache(z);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public com.bumptech.glide.request.RequestOptions transform(com.bumptech.glide.load.Transformation transformation) {
        // Applies the transformation to the loaded resource.
        return (ImageRequestOptions) super.transform(transformation);
    }
}
