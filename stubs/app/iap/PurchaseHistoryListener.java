// Stand-in for the Facebook SDK's in-app purchase auto-logging internals (Facebook can't be had here): the purchase-history listener.
package app.iap;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class PurchaseHistoryListener {
    public final InAppPurchaseUtils.BillingClientVersion version;
    public final Context context;
    public final int kind;

    public PurchaseHistoryListener(InAppPurchaseUtils.BillingClientVersion version, Context context, int kind) {
        this.version = version;
        this.context = context;
        this.kind = kind;
    }
}
