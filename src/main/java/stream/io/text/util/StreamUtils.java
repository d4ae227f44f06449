/*
 * A single static helper that drains a stream in 8 KB reads; the stream is left open for the
 * caller.
 */
package stream.io.text.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    /** Reads the whole stream as UTF-8 text. */
    public static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        // Decoding only after every byte is in keeps a multi-byte character that was split across
        // two reads whole.
        return out.toString("UTF-8");
    }
}
