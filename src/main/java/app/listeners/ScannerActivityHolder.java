package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import java.io.IOException;

/**
 * Holds one scanner activity in a final field that is set once at construction, and receives the
 * camera's pictures for it.
 */
public final class ScannerActivityHolder extends CameraListener {

    public final PlantScannerActivity activity;

    public ScannerActivityHolder(PlantScannerActivity activity) {
        this.activity = activity;
    }

    /**
     * A captured picture goes the gallery pick's way: turned upright, saved as JPEG (quality 40)
     * under the app's files, kept as Base64 for the upload; then identification starts.
     */
    @Override
    public void onPictureTaken(PictureResult result) {
        PlantScannerActivity sa = this.activity;
        byte[] data = result.getData();
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return;
        }
        if (result.getRotation() != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(result.getRotation());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        try {
            ScannerGalleryResultListener.keepPicture(sa, bitmap);
            sa.runOnUiThread(new DispatchRunnable(this, 2));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
