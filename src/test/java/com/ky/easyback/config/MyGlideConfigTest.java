package com.ky.easyback.config;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyGlideConfigTest {

    @Test
    public void everyImageRequestTakesThePlaceholderAndErrorImagesOfTheAppsGlideModule() {
        Context context = RuntimeEnvironment.getApplication();
        // GlideApp is generated from MyGlideConfig; its default options reach every request
        RequestBuilder<?> request = GlideApp.with(context).load("http://127.0.0.1/none.png");
        assertEquals(2131623995, request.getPlaceholderId());
        assertEquals(2131623996, request.getErrorId());
        assertEquals(2131623995, request.getFallbackId());
    }
}
