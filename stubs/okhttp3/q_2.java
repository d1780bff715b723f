// Stand-in for an obfuscated OkHttp singleton whose static d is only stored, never read (com.unity3d.ads.adplayer.a_2 kind 14).
package okhttp3;

public final class q_2 {
    public static final q_2 d = new q_2();

    private q_2() {
    }
}
