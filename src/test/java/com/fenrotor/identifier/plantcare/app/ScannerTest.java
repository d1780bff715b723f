/*
 * Runs the scanner end to end with native graphics: it opens the scanner from home, picks a
 * generated one-colour JPEG through the gallery button, and waits for the app to react. Results
 * are checked three ways: the screen that opens, the list StorePlantDataList keeps under
 * "identified_plants" or "disease_plants", and the catalogue entry that pickedEntry predicts from
 * the CRC32 of the saved photo. Other tests cover the premium dialog's close and ad-failure paths,
 * answers with no result served from one-entry catalogues named by "plant.api.data", and a socket
 * server reached through "plant.api.url" that cuts its answer short. System properties that a test
 * changes are restored in finally.
 */
package com.fenrotor.identifier.plantcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.admob.AppStatePreferences;
import app.ui.CustomPremiumDialog;
import app.ui.CaptureTipsDialogFragment;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenrotor.identifier.plantcare.app.activity.DiseaseDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.MainTempActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantsIdentifyDetailActivity;
import com.fenrotor.identifier.plantcare.app.helper.StorePlantDataList;
import com.fenrotor.identifier.plantcare.app.model.PlantModel;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.CRC32;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Issue 13: identify a plant or diagnose a disease from a gallery photo, answered by the stand-in server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerTest extends AppTest {

    /** Opens the scanner from the home scan button, the camera permission granted. */
    private static PlantScannerActivity openScanner() {
        // Permissions are granted before home is built, so neither screen meets a denied
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS");
        MainTempActivity home = Robolectric.buildActivity(MainTempActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTempActivity.class)).setup().get();
        // imageFour is the home button that starts the scanner, as the next call confirms.
        home.binding.imageFour.performClick();
        PlantScannerActivity scanner = next(home, PlantScannerActivity.class);
        idle(100);
        return scanner;
    }

    /**
     * Picks a one-colour JPEG in the gallery (a content Uri, as the picker answers) and lets the upload run until the
     * app reacts, then the second after it in which the scanner takes no new photo.
     */
    private static void pickPhoto(PlantScannerActivity scanner, int rgb, BooleanSupplier answered) throws Exception {
        // A 64×64 image is filled with the single colour and encoded as JPEG; the colour int is
        // also the Uri's last segment, so two colours give two distinct Uris.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(rgb));
        graphics.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        Uri uri = Uri.parse("content://media/external/images/media/" + rgb);
        // Each open of the Uri gets a new stream over the same bytes, so the app can read the
        // photo more than once.
        shadowOf(scanner.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(jpeg.toByteArray()));

        // The app names the kept photo by the current second: one pick a second.
        Thread.sleep(1000);
        // The gallery button must be visible before the click; a scanner that did not return to
        // capture after the last pick fails here.
        assertEquals(View.VISIBLE, ((View) scanner.viewBinding.galleryButton).getVisibility());
        ((View) scanner.viewBinding.galleryButton).performClick();
        // The pick is started for result, and its request intent is handed back with RESULT_OK and
        // the Uri, as the picker replies. getNextStartedActivity also removes the same start from
        // the queue, so it is not later taken for a result screen.
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, shadowOf(scanner).getNextStartedActivity().getAction());
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // The loop runs at most 500 times, sleeping 10 ms of real time and idling 10 ms, which
        // gives the upload about five seconds. It stops early once answered holds; a timeout does
        // not fail here but in the caller's checks.
        for (int i = 0; i < 500 && !answered.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        idle(1000);
    }

    /** Taps the Diagnose tab of the scanner's carousel. */
    private static void chooseDiagnose(PlantScannerActivity scanner) {
        // ViewPager2's first child is its internal RecyclerView, so the tab rows are reached
        // through that view's layout manager.
        RecyclerView tabs = (RecyclerView) ((ViewPager2) scanner.viewBinding.viewPager).getChildAt(0);
        // Position 1 is the Diagnose tab. Its row must already be laid out, or findViewByPosition
        // returns null.
        tabs.getLayoutManager().findViewByPosition(1).findViewById(R.id.icon).performClick();
        idle(100);
    }

    private static CustomPremiumDialog premiumDialog(PlantScannerActivity scanner) {
        // This returns null while the dialog is not shown, which the polling conditions and the
        // check after closing rely on.
        return (CustomPremiumDialog) scanner.getSupportFragmentManager().findFragmentByTag("PremiumDialogFragment");
    }

    @Test
    public void galleryPhotosIdentifyTheirPlants() throws Exception {
        List<String> names = new ArrayList<>();
        // Each colour gets a fresh scanner, so two different uploads are made.
        for (int rgb : new int[] {0x2e7d32, 0xf9a825}) {
            PlantScannerActivity scanner = openScanner();
            // The hint may be missing, for example on the second pass, but either way the
            // "hit_user_screen" flag must be false afterwards.
            CaptureTipsDialogFragment hint = (CaptureTipsDialogFragment) scanner.getSupportFragmentManager().findFragmentByTag("HitDialogFragment");
            if (hint != null) {
                ((View) hint.binding.target).performClick();
            }
            assertFalse(AppStatePreferences.getInstance(scanner).preferences.getBoolean("hit_user_screen", true));

            // The queued result screen is the sign that the answer arrived.
            pickPhoto(scanner, rgb, () -> shadowOf(scanner).peekNextStartedActivity() != null);
            PlantsIdentifyDetailActivity result = next(scanner, PlantsIdentifyDetailActivity.class);
            List<PlantModel> stored = new StorePlantDataList(scanner).getPlants("identified_plants");
            // The newest stored plant is the last entry in the list.
            PlantModel plant = stored.get(stored.size() - 1);
            // The expected name comes from the catalogue entry that the saved file's bytes select,
            // not from a fixed string.
            assertEquals(pickedEntry("plants.json", plant.getImageFilePath()).get("plantName").getAsString(), plant.getPlantName());
            assertEquals(plant.getPlantName(), result.binding.txtPlantName.getText().toString());
            assertEquals(plant.getScientificName(), result.binding.txtScientificName.getText().toString());
            assertTrue(result.binding.txtWaterNeed.getText().length() > 0);
            assertShows(result.binding.imgPlant, rgb);
            names.add(plant.getPlantName());
        }
        // The two colours give different JPEG bytes and CRCs, and the test needs them to land on
        // different catalogue entries.
        assertNotEquals("two pictures, two plants", names.get(0), names.get(1));
    }

    @Test
    public void diagnoseTabDiagnosesTheirDiseases() throws Exception {
        List<String> names = new ArrayList<>();
        for (int rgb : new int[] {0x8d6e63, 0x1565c0}) {
            PlantScannerActivity scanner = openScanner();
            chooseDiagnose(scanner);
            // A diagnosis stops at the premium dialog, and the result opens after its watch-video
            // button is clicked.
            pickPhoto(scanner, rgb, () -> premiumDialog(scanner) != null);
            ((View) premiumDialog(scanner).binding.watchVideoButton).performClick();
            idle(100);
            DiseaseDetailsActivity result = next(scanner, DiseaseDetailsActivity.class);
            List<PlantModel> stored = new StorePlantDataList(scanner).getPlants("disease_plants");
            PlantModel disease = stored.get(stored.size() - 1);
            assertEquals(pickedEntry("diseases.json", disease.getImageFilePath()).get("diseaseName").getAsString(), disease.getDiseaseName());
            assertEquals(disease.getDiseaseName(), result.binding.diseaseNameText.getText().toString());
            assertEquals(disease.getSymptoms(), result.binding.symptomsText.getText().toString());
            assertShows(result.binding.image, rgb);
            names.add(disease.getDiseaseName());
        }
        assertNotEquals("two pictures, two diseases", names.get(0), names.get(1));
        // Diagnoses are stored apart from identifications, so the identified list stays empty.
        assertTrue(new StorePlantDataList(RuntimeEnvironment.getApplication()).getPlants("identified_plants").isEmpty());
    }

    /** The entry of a stand-in catalogue that the uploaded picture's bytes pick, by the stand-in's rule. */
    private static JsonObject pickedEntry(String catalogue, String uploaded) throws Exception {
        // Like the plant server, this takes the CRC32 of the file's bytes modulo the catalogue
        // size as the index; for example, a CRC of 10 with four entries picks index 2. getValue
        // holds an unsigned 32-bit value in a long, so the remainder is never negative.
        CRC32 crc = new CRC32();
        crc.update(Files.readAllBytes(Paths.get(uploaded)));
        // Catalogue paths are relative to the working directory of the test run.
        JsonArray entries = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data", catalogue))).getAsJsonArray();
        return entries.get((int) (crc.getValue() % entries.size())).getAsJsonObject();
    }

    /** Waits for the picture to be shown in the view, and checks that its centre has the picked colour. */
    private static void assertShows(ImageView view, int rgb) throws InterruptedException {
        // The test keeps waiting until the view holds a BitmapDrawable; any other drawable does
        // not end the wait.
        await(() -> view.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // Shifts 0, 8 and 16 compare the low three bytes of the ARGB ints one at a time, each
        // within 12 to allow for JPEG loss; alpha is not compared.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals((rgb >> shift) & 0xff, (pixel >> shift) & 0xff, 12);
        }
    }

    @Test
    public void premiumDialogClosedOrAdFailedOpensNoResult() throws Exception {
        PlantScannerActivity scanner = openScanner();
        chooseDiagnose(scanner);
        pickPhoto(scanner, 0x8d6e63, () -> premiumDialog(scanner) != null);
        ((View) premiumDialog(scanner).binding.closeButton).performClick();
        idle(100);
        assertNull(premiumDialog(scanner));
        assertFalse("the scanning overlay is gone", scanner.scannerHelper.isShowing());
        assertEquals("the photo's close button", View.VISIBLE, ((View) scanner.viewBinding.overlayImage).getVisibility());
        ((View) scanner.viewBinding.overlayImage).performClick();
        for (Object control : new Object[] {scanner.viewBinding.galleryButton, scanner.viewBinding.captureButton, scanner.viewBinding.resultPager}) {
            assertEquals(View.VISIBLE, ((View) control).getVisibility());
        }

        // This is a second pick on the same scanner; the one-second wait inside pickPhoto keeps
        // its file name apart from the first one.
        pickPhoto(scanner, 0x8d6e63, () -> premiumDialog(scanner) != null);
        // The flag is set just before the click, so the load that follows the click is the one
        // made to fail.
        MobileAds.failNextLoad = true;
        ((View) premiumDialog(scanner).binding.watchVideoButton).performClick();
        idle(100);
        // The toast text ends with a space and is compared exactly.
        assertEquals("Please Try Again ", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.scannerHelper.isShowing());
        assertNull(shadowOf(scanner).getNextStartedActivity());
        // An ad that fails to load leaves nothing stored.
        assertTrue(new StorePlantDataList(scanner).getPlants("disease_plants").isEmpty());
    }

    @Test
    public void answersWithoutAResultShowTheirToast() throws Exception {
        // One-entry catalogues are written to a temporary folder, and "plant.api.data" points at
        // it, so every upload gets this entry whatever its CRC.
        File data = Files.createTempDirectory("answers").toFile();
        JsonObject plant = entry("plants.json");
        // The test expects an empty description and scientific name to be read as "not
        // identified", and a disease named "N/A" to show its message as the toast.
        plant.addProperty("description", "");
        plant.getAsJsonObject("taxonomy").addProperty("scientificName", "");
        JsonObject disease = entry("diseases.json");
        disease.addProperty("diseaseName", "N/A");
        disease.addProperty("message", "No disease found: the plant looks healthy");
        Files.writeString(new File(data, "plants.json").toPath(), "[" + plant + "]");
        Files.writeString(new File(data, "diseases.json").toPath(), "[" + disease + "]");
        System.setProperty("plant.api.data", data.getPath());
        try {
            PlantScannerActivity scanner = openScanner();
            pickPhoto(scanner, 0x2e7d32, () -> ShadowToast.getLatestToast() != null);
            assertEquals(scanner.getString(R.string.plant_not_identified), ShadowToast.getTextOfLatestToast());
            assertFalse(scanner.scannerHelper.isShowing());
            assertEquals(View.VISIBLE, ((View) scanner.viewBinding.galleryButton).getVisibility());
            // The preview is hidden again, so the scanner is back to live capture.
            assertEquals(View.GONE, ((View) scanner.viewBinding.previewImage).getVisibility());

            // The toast record is reset, so the next poll waits for a new toast rather than the
            // one above.
            ShadowToast.reset();
            chooseDiagnose(scanner);
            pickPhoto(scanner, 0x8d6e63, () -> ShadowToast.getLatestToast() != null);
            assertEquals("No disease found: the plant looks healthy", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(scanner).getNextStartedActivity());
            assertTrue(new StorePlantDataList(scanner).getPlants("identified_plants").isEmpty());
            assertTrue(new StorePlantDataList(scanner).getPlants("disease_plants").isEmpty());
        } finally {
            System.clearProperty("plant.api.data");
        }
    }

    /** The first entry of one of the stand-in's catalogues. */
    private static JsonObject entry(String catalogue) throws Exception {
        return JsonParser.parseString(Files.readString(Paths.get("stubs/server/data", catalogue))).getAsJsonArray().get(0).getAsJsonObject();
    }

    /** The connection drops while the answer is read, on either tab: the scan ends and the scanner is usable again. */
    @Test
    public void answerCutOffEndsTheScan() throws Exception {
        // The configured URL is kept here so it can be put back in finally.
        String api = System.getProperty("plant.api.url");
        AtomicInteger answered = new AtomicInteger();
        // Port 0 lets the system pick a free port, the backlog is 5, and the socket binds to
        // loopback only. try-with-resources closes it, which ends cutOff's loop.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            // The thread is a daemon, so a thread blocked in accept cannot keep the JVM alive.
            Thread serving = new Thread(() -> cutOff(server, answered));
            serving.setDaemon(true);
            serving.start();
            // The URL is set before the scanner is opened, so that the upload goes to this server.
            System.setProperty("plant.api.url", "http://127.0.0.1:" + server.getLocalPort());
            PlantScannerActivity scanner = openScanner();
            // answered counts the replies sent: 1 after the identify upload and 2 after the
            // diagnose upload, and the scan must also have ended.
            pickPhoto(scanner, 0x2e7d32, () -> answered.get() == 1 && !scanner.scannerHelper.isShowing());
            assertFalse(scanner.scannerHelper.isShowing());
            assertEquals(View.VISIBLE, ((View) scanner.viewBinding.galleryButton).getVisibility());
            chooseDiagnose(scanner);
            pickPhoto(scanner, 0x8d6e63, () -> answered.get() == 2 && !scanner.scannerHelper.isShowing());
            assertFalse(scanner.scannerHelper.isShowing());
            assertEquals(View.VISIBLE, ((View) scanner.viewBinding.galleryButton).getVisibility());
            assertNull(shadowOf(scanner).getNextStartedActivity());
        } finally {
            System.setProperty("plant.api.url", api);
        }
    }

    /** Reads each request whole and answers with a body cut off after its first bytes, as a dropped connection does. */
    private static void cutOff(ServerSocket server, AtomicInteger answered) {
        // The loop runs until the socket is closed; accept then throws, the exception is caught
        // below, and this check ends the loop.
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                StringBuilder head = new StringBuilder();
                // Headers are read byte by byte up to the blank line that ends them, or to the end
                // of the stream.
                for (int c; !head.toString().endsWith("\r\n\r\n") && (c = in.read()) >= 0; ) {
                    head.append((char) c);
                }
                // Exactly Content-Length body bytes are read, so the client's upload completes
                // before the reply is sent; when there is no such header, nothing is read.
                Matcher length = Pattern.compile("(?i)content-length: *(\\d+)").matcher(head);
                in.readNBytes(length.find() ? Integer.parseInt(length.group(1)) : 0);
                // The reply declares 1000 body bytes but sends only the 11 of {"success": and then
                // the socket closes, so the client gets truncated JSON.
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\n{\"success\":".getBytes(StandardCharsets.US_ASCII));
                socket.getOutputStream().flush();
                // The count rises only after the partial body is flushed, so the test's condition
                // sees it only once the reply has gone out.
                answered.incrementAndGet();
            } catch (IOException e) {
                // the server was closed
            }
        }
    }
}
