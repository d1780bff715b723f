// Stand-in for the Facebook SDK's in-app purchase auto-logging internals (Facebook can't be had here): the history listener proxy (v2-v4): runs the completion when called.
package app.iap;

import com.facebook.appevents.iap.InAppPurchaseUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class BillingInvocationHandler implements InvocationHandler {
    public final ProxyCallbackHolder holder;
    public final InAppPurchaseUtils.IAPProductType productType;
    public final Runnable completion;

    public BillingInvocationHandler(ProxyCallbackHolder holder, InAppPurchaseUtils.IAPProductType productType, Runnable completion) {
        this.holder = holder;
        this.productType = productType;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Any proxied method runs the completion, and no purchase history is read from args,
        // unlike the SDK.
        if (completion != null) {
            completion.run();
        }
        return null;
    }
}
