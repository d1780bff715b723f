// Stand-in for OkHttp's OkHttpClient.Builder under its obfuscated name; hands on to the served OkHttp.
package okhttp3;

import java.util.concurrent.TimeUnit;

public final class F_2 {
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    /** connectTimeout */
    public F_2 a(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    /** readTimeout */
    public F_2 b(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    /** writeTimeout */
    public F_2 c(long timeout, TimeUnit unit) {
        builder.writeTimeout(timeout, unit);
        return this;
    }
}
