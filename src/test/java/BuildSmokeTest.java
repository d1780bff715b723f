import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.fenrotor.identifier.plantcare.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TEMPORARY: checks the build wiring (aapt resources apk, R class, Robolectric config). */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void appNameResolves() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Plant Identifier", app.getString(R.string.app_name));
        assertEquals("com.fenrotor.identifier.plantcare.app", app.getPackageName());
    }
}
