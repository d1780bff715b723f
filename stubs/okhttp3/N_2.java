// Stand-in for OkHttp's RequestBody factory under an obfuscated name; hands on to the served OkHttp.
package okhttp3;

import java.io.File;

public final class N_2 {
    private N_2() {
    }

    /** RequestBody.create(file, contentType) */
    public static RequestBody create(File file, MediaType contentType) {
        return RequestBody.create(file, contentType);
    }
}
