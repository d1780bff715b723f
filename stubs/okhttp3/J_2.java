// Stand-in for OkHttp's Request under an obfuscated name (only named as a type by app.net.codec.HttpExchange); wraps the served OkHttp Request.
package okhttp3;

public final class J_2 {
    public final Request a;

    public J_2(Request request) {
        this.a = request;
    }
}
