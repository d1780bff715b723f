// Stand-in for OkHttp's MediaType.get and MultipartBody.Part.createFormData under one obfuscated name; hands on to the served OkHttp.
package okhttp3;

public final class t_2 {
    private t_2() {
    }

    /** MediaType.get */
    public static MediaType k(String mediaType) {
        return MediaType.get(mediaType);
    }

    /** MultipartBody.Part.createFormData(name, filename, body) */
    public static MultipartBody.Part d(String name, String filename, RequestBody body) {
        return MultipartBody.Part.createFormData(name, filename, body);
    }
}
