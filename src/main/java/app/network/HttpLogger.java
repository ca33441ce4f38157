/*
 * Writes each OkHttp logging line to Android's log at warning level, under tag Interceptor with a
 * fixed prefix.
 */
package app.network;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.w("Interceptor", "LogInterceptor---------: " + message);
    }
}
