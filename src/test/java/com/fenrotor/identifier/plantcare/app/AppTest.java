package com.fenrotor.identifier.plantcare.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import app.admob.AppPreferences;
import app.admob.AppPreferences2;
import app.network.ApiClient;
import com.fenrotor.identifier.plantcare.app.helper.PlantsExploreResourceManager;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.firestore.MemoryStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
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
    public void resetProcessState() throws ReflectiveOperationException {
        MyApplication.instance = null;
        MyApplication.sdkHelper = null;
        AppPreferences.instance = null;
        AppPreferences2.instance = null;
        MobileAds.failNextLoad = false;
        FirebaseRemoteConfig.heldValues.clear();
        MemoryStore.reset();
        ApiClient.categoryId = ApiClient.primaryCategoryId;
        PlantsExploreResourceManager.exploreModels.clear();
        resetLiveData();
    }

    /**
     * MyApplication's ad LiveData are statics: a test starts with each holding no value and no
     * observer, as in a new process (else an ad a slide preloaded shows on a later test's screen).
     */
    private static void resetLiveData() throws ReflectiveOperationException {
        Field data = LiveData.class.getDeclaredField("mData");
        Field version = LiveData.class.getDeclaredField("mVersion");
        Field observers = LiveData.class.getDeclaredField("mObservers");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        for (Field field : new Field[] {data, version, observers, notSet}) {
            field.setAccessible(true);
        }
        for (Field field : MyApplication.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && LiveData.class.isAssignableFrom(field.getType())) {
                LiveData<?> live = (LiveData<?>) field.get(null);
                List<Observer> held = new ArrayList<>();
                for (Object entry : (Iterable<?>) observers.get(live)) {
                    held.add((Observer) ((Map.Entry<?, ?>) entry).getKey());
                }
                held.forEach(live::removeObserver);
                data.set(live, notSet.get(null));
                version.setInt(live, -1);
            }
        }
    }

    /** Lets the main looper's timers and posted work run for the given time. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the looper until the stand-in server's answer has been shown (10 s at most): replies arrive on OkHttp's thread. */
    protected static void await(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 1000 && !shown.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        org.junit.Assert.assertTrue("not shown", shown.getAsBoolean());
        idle(100);
    }

    /** The texts a user sees under a view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Starts the activity the given one started last, as Android would, and returns it set up. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
