package app.network;

import g.f.c.b0;
import g.f.c.k_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Adapters are looked up by the declared type alone. Annotations are ignored in both directions.
 */
public final class GsonConverterFactory extends Converter.Factory {
    public final k_2 gson;

    public GsonConverterFactory(k_2 _gson) {
        super();
        this.gson = _gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // A new converter is built for each call, sharing this gson and the adapter for the exact
        // type.
        b0 adapter = this.gson.g(g.f.c.f0.a.get(type));
        k_2 gsonInstance = this.gson;
        return (Converter)(new GsonRequestBodyConverter(gsonInstance, adapter));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        b0 adapter = this.gson.g(g.f.c.f0.a.get(type));
        k_2 gsonInstance = this.gson;
        return (Converter)(new GsonResponseBodyConverter(gsonInstance, adapter));
    }
}
