// Stand-in for CameraView's camera engine under its obfuscated name (x = picture-snapshot metering, d = the state orchestrator); hands on to the served CameraView.
package X4;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.engine.orchestrator.CameraState;

public final class t_2 {
    public final CameraView a;
    public final boolean x;
    public final Orchestrator d = new Orchestrator();

    public t_2(CameraView cameraView) {
        this.a = cameraView;
        this.x = cameraView.getPictureSnapshotMetering();
    }

    public static final class Orchestrator {
        /** scheduleStateful: the served CameraView schedules the job itself, so it runs at once. */
        public void d(String name, CameraState state, Runnable job) {
            // Ignores name and state; CameraView's orchestrator queues the job on the camera
            // thread.
            job.run();
        }
    }
}
