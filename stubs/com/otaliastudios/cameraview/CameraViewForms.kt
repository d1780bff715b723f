// Stand-in for CameraView's obfuscated members r (listener list), s (frame-processor list), o (camera engine) and the engine's E (setHasFrameProcessors); hands on to the served CameraView 2.7.2.
package com.otaliastudios.cameraview

import com.otaliastudios.cameraview.engine.CameraEngine
import com.otaliastudios.cameraview.frame.FrameProcessor

/** The view's listener list (mListeners): an added listener gets the camera's callbacks. */
val CameraView.r: MutableList<CameraListener>
    get() = mListeners

/** The view's frame-processor list (mFrameProcessors). */
val CameraView.s: MutableList<FrameProcessor>
    get() = mFrameProcessors

/** The view's camera engine (the private mCameraEngine). */
val CameraView.o: CameraEngine
    get() {
        val field = CameraView::class.java.getDeclaredField("mCameraEngine")
        field.isAccessible = true
        return field.get(this) as CameraEngine
    }

/** setHasFrameProcessors */
fun CameraEngine.E(hasFrameProcessors: Boolean) {
    setHasFrameProcessors(hasFrameProcessors)
}
