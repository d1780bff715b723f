// Stand-in for the Facebook SDK's in-app purchase auto-logging internals (Facebook can't be had here): the reflective billing client (v2-v4) and its history query.
package app.iap;

import java.lang.reflect.Method;

public class ProxyCallbackHolder {
    public Class historyListenerClass;
    public Method queryHistoryMethod;
    public Class billingClientClass;
    public Object billingClient;
}
