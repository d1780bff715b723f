// Stand-in for the Facebook SDK's in-app purchase auto-logging internals (Facebook can't be had here): the billing client wrapper (no billing client here, so nothing is queried).
package app.iap;

import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class BillingClientWrapper {
    /**
     * Queries nothing, unlike the SDK's wrapper.
     */
    public void queryPurchaseHistory(InAppPurchaseUtils.IAPProductType productType, PurchaseHistoryListener listener) {
    }
}
