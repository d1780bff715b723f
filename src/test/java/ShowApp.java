/*
 * Runs the app under Robolectric as a single-test walk through its screens. The class-level hooks
 * start and stop the local plant API server around the test. start resolves the launcher activity,
 * runs each activity up to resumed and advances the main looper. It then draws the window into a
 * PNG and follows the next started intent, for at most three screens.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.fenrotor.identifier.plantcare.app.AppTest;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import server.PlantApiServer;

/**
 * The start: `mvn test -Dtest=ShowApp`. Starts the plant API stand-in, launches the manifest's launcher
 * activity as Android would, lets the app's timers run, follows the screen it goes on to, prints each
 * activity showing and saves a PNG of it under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ShowApp {
    @BeforeClass
    public static void startServer() throws Exception {
        PlantApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        PlantApiServer.stop();
    }

    @Test
    public void start() throws Exception {
        AppTest.installProviders();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match, and it throws if the manifest declares no launcher
        // activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        // Setting the class makes the intent explicit, so the exact activity can be built from it.
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // step < 3 caps the walk at three screens, and a null next intent ends it early.
        for (int step = 0; launch != null && step < 3; step++) {
            // setup runs create, start, post-create, resume and visible, so the view is laid out
            // before it is drawn.
            Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // Twelve idles of 500 ms move the paused main looper's clock by 6 seconds, so posted
            // delays up to that long run.
            for (int i = 0; i < 12; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            System.out.println("Showing: " + activity.getClass().getName() + "  -> " + save(activity, step));
            // Returns and removes the next intent the activity started, or null if there was none.
            launch = shadowOf(activity).getNextStartedActivity();
            if (launch != null) {
                System.out.println("Goes on to: " + launch.getComponent().getClassName());
            }
        }
    }

    private static String save(Activity activity, int step) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, …) keeps createBitmap from failing when the decor view has zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The step number comes first in the name, so the files sort in the order the screens were
        // visited.
        File file = new File("target/screenshots/" + step + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
