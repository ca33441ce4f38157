package app.network;

import com.google.gson.stream.JsonWriter;

import g.f.c.b0;
import g.f.c.k_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public final k_2 gson;
    public final b0<T> typeAdapter;
    public final okhttp3.MediaType mediaType;
    public final Charset charset;

    public GsonRequestBodyConverter(k_2 _gson, b0<T> typeAdapter) {
        super();
        this.gson = _gson;
        this.typeAdapter = typeAdapter;
        // The body is always declared as UTF-8 JSON, matching the writer's charset.
        this.mediaType = MediaType.Companion.get("application/json; charset=UTF-8");
        this.charset = Charset.forName("UTF-8");
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        m.d buffer = new m.d();
        OutputStreamWriter wr = new OutputStreamWriter(new m.e(buffer), this.charset);
        JsonWriter jsonWriter = this.gson.j(wr);
        this.typeAdapter.b(jsonWriter, value);
        // Closing flushes the buffered OutputStreamWriter into the buffer. Reading the buffer
        // earlier could lose trailing characters.
        jsonWriter.close();
        // Built only after close, so the bytes are complete.
        return RequestBody.Companion.create(buffer.b0(), this.mediaType);
    }
}
