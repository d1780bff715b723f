// Stand-in for the Facebook SDK's in-app purchase auto-logging internals (Facebook can't be had here): invokeMethod(method, class, receiver, args).
package app.iap;

import java.lang.reflect.Method;

public final class ProxyReflection {
    public static Object invokeMethod(Method method, Class clazz, Object receiver, Object... args) {
        try {
            return method.invoke(clazz.cast(receiver), args);
        } catch (Exception e) {
            return null;
        }
    }
}
