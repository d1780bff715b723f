/*
 * Base class for the app's Robolectric tests. JUnit calls its hooks in this order: the class-wide
 * `startServer`, then `startProcess` before each test, the test itself, `resetProcessState` after
 * it, and `stopServer` once the class is done. The reset uses reflection to put the library and
 * app singletons back to what a new process would hold, because Robolectric keeps static fields
 * alive across tests in one class loader. Subclasses use the protected helpers to launch
 * activities, advance the main looper, wait for network replies, read the visible texts and follow
 * the activity a screen started.
 */
package com.fenrotor.identifier.plantcare.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import app.admob.AppPreferences;
import app.admob.AppStatePreferences;
import app.network.ApiClient;
import com.ads.qtonz.admob.AppOpenManager;
import com.fenrotor.identifier.plantcare.app.helper.PlantsExploreResourceManager;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.google.android.gms.ads.BlankFullScreenAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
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
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import server.PlantApiServer;

/**
 * Base of the app's tests: the plant API stand-in runs on this machine for the class, and the app's
 * process-wide state (statics that outlive one Application under Robolectric) is reset after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Runs once per test class, so every test of a subclass talks to the same running
     * `PlantApiServer`.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        PlantApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        PlantApiServer.stop();
    }

    /**
     * The rule supplies the running test's method name, which `startProcess` needs to read that
     * method's annotations.
     */
    @Rule
    public final TestName testName = new TestName();

    /** The process starts: its content providers are made before the first activity (a lazily made Application is the test's own). */
    @Before
    public void startProcess() throws Exception {
        // `getMethod` finds only public methods and throws `NoSuchMethodException` otherwise;
        // JUnit 4 test methods are public and take no arguments, so the lookup succeeds for them.
        if (getClass().getMethod(testName.getMethodName()).getAnnotation(LazyApplication.class) == null) {
            installProviders();
        }
    }

    /** Makes the manifest's content providers, as Android does at process start (androidx.startup: the process lifecycle). */
    public static void installProviders() throws Exception {
        // `getApplication` creates the Application if it does not exist yet, so providers are
        // built against that instance.
        Application app = RuntimeEnvironment.getApplication();
        // The providers are created in the order the package manager lists them for the app's own
        // package.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each class is loaded by its manifest name and given its `ProviderInfo`, so the
            // provider starts with the authority and settings the manifest declares.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /**
     * Runs after every test, pass or fail, and before the next test's `startProcess`.
     */
    @After
    public void resetProcessState() throws ReflectiveOperationException {
        set(AppOpenManager.class, null, "instance", null);
        set(AppInitializer.class, null, "sInstance", null);
        // `get()` hands back the same owner in every test, so its private state is replaced in
        // place rather than the object itself.
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        set(ProcessLifecycleOwner.class, owner, "registry", new LifecycleRegistry(owner));
        set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "stopSent", true);
        // The app's own singletons are cleared so the next `MyApplication.onCreate` builds them
        // afresh.
        MyApplication.instance = null;
        MyApplication.sdkHelper = null;
        AppPreferences.instance = null;
        AppStatePreferences.instance = null;
        // These ad and consent flags go back to their defaults: no forced load failure, consent
        // not required, personalised ads accepted, no forced form failure and a zero form count.
        MobileAds.failNextLoad = false;
        UserMessagingPlatform.consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;
        UserMessagingPlatform.acceptsPersonalisedAds = true;
        UserMessagingPlatform.failNextForm = false;
        UserMessagingPlatform.formsShown = 0;
        // The user properties live under the field `a` of the analytics instance, and that
        // instance stays the same from one test to the next.
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.userProperties.clear();
        BlankFullScreenAd.shown.clear();
        FirebaseRemoteConfig.heldValues.clear();
        MemoryStore.reset();
        // The API's category goes back to the primary one in case a test switched it.
        ApiClient.categoryId = ApiClient.primaryCategoryId;
        PlantsExploreResourceManager.exploreModels.clear();
        resetLiveData();
    }

    /**
     * Passing a null `target` sets a static field. `getDeclaredField` finds only fields declared
     * on `type` itself, not inherited ones, and throws `NoSuchFieldException` if the name does not
     * match.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * MyApplication's ad LiveData are statics: a test starts with each holding no value and no
     * observer, as in a new process (else an ad a slide preloaded shows on a later test's screen).
     */
    private static void resetLiveData() throws ReflectiveOperationException {
        // These fields are private to `LiveData`, so they are looked up once here and opened
        // before the loop touches any instance.
        Field data = LiveData.class.getDeclaredField("mData");
        Field version = LiveData.class.getDeclaredField("mVersion");
        Field observers = LiveData.class.getDeclaredField("mObservers");
        // `NOT_SET` is the static sentinel that `LiveData` keeps in `mData` while it holds no
        // value.
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        for (Field field : new Field[] {data, version, observers, notSet}) {
            field.setAccessible(true);
        }
        // `getFields` returns only public fields, so only the public static `LiveData` fields of
        // `MyApplication` are reset.
        for (Field field : MyApplication.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && LiveData.class.isAssignableFrom(field.getType())) {
                LiveData<?> live = (LiveData<?>) field.get(null);
                // The observers are copied out first so that `removeObserver` does not run while
                // the loop is still walking `mObservers`.
                List<Observer> held = new ArrayList<>();
                for (Object entry : (Iterable<?>) observers.get(live)) {
                    held.add((Observer) ((Map.Entry<?, ?>) entry).getKey());
                }
                held.forEach(live::removeObserver);
                // Once the data is put back to the sentinel, `getValue` returns null again.
                data.set(live, notSet.get(null));
                // -1 is the starting version in `LiveData`. A new observer also starts at -1 and
                // is only sent a value when its version is lower than the data's, so nothing stale
                // is delivered.
                version.setInt(live, -1);
            }
        }
    }

    /** Creates the manifest's Application (MyApplication.onCreate) and starts its launcher activity. */
    protected static ActivityController<? extends Activity> launcher() throws Exception {
        // Resolving the launcher through the package manager means the test follows whatever
        // activity the manifest marks as the entry point.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // `get(0)` takes the first match and throws if the manifest declares no launcher activity.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // `setup()` runs create, start, post-create, resume and makes the activity visible, so the
        // returned controller holds a resumed activity.
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup();
    }

    protected static Activity launch() throws Exception {
        return launcher().get();
    }

    /** Puts a value where Remote Config's answer is kept. */
    protected static void remote(String key, String value) {
        // The value is written into `AppPreferences`' own `SharedPreferences`, so code that later
        // reads that same object sees it at once.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putString(key, value).apply();
    }

    /** Lets the main looper's timers and posted work run for the given time. */
    protected static void idle(long millis) {
        // `idleFor` moves the looper's clock forward and runs every task that falls due in that
        // span, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the looper until the stand-in server's answer has been shown (10 s at most): replies arrive on OkHttp's thread. */
    protected static void await(BooleanSupplier shown) throws InterruptedException {
        // Each round sleeps 10 ms of real time so the HTTP thread can deliver its reply, then
        // advances the looper 10 ms so callbacks posted to it run. 1000 rounds cap the wait at
        // about 10 s.
        for (int i = 0; i < 1000 && !shown.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        org.junit.Assert.assertTrue("not shown", shown.getAsBoolean());
        // The extra 100 ms lets work posted right after the condition became true finish before
        // the test asserts.
        idle(100);
    }

    /** The texts a user sees under a view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // `isShown` is true only when the view and all its ancestors are visible and attached, so
        // hidden text and empty text are both left out.
        if (view.isShown() && view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Children are visited depth-first in child order, so the list follows the layout order.
        // Once a group is hidden, its whole subtree is skipped.
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Starts the activity the given one started last, as Android would, and returns it set up. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // `getNextStartedActivity` takes the intent off the queue, so a second call returns the
        // next start or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The recorded intent is passed on so the new activity reads the same extras it was
        // started with.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
