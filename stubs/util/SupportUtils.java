// Stand-in for two library helpers R8 merged under one name: androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass and the Facebook SDK's ExceptionAnalyzer.execute.
package util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class SupportUtils {
    /** A proxy of the boundary interface over the provider's invocation handler, or null. */
    public static Object castToInterface(Class boundaryInterface, Object invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return Proxy.newProxyInstance(boundaryInterface.getClassLoader(), new Class[]{boundaryInterface}, (InvocationHandler) invocationHandler);
    }

    /** Crash analysis is sent nowhere here. */
    public static void analyzeThrowable(Throwable throwable) {
    }
}
