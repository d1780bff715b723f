// Stand-in for AndroidX's ActivityResult under its obfuscated name: a = the result code, b = the returned Intent.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
