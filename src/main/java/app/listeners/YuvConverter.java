/*
 * process wraps every preview frame in c_2 and passes it to yuvToBitmap, which does all the work.
 * That method encodes the whole frame as JPEG at quality 100 and decodes the JPEG bytes with
 * BitmapFactory. Frames of any other format, or frames without byte-array data, return without
 * effect.
 */
package app.listeners;

import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import i5.c_2;

import java.io.ByteArrayOutputStream;

/**
 * Decodes an NV21 (format 17) camera frame through JPEG into a Bitmap;
 * the bitmap is not kept. As the camera's frame processor it does so for each preview frame.
 */
public final class YuvConverter implements FrameProcessor {

    @Override
    public void process(@NonNull Frame frame) {
        yuvToBitmap(new c_2(frame));
    }

    public static void yuvToBitmap(c_2 frame) {
        frame.a();
        frame.a();
        // Frames whose format is not 17, or whose data is not a byte array, are skipped.
        if (frame.g == 17 && frame.b == byte[].class) {
            frame.a();
            byte[] yuvData = (byte[]) frame.c;
            frame.a();
            int format = frame.g;
            frame.a();
            int width    = frame.f.a;
            frame.a();
            int height   = frame.f.b;

            YuvImage     image = new YuvImage(yuvData, format, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            frame.a();
            int r0_width  = frame.f.a;
            frame.a();
            int r1_height = frame.f.b;
            // The crop rectangle covers the full frame, so a 1280x720 frame gives Rect(0, 0, 1280,
            // 720) and the JPEG keeps the frame's own size.
            Rect rect    = new Rect(0, 0, r0_width, r1_height);

            image.compressToJpeg(rect, 100, out);
            byte[] jpegBytes = out.toByteArray();
            BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length).toString();
        }
    }
}
