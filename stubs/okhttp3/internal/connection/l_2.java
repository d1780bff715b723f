// Stand-in for OkHttp's RealConnection under its obfuscated name (type only).
package okhttp3.internal.connection;

public class l_2 {
}
