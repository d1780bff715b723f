// Stand-in for the Facebook SDK's in-app purchase auto-logging internals (Facebook can't be had here): the history listener proxy (v5-v7): runs the completion (args[1]) when called.
package app.iap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final ProxyCallbackHolderV2 holder;
    public final Object[] args;

    public ProxyInvocationHandler(ProxyCallbackHolderV2 holder, Object[] args) {
        this.holder = holder;
        this.args = args;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] callArgs) {
        // Any proxied call runs args[1] and callArgs go unread, unlike the SDK.
        if (args[1] instanceof Runnable) {
            ((Runnable) args[1]).run();
        }
        return null;
    }
}
