/*
 * Serializes a value into a JSON request body. The adapter writes through a JsonWriter into an
 * in-memory okio Buffer as UTF-8, and the finished bytes become a RequestBody tagged as
 * application/json; charset=UTF-8.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public final Gson gson;
    public final TypeAdapter<T> typeAdapter;
    public final okhttp3.MediaType mediaType;
    public final Charset charset;

    public GsonRequestBodyConverter(Gson _gson, TypeAdapter<T> typeAdapter) {
        super();
        this.gson = _gson;
        this.typeAdapter = typeAdapter;
        this.mediaType = MediaType.Companion.get("application/json; charset=UTF-8");
        this.charset = Charset.forName("UTF-8");
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter wr = new OutputStreamWriter(buffer.outputStream(), this.charset);
        // newJsonWriter carries over this Gson's settings, such as null serialization and HTML
        // escaping.
        JsonWriter jsonWriter = this.gson.newJsonWriter(wr);
        this.typeAdapter.write(jsonWriter, value);
        // Closing the JsonWriter also flushes and closes the OutputStreamWriter. Without it,
        // characters still held in the encoder would be missing from the buffer.
        jsonWriter.close();
        // readByteString drains the whole buffer, so the body holds the complete JSON text as one
        // byte string.
        return RequestBody.Companion.create(buffer.readByteString(), this.mediaType);
    }
}
