/*
 * Turns a response body into the declared type after first checking the JSON envelope for an error
 * code. The body is read once into a String. Its code and message fields decide whether an
 * ApiException is thrown; otherwise the same text goes to the Gson adapter. The ResponseBody is
 * closed on the error-code path and after the adapter reads.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

import app.net.ApiException;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> typeAdapter;
    public final Charset charset;

    public GsonResponseBodyConverter(Gson _gson, TypeAdapter<T> typeAdapter) {
        super();
        this.gson = _gson;
        this.typeAdapter = typeAdapter;
        this.charset = Charset.forName("UTF-8");
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the entire body into memory, and the body can't be read again, so every
        // later step works on this text.
        String response = value.string();
        String code;
        String message;
        try {
            // optString returns an empty string for a missing field. Text that isn't a JSON object
            // throws, which becomes an ApiException with code -1 and a fixed message.
            code = (new JSONObject(response)).optString("code");
            message = (new JSONObject(response)).optString("message");
        } catch (Exception e) {
            throw new ApiException(-1, "\u89e3\u6790\u9519\u8bef");
        }

        // Non-zero codes below 10000 are reported as API errors
        if (!"0".equals(code) && code.matches("-?\\d{1,9}") && Integer.parseInt(code) < 10000) {
            value.close();
            throw new ApiException(Integer.parseInt(code), message);
        }

        // The string is turned back into bytes so the adapter can read it through a Reader in
        // UTF-8.
        byte[] bytes = response.getBytes(Charsets.UTF_8);
        InputStream inputStream = new ByteArrayInputStream(bytes);
        InputStreamReader reader = new InputStreamReader(inputStream, Charsets.UTF_8);
        JsonReader jsonReader = this.gson.newJsonReader(reader);
        Throwable failure = null;

        T result;
        try {
            // The adapter reads from a fresh reader over the UTF-8 bytes, not from the
            // already-consumed body.
            result = this.typeAdapter.read(jsonReader);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            // closeFinally closes the body; if reading failed, any close error is attached as
            // suppressed and the original exception is rethrown.
            CloseableKt.closeFinally(value, failure);
        }

        return result;
    }
}
