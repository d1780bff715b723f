// Stand-in for the Facebook SDK's InAppPurchaseUtils (Facebook can't be had here): the billing client version and product types.
package com.facebook.appevents.iap;

public final class InAppPurchaseUtils {
    public enum BillingClientVersion {
        NONE,
        V1,
        V2_V4,
        V5_V7
    }

    public enum IAPProductType {
        SUBS("subs"),
        INAPP("inapp");

        public final String type;

        IAPProductType(String type) {
            this.type = type;
        }
    }
}
