// Stand-in for OkHttp's MultipartBody.Builder under its obfuscated name; hands on to the served OkHttp.
package okhttp3;

import java.util.ArrayList;
import java.util.List;

public final class C_2 {
    /** The parts in the order they are added. */
    public final List<MultipartBody.Part> c = new ArrayList<>();
    private MediaType type = MultipartBody.MIXED;

    /** setType */
    public C_2 c(MediaType type) {
        this.type = type;
        return this;
    }

    /** addFormDataPart(name, value) */
    public C_2 a(String name, String value) {
        c.add(MultipartBody.Part.createFormData(name, value));
        return this;
    }

    /** build */
    public MultipartBody b() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(type);
        for (MultipartBody.Part part : c) {
            builder.addPart(part);
        }
        return builder.build();
    }
}
