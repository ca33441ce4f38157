/*
 * Plain RequestOptions subtype that MyGlideConfig fills with its default drawables.
 */
package com.ky.easyback.config;

import com.bumptech.glide.request.RequestOptions;

public final class PlaceholderOptions extends RequestOptions { }
