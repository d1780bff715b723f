// Stand-in for the androidx.webkit boundary interfaces (no WebView provider here): WebViewProviderBoundaryInterface (type only).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
