package com.fenrotor.identifier.plantcare.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.admob.AppPreferences;
import app.admob.AppPreferences2;
import app.network.ApiClient;
import com.fenrotor.identifier.plantcare.app.helper.PlantsExploreResourceManager;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.firestore.MemoryStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.time.Duration;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.PlantApiServer;

/**
 * Base of the app's tests: the plant API stand-in runs on this machine for the class, and the app's
 * process-wide state (statics that outlive one Application under Robolectric) is reset after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void startServer() throws Exception {
        PlantApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        PlantApiServer.stop();
    }

    @After
    public void resetProcessState() {
        MyApplication.instance = null;
        MyApplication.sdkHelper = null;
        AppPreferences.instance = null;
        AppPreferences2.instance = null;
        MobileAds.failNextLoad = false;
        FirebaseRemoteConfig.heldValues.clear();
        MemoryStore.reset();
        ApiClient.categoryId = ApiClient.primaryCategoryId;
        PlantsExploreResourceManager.exploreModels.clear();
    }

    /** Lets the main looper's timers and posted work run for the given time. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity the given one started last, as Android would, and returns it set up. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
