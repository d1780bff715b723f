// Stand-in for Glide's Options (type only).
package encoding;

public final class WriteOptions {
}
