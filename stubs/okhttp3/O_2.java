// Stand-in for OkHttp's Response.Builder under an obfuscated name (only named as a type by app.net.codec.HttpExchange); wraps the served OkHttp Response.Builder.
package okhttp3;

public final class O_2 {
    public final Response.Builder a;

    public O_2(Response.Builder builder) {
        this.a = builder;
    }
}
