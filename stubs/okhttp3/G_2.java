// Stand-in for OkHttp's OkHttpClient under its obfuscated name (client built from a builder, newCall, enqueue); hands on to the served OkHttp.
package okhttp3;

public final class G_2 {
    final OkHttpClient client;

    public G_2(F_2 builder) {
        this.client = builder.builder.build();
    }

    /** newCall */
    public PendingCall b(Request request) {
        return new PendingCall(client.newCall(request));
    }

    /** The call newCall gives, in the form the code uses it. */
    public static final class PendingCall {
        final Call call;

        PendingCall(Call call) {
            this.call = call;
        }

        /** enqueue */
        public void d(Callback callback) {
            call.enqueue(callback);
        }
    }
}
