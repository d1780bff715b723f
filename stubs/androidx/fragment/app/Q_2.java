// Stand-in for AndroidX's ActivityResultContracts.StartActivityForResult under an obfuscated name (kind 2); hands on to the served contract and gives the result as androidx.activity.result.a_2.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.a_2;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class Q_2 extends ActivityResultContract<Intent, Object> {
    public final int a;
    private final ActivityResultContracts.StartActivityForResult contract =
            new ActivityResultContracts.StartActivityForResult();

    public Q_2(int kind) {
        this.a = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        ActivityResult result = contract.parseResult(resultCode, intent);
        // Gives an a_2 with the same code and Intent, where the AndroidX contract gives an
        // ActivityResult.
        return new a_2(result.getResultCode(), result.getData());
    }
}
