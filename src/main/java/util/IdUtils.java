/*
 * Maps a device id to a fixed UUID string and keeps no state, so it can be called from anywhere.
 */
package util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Turns the device's ANDROID_ID into the device id the plant API is sent.
 */
public final class IdUtils {
    private IdUtils() {
    }

    /** A name-based UUID of the id, the same for the same id; a null id gives the UUID of "". */
    public static String toUniqueId(String id) {
        String source = id == null ? "" : id;
        // nameUUIDFromBytes makes an MD5-based version 3 UUID, returned in its 36-character
        // hyphenated form.
        return UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
