// Stand-in for Play services' AppSetIdInfo (type only).
package com.google.android.gms.appset;

/**
 * Has no getId or getScope, unlike the real class.
 */
public final class AppSetIdInfo {
}
