// Stand-in for the androidx.webkit boundary interfaces (no WebView provider here): StaticsBoundaryInterface (type only).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
