// Stand-in for CameraView's take-picture-snapshot job under its obfuscated name; hands on to the served CameraView.takePictureSnapshot().
package X4;

import W4.k_2;

public final class s_2 implements Runnable {
    public final t_2 engine;
    public final k_2 stub;
    public final boolean metering;
    public final int kind;

    public s_2(t_2 engine, k_2 stub, boolean metering, int kind) {
        this.engine = engine;
        this.stub = stub;
        this.metering = metering;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Never reads stub, metering or kind.
        engine.a.takePictureSnapshot();
    }
}
