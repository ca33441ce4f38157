/*
 * Retrofit converter factory that turns Java values into JSON request bodies and JSON response
 * bodies back into values, all through one shared Gson instance. Each method asks Gson for a
 * TypeAdapter matching the declared Type, then hands the same Gson and that adapter to the
 * matching converter class.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson _gson) {
        super();
        this.gson = _gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The annotation arguments are never read and a converter is always returned, so Retrofit
        // picks this factory for every type and tries no later ones. The raw casts drop the
        // generic type so one factory serves any T.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        Gson gsonInstance = this.gson;
        return (Converter)(new GsonRequestBodyConverter(gsonInstance, adapter));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        Gson gsonInstance = this.gson;
        return (Converter)(new GsonResponseBodyConverter(gsonInstance, adapter));
    }
}
