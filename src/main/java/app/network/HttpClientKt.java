/*
 * Builds an OkHttp client with 20-second connect, read and write timeouts, a 20 MiB disk cache and
 * two application interceptors. The cache sits in a CopyCache folder under the external cache
 * directory when external storage is mounted, and under the internal cache directory otherwise.
 * Each call creates a new client and Cache.
 */
package app.network;

import android.content.Context;
import android.os.Environment;

import com.ky.easyback.MyApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientKt {
    public static final OkHttpClient createClient() {
        // At Level.NONE the logging interceptor logs nothing, so HttpLogger receives no messages
        // until the level is raised.
        HttpLoggingInterceptor interceptor = (new HttpLoggingInterceptor(new HttpLogger())).setLevel(HttpLoggingInterceptor.Level.NONE);
        Context context = MyApplication.getAppContext();
        File filesDir;
        String cachePath;
        if ("mounted".equals(Environment.getExternalStorageState())) {
            File externalCacheDir = context.getExternalCacheDir();
            cachePath = externalCacheDir.getPath();
        } else {
            filesDir = context.getCacheDir();
            cachePath = filesDir.getPath();
        }

        // 缓存目录
        filesDir = new File(cachePath);
        File cacheDirectory = new File(filesDir, "CopyCache");
        // 20 × 1024 × 1024 = 20971520 bytes.
        int cacheSize = 20971520;  // 20 MiB
        Cache cache = new Cache(cacheDirectory, (long)cacheSize);
        // Interceptors run in the order added. HeaderInterceptor comes first, so the logging
        // interceptor would see the finished headers.
        OkHttpClient client = (new okhttp3.OkHttpClient.Builder()).connectTimeout(20000L, TimeUnit.MILLISECONDS).readTimeout(20000L, TimeUnit.MILLISECONDS).writeTimeout(20000L, TimeUnit.MILLISECONDS).addInterceptor(HeaderInterceptor.INSTANCE).addInterceptor(interceptor).cache(cache).build();
        return client;
    }
}
