// Stand-in for OkHttp's MultipartBody media-type constants under an obfuscated name; hands on to the served OkHttp.
package okhttp3;

public final class E_2 {
    /** MultipartBody.FORM */
    public static final MediaType f = MultipartBody.FORM;

    private E_2() {
    }
}
