// Stand-in for androidx.webkit's WebViewProviderFactory, filed by R8 under a Chromium name: each step has a default, so a class overrides only the steps it serves.
package org.chromium.net;

import android.webkit.WebView;

import java.io.IOException;
import java.nio.channels.FileChannel;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface c_2 {
    /** The WebView features supported (none without a provider). */
    default String[] e() {
        return new String[0];
    }

    default WebViewProviderBoundaryInterface createWebView(WebView webView) {
        throw new UnsupportedOperationException("no WebView provider");
    }

    default WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException("no WebView provider");
    }

    default StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("no WebView provider");
    }

    /** A file channel (the role the app's ObjectAdapter serves). */
    default FileChannel a() throws IOException {
        throw new UnsupportedOperationException();
    }
}
