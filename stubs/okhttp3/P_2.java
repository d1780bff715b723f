// Stand-in for OkHttp's Response under an obfuscated name (only named as a type by app.net.codec.HttpExchange); wraps the served OkHttp Response.
package okhttp3;

public final class P_2 {
    public final Response a;

    public P_2(Response response) {
        this.a = response;
    }
}
