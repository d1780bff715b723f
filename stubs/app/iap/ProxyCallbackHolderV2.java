// Stand-in for the Facebook SDK's in-app purchase auto-logging internals (Facebook can't be had here): the reflective billing client (v5-v7), its history query and the params builder.
package app.iap;

import java.lang.reflect.Method;

public class ProxyCallbackHolderV2 {
    public Class historyListenerClass;
    public Method queryHistoryMethod;
    public Class billingClientClass;
    public Object billingClient;
    public Method newBuilderMethod;
    public Class historyParamsClass;
    public Method setProductTypeMethod;
    public Class historyParamsBuilderClass;
    public Method buildMethod;
}
