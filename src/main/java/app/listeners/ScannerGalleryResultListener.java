/*
 * Turns a gallery pick into the scanner's working image. The picked URI is read twice, once to
 * decode the bitmap and once for its EXIF orientation, and the bitmap is turned upright.
 * keepPicture then stores it on the activity, writes it to a JPEG file and sets apiKey to its
 * Base64 text. Finally a ScannerRunnable with code 0 is posted to the controls layout; it shows
 * the image and, on the first launch, starts identification.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Base64;
import android.widget.LinearLayout;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;

import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Handles the gallery picker result of {@link PlantScannerActivity}: rotates the
 * picked image by its EXIF orientation, saves it as JPEG and keeps a Base64 copy.
 */
public final class ScannerGalleryResultListener implements b_2 {

    public final PlantScannerActivity activity;

    public ScannerGalleryResultListener(PlantScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object result) {
        int default_code = PlantScannerActivity.DEFAULT_VALUE;
        PlantScannerActivity sa = this.activity;
        sa.getClass();
        a_2 result2 = (a_2) result;
        // The image is read only when a equals -1 and b is non-null; otherwise the result is
        // ignored.
        if (result2.a == -1 && result2.b != null) {
            Uri uri = result2.b.getData();
            try {
                // Decoding consumes this stream, so the EXIF data is read below from a second,
                // fresh stream.
                InputStream picked = sa.getContentResolver().openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(picked);
                picked.close();
                int rotation = 0;
                try (InputStream input = sa.getContentResolver().openInputStream(uri)) {
                    ExifInterface exif = new ExifInterface(input);
                    // Of the orientation tag values, 3 rotates by 180, 6 by 90 and 8 by 270
                    // degrees. Value 1, 0 for a missing tag, and the mirrored values leave the
                    // bitmap as decoded.
                    rotation = exif.getAttributeInt("Orientation", 0);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed EXIF read does not stop the pick; the image is simply kept
                    // unrotated.
                    rotation = 0;
                }
                Matrix matrix = new Matrix();
                if (rotation == 3) {
                    matrix.setRotate(180.0f);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } else if (rotation == 6) {
                    // A 90 or 270 degree matrix swaps width and height in createBitmap, so a
                    // 4000x3000 image becomes 3000x4000.
                    matrix.setRotate(90.0f);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } else if (rotation == 8) {
                    matrix.setRotate(270.0f);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                keepPicture(sa, bitmap);
                ((LinearLayout) sa.viewBinding.controlsLayout).post(new ScannerRunnable(sa, 0));
            } catch (IOException e) {
                // An IOException from opening, closing or saving ends the handler without showing
                // the image.
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps a picture for the upload, the gallery pick's or the camera's: saved as JPEG under the
     * app's files, and as Base64.
     */
    static void keepPicture(PlantScannerActivity sa, Bitmap bitmap) throws IOException {
        // The bitmap is stored on the activity before the file is written, so it stays set even
        // when writing fails.
        sa.capturedBitmap = bitmap;
        // The file name is the current time in whole seconds, so two pictures kept within the same
        // second share one name, and the later one overwrites the earlier.
        sa.imageFile = new File(sa.getExternalFilesDir(null), TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + ".jpg");
        FileOutputStream fos = new FileOutputStream(sa.imageFile);
        // Quality 40 is used for both the file and the Base64 copy, which are compressed
        // separately from the same bitmap.
        sa.capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 40, fos);
        fos.close();
        Bitmap bm = sa.capturedBitmap;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        // NO_WRAP yields a single line of Base64 with no line breaks.
        sa.apiKey = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }
}
