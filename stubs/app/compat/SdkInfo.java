// Stand-in for the Kotlin stdlib's JDK7PlatformImplementations.ReflectSdkVersion: Build.VERSION.SDK_INT read by reflection, null off Android.
package app.compat;

public final class SdkInfo {
    public static final Integer sdkVersion = read();

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer && (Integer) value > 0 ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
