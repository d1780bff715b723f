package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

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
            sa.capturedBitmap = bitmap;
            sa.imageFile = new File(sa.getExternalFilesDir(null), TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + ".jpg");
            FileOutputStream fos = new FileOutputStream(sa.imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, fos);
            fos.close();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            sa.apiKey = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
            sa.runOnUiThread(new DispatchRunnable(this, 2));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
