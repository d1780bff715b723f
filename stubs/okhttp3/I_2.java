// Stand-in for OkHttp's Request.Builder under its obfuscated name; hands on to the served OkHttp.
package okhttp3;

public final class I_2 {
    final Request.Builder builder = new Request.Builder();

    /** url */
    public I_2 i(String url) {
        builder.url(url);
        return this;
    }

    /** addHeader */
    public I_2 c(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    /** post */
    public I_2 f(RequestBody body) {
        builder.post(body);
        return this;
    }

    /** build */
    public Request b() {
        return builder.build();
    }
}
