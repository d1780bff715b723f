// Stand-in for CameraView's Frame under its obfuscated name (a = ensureHasContent, g = format, b = data class, c = data, f = size with a = width, b = height); reads the served Frame.
package i5;

import com.otaliastudios.cameraview.frame.Frame;

public final class c_2 {
    public final int g;
    public final Class<?> b;
    public final Object c;
    public final Size f = new Size();

    public c_2(Frame frame) {
        this.g = frame.getFormat();
        this.b = frame.getDataClass();
        this.c = frame.getData();
        this.f.a = frame.getSize().getWidth();
        this.f.b = frame.getSize().getHeight();
    }

    /** ensureHasContent */
    public void a() {
        // This checks only the copy made at construction, so a frame released later still passes,
        // unlike in CameraView.
        if (c == null) {
            throw new IllegalStateException("Frame is dead!");
        }
    }

    public static final class Size {
        public int a;
        public int b;
    }
}
