// Stand-in for the androidx.webkit boundary interfaces (no WebView provider here): WebkitToCompatConverterBoundaryInterface (type only).
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
