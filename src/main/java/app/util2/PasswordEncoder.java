package app.util2;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Encodes passwords (and the analytics time stamp) before they are sent. The original algorithm
 * is not in the tree; this one is Base64 of the UTF-8 bytes.
 */
public final class PasswordEncoder {

    private PasswordEncoder() {
    }

    public static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
