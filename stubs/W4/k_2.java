// Stand-in for CameraView's PictureResult.Stub under its obfuscated name (the snapshot's result holder; the served CameraView fills its own).
package W4;

public final class k_2 {
}
