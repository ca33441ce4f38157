/*
 * Glide request builder whose overrides each call the base method and cast the result back to
 * TypedRequest, so chained calls keep this runtime type. RequestManager in this package creates
 * these through its as method. Return types stay the raw RequestBuilder, so the cast checks only
 * the runtime class: if a base call returned another builder class, it would throw
 * ClassCastException.
 */
package app.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class TypedRequest<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * transcodeClass is the resource class passed by RequestManager.as, and it fixes what the
     * finished request delivers.
     */
    public TypedRequest(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public com.bumptech.glide.RequestBuilder useAnimationPool(boolean isTransitionEnabled) {
        return (TypedRequest) super.useAnimationPool(isTransitionEnabled);
    }

    @Override
    public com.bumptech.glide.RequestBuilder addListener(com.bumptech.glide.request.RequestListener requestListener) {
        return (TypedRequest) super.addListener(requestListener);
    }

    @Override
    public com.bumptech.glide.RequestBuilder apply(com.bumptech.glide.request.BaseRequestOptions requestOptions) {
        return (TypedRequest) super.apply(requestOptions);
    }

    /**
     * Java chooses among the three load overloads at compile time, from the argument's static
     * type.
     */
    @Override
    public com.bumptech.glide.RequestBuilder load(Integer model) {
        return (TypedRequest) super.load(model);
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(String model) {
        return (TypedRequest) super.load(model);
    }

    /**
     * A String held in an Object variable lands here, not in load(String).
     */
    @Override
    public com.bumptech.glide.RequestBuilder load(Object model) {
        return (TypedRequest) super.load(model);
    }

    @Override
    public com.bumptech.glide.RequestBuilder decode(Class resourceClass) {
        return (TypedRequest) super.decode(resourceClass);
    }

    @Override
    public com.bumptech.glide.RequestBuilder diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (TypedRequest) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public com.bumptech.glide.RequestBuilder downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (TypedRequest) super.downsample(downsampleStrategy);
    }

    /**
     * Takes a resource id for the image shown when loading fails.
     */
    @Override
    public com.bumptech.glide.RequestBuilder error(int value) {
        return (TypedRequest) super.error(value);
    }

    /**
     * Takes a resource id for the image shown when the model is null.
     */
    @Override
    public com.bumptech.glide.RequestBuilder fallback(int value) {
        return (TypedRequest) super.fallback(value);
    }
    @Override
    public com.bumptech.glide.RequestBuilder optionalCenterCrop() {
        return (TypedRequest) super.optionalCenterCrop();
    }

    @Override
    public com.bumptech.glide.RequestBuilder optionalCenterInside() {
        return (TypedRequest) super.optionalCenterInside();
    }

    @Override
    public com.bumptech.glide.RequestBuilder optionalFitCenter() {
        return (TypedRequest) super.optionalFitCenter();
    }

    /**
     * The width and height are target sizes in pixels, passed unchanged to the base class.
     */
    @Override
    public com.bumptech.glide.RequestBuilder override(int overrideWidth, int overrideHeight) {
        return (TypedRequest) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public com.bumptech.glide.RequestBuilder placeholder(int resourceId) {
        return (TypedRequest) super.placeholder(resourceId);
    }

    /**
     * The drawable is passed to super.placeholder, so it is shown while the load runs.
     */
    @Override
    public com.bumptech.glide.RequestBuilder placeholder(Drawable errorDrawable) {
        return (TypedRequest) super.placeholder(errorDrawable);
    }

    @Override
    public com.bumptech.glide.RequestBuilder priority(com.bumptech.glide.Priority priority) {
        return (TypedRequest) super.priority(priority);
    }

    /**
     * The option and value go to the base class untyped, so a wrongly typed value is not caught
     * here.
     */
    @Override
    public com.bumptech.glide.RequestBuilder set(com.bumptech.glide.load.Option option, Object value) {
        return (TypedRequest) super.set(option, value);
    }

    @Override
    public com.bumptech.glide.RequestBuilder signature(com.bumptech.glide.load.Key signature) {
        return (TypedRequest) super.signature(signature);
    }

    @Override
    public com.bumptech.glide.RequestBuilder skipMemoryCache(boolean skipMemoryCache) {
        return (TypedRequest) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public com.bumptech.glide.RequestBuilder transform(com.bumptech.glide.load.Transformation transformation) {
        return (TypedRequest) super.transform(transformation);
    }

    /**
     * The array is forwarded whole to the base method.
     */
    @Override
    public com.bumptech.glide.RequestBuilder transform(com.bumptech.glide.load.Transformation[] transformations) {
        return (TypedRequest) super.transform(transformations);
    }

    @Override
    public TypedRequest<TranscodeType> clone() {
        return (TypedRequest) super.clone();
    }
}
