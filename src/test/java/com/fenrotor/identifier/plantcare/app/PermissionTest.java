/*
 * Exercises PermissionActivity and the home screen's own permission request in Robolectric, where
 * no system dialog runs, so the answers are fed in by hand. tapAndAnswer replays the platform's
 * order around a request: the click records a PermissionsRequest on the shadow, the activity
 * pauses, the results and the matching grants go in, and then it resumes. The tests check the
 * radio buttons, the continue button's visibility, the "is_permission_selected" flag, the denial
 * dialog with its settings intent, and that home does not ask again on resume after a permanent
 * refusal.
 */
package com.fenrotor.identifier.plantcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.admob.AppStatePreferences;
import com.fenrotor.identifier.plantcare.app.activity.MainTempActivity;
import com.fenrotor.identifier.plantcare.app.activity.PermissionActivity;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Issue 8: the permission screen (API 35: camera, photos and notifications). */
public class PermissionTest extends AppTest {
    /**
     * Grants are applied to this application's shadow, and checkSelfPermission answers from that
     * shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps the row and answers the permission request it makes as Android does: pause, result, resume. */
    private void tapAndAnswer(ActivityController<PermissionActivity> screen, int row, boolean grant) {
        screen.get().findViewById(row).performClick();
        // If the click requested nothing this is null, and reading its length just below throws,
        // so a row that asks for nothing fails the test there.
        ShadowActivity.PermissionsRequest request = shadowOf(screen.get()).getLastRequestedPermission();
        shadowOf(screen.get()).getNextStartedActivity(); // the system's permission dialog
        screen.pause();
        // There is one result per requested permission, all granted or all denied, so a row that
        // asks for two permissions gets the same answer for both.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The results array only reaches the callback, while checkSelfPermission answers from the
        // shadow application, so a grant is recorded there as well and any later check agrees with
        // the callback.
        if (grant) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        // The results are delivered between pause and resume, as happens on a device when the
        // system dialog was on top.
        screen.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        screen.resume();
        idle(100);
    }

    @Test
    public void grantingEveryRowAndContinueOpensMain() {
        ActivityController<PermissionActivity> screen = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = screen.get();
        // On this API level the storage row is hidden, so only the camera, media and notification
        // rows count.
        assertEquals(View.GONE, activity.findViewById(R.id.row_storage_container).getVisibility());
        View go = activity.findViewById(R.id.btn_continue);
        tapAndAnswer(screen, R.id.row_camera, true);
        tapAndAnswer(screen, R.id.row_media, true);
        assertTrue(((RadioButton) activity.findViewById(R.id.radio_media)).isChecked());
        // With two of three rows granted the continue button stays hidden; it becomes visible only
        // after the notification grant below.
        assertEquals(View.GONE, go.getVisibility());
        tapAndAnswer(screen, R.id.row_notification, true);
        // radio_camera is checked here, at the end, after all three requests have been granted.
        assertTrue(((RadioButton) activity.findViewById(R.id.radio_camera)).isChecked());
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        next(activity, MainTempActivity.class);
        // Pressing continue must have written the flag; without a write, the false default fails
        // the assertion.
        assertTrue(AppStatePreferences.getInstance(app).prefs.getBoolean("is_permission_selected", false));
    }

    @Test
    public void denialShowsDialogWhoseAgreeOpensSettings() {
        ActivityController<PermissionActivity> screen = Robolectric.buildActivity(PermissionActivity.class).setup();
        // A single denial on the media row is enough to raise the dialog.
        tapAndAnswer(screen, R.id.row_media, false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is read from AppCompat's alertTitle view and compared with the string
        // resource, so the check follows the app's translations.
        assertEquals(app.getString(R.string.permission_denied), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(((RadioButton) screen.get().findViewById(R.id.radio_media)).isChecked());
        // The positive button must start the app's own details page in Settings: that action plus
        // a "package:" data Uri built from this package name.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent settings = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // The dialog must also close after the positive button.
        assertFalse(dialog.isShowing());
    }

    /** Camera allowed, photos and notifications refused for good: home offers the settings once, and asks no more. */
    @Test
    public void homeOffersSettingsWhenAPermissionIsRefusedForGood() {
        // Only camera is granted before home starts, so the request home makes during setup covers
        // the rest.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        ActivityController<MainTempActivity> home = Robolectric.buildActivity(MainTempActivity.class, new Intent(app, MainTempActivity.class)).setup();
        // This request is made by MainTempActivity during setup, without any tap.
        ShadowActivity.PermissionsRequest request = shadowOf(home.get()).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // Camera is answered granted and every other requested permission denied, matching the
        // grant made above.
        for (int i = 0; i < results.length; i++) {
            results[i] = request.requestedPermissions[i].equals("android.permission.CAMERA") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        home.pause();
        home.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        home.resume();
        idle(100);
        // Unlike the denial dialog, this title is compared with a literal string rather than a
        // resource.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Necessary permission", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // assertSame compares the request object itself: any new request on resume would replace
        // the shadow's last request and fail this check.
        assertSame("no new request on resume", request, shadowOf(home.get()).getLastRequestedPermission());
    }
}
