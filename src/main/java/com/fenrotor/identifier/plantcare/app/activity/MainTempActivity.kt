package com.fenrotor.identifier.plantcare.app.activity

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import adcallback.NativeAdCallback
import app.alert.AlertDialogBuilder
import app.ads.callback.AdLoaderHelper
import app.admob.AppPreferences
import app.listeners.MainTempClickListener
import app.ui.CategoryFragment
import app.ui.ExitDialogFragment
import app.ui.binding.PermissionActivityBinding
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.ads.qtonz.admob.AppOpenManager
import androidx.viewbinding.ViewBindings
import com.fenrotor.identifier.plantcare.app.R
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity

/**
 * Screen that hosts the category fragment and runs the permission flow. Three flags link onResume
 * to the settings page. openedSettings is set when settings are launched. returnedFromSettings is
 * set on the resume that follows. permissionDenied is set after a denial with no rationale left to
 * show.
 */
class MainTempActivity : BaseActivity() {
    var permissionDenied = false
    lateinit var binding: PermissionActivityBinding
    var returnedFromSettings = false
    var openedSettings = false

    companion object {
        /**
         * Serves as the index of the first grant result and as the click action code for
         * linearOne.
         */
        const val DEFAULT_VALUE = 0
    }
    override fun handleBack() {
        // The preference defaults to "1", so the native ad is requested unless "native_exit" is
        // exactly "0".
        val native = AppPreferences.getInstance(this).prefs.getString("native_exit", "1")
        if (native != "0") {
            AdLoaderHelper.getInstance().loadNativeAd(this, MyApplication.retryCount, R.layout.admob_custom_native_small, NativeAdCallback(1))
        } else {
            MyApplication.reminderState.setValue(null)
        }


        // The exit sheet is shown on both ad paths.
        val bottomSheet = ExitDialogFragment()
        bottomSheet.show(supportFragmentManager, "ExitBottomSheet")
    }
    /**
     * Checks the camera, media image and notification permissions (camera and storage
     * permissions before Android 13).
     * When any of them is missing, it shows a dialog leading to the app settings if
     * showRationale is true, otherwise it requests the permissions from the user.
     *
     * @param showRationale A boolean indicating whether the settings dialog should be shown instead of the request.
     */
    fun checkPermissions(showRationale: Boolean) {

        // Permissions requested before and from Android 13 on.

        val oldPermissions = arrayOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE

        )
        // Used from API 33 (TIRAMISU) on, where READ_MEDIA_IMAGES and POST_NOTIFICATIONS are
        // runtime permissions and replace the storage pair in oldPermissions.
        val newPermissions = arrayOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.POST_NOTIFICATIONS,
            android.Manifest.permission.READ_MEDIA_IMAGES

        )

        // This check must cover exactly the three entries of newPermissions, or the request and
        // the check drift apart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Only onRequestPermissionsResult passes true. The dialog cannot be cancelled, so
                // the user must either open settings or close this activity and those below it in
                // the task.
                if (showRationale) {
                    val dialogBuilder = AlertDialogBuilder(this)
                    val params = dialogBuilder.params
                    params.title = "Necessary permission"
                    params.cancelable = false
                    params.message = "Allow Required Permission"
                    params.positiveButtonText = "settings"
                    params.positiveButtonListener = DialogInterface.OnClickListener { dialog, which ->
                        openAppSettings()

                    }
                    params.negativeButtonText = "Exit"
                    params.negativeButtonListener = DialogInterface.OnClickListener { dialog, which ->
                        finishAffinity()
                    }
                    dialogBuilder.create().show()
                } else {
                    // onRequestPermissionsResult only acts on request code 123, so both branches
                    // must use it.
                    ActivityCompat.requestPermissions(this, newPermissions, 123)
                }
            }


        } else {
            // Mirrors the branch above for older releases and must stay in step with
            // oldPermissions.
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (showRationale) {
                    val dialogBuilder = AlertDialogBuilder(this)
                    val params = dialogBuilder.params
                    params.title = "Necessary permission"
                    params.cancelable = false
                    params.message = "Allow Required Permission"
                    params.positiveButtonText = "settings"
                    params.positiveButtonListener = DialogInterface.OnClickListener { dialog, which ->
                        openAppSettings()

                    }
                    params.negativeButtonText = "Exit"
                    params.negativeButtonListener = DialogInterface.OnClickListener { dialog, which ->
                        finishAffinity()
                    }
                    dialogBuilder.create().show()
                } else {
                    // Same request code 123 as the API 33 branch.
                    ActivityCompat.requestPermissions(this, oldPermissions, 123)
                }
            }
        }
    }

    /**
     * This method is called to open the app settings.
     * It marks the settings page as opened, creates an intent to open the settings for the app,
     * adds the category DEFAULT to the intent,
     * sets the flag FLAG_ACTIVITY_NEW_TASK to the intent,
     * and starts the activity with the request code 111.
     */
    fun openAppSettings() {
        // The next resume, which is normally the return from settings, sees this flag and sets
        // returnedFromSettings. Permissions are checked again on the resume after that.
        openedSettings = true
        // The package: URI opens this app's own details page.
        val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT)
        myAppSettings.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivityForResult(myAppSettings, 111)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558430, null, false)
        // Each required child view is looked up in turn; the first missing one is reported below
        var missingId = 2131361941
        val frameLayout = ViewBindings.findChildViewById(view, 2131361941) as FrameLayout?
        if (frameLayout != null) {
            missingId = 2131361942
            val childView = ViewBindings.findChildViewById<View>(view, 2131361942)
            if (childView != null) {
                missingId = 2131362113
                val container = ViewBindings.findChildViewById(view, 2131362113) as FrameLayout?
                if (container != null) {
                    missingId = 2131362195
                    val firstImage = ViewBindings.findChildViewById(view, 2131362195) as ImageView?
                    if (firstImage != null) {
                        missingId = 2131362202
                        val secondImage = ViewBindings.findChildViewById(view, 2131362202) as ImageView?
                        if (secondImage != null) {
                            missingId = 2131362215
                            val thirdImage = ViewBindings.findChildViewById(view, 2131362215) as ImageView?
                            if (thirdImage != null) {
                                missingId = 2131362222
                                val fourthImage = ViewBindings.findChildViewById(view, 2131362222) as ImageView?
                                if (fourthImage != null) {
                                    missingId = 2131362254
                                    if (ViewBindings.findChildViewById(view, 2131362254) as RelativeLayout? != null) {
                                        missingId = 2131362259
                                        val firstLinear = ViewBindings.findChildViewById(view, 2131362259) as LinearLayout?
                                        if (firstLinear != null) {
                                            missingId = 2131362263
                                            val secondLinear = ViewBindings.findChildViewById(view, 2131362263) as LinearLayout?
                                            if (secondLinear != null) {
                                                missingId = 2131362650
                                                if (ViewBindings.findChildViewById(view, 2131362650) as RelativeLayout? != null) {
                                                    missingId = 2131362660
                                                    val relativeLayout = ViewBindings.findChildViewById(view, 2131362660) as RelativeLayout?
                                                    if (relativeLayout != null) {
                                                        missingId = 2131362846
                                                        val firstText = ViewBindings.findChildViewById(view, 2131362846) as TextView?
                                                        if (firstText != null) {
                                                            missingId = 2131362859
                                                            val secondText = ViewBindings.findChildViewById(view, 2131362859) as TextView?
                                                            if (secondText != null) {
                                                                // The root itself must be a RelativeLayout. Any
                                                                // other root type throws ClassCastException here,
                                                                // not the NullPointerException below.
                                                                val rootLayout = view as RelativeLayout
                                                                binding = PermissionActivityBinding(
                                                                    rootLayout, frameLayout, childView, container,
                                                                    firstImage, secondImage, thirdImage, fourthImage,
                                                                    firstLinear, secondLinear, relativeLayout,
                                                                    firstText, secondText
                                                                )
                                                                setContentView(rootLayout)
                                                                MyApplication.applyStatusBarStyle(this)
                                                                // Load banner ad based on settings
                                                                when (AppPreferences.getInstance(this).prefs.getString("banner_home", "1")) {
                                                                    "0" -> binding.banner.visibility = View.GONE
                                                                    "1" -> AdLoaderHelper.getInstance().loadBanner(this, MyApplication.timeoutSeconds)
                                                                }

                                                                // Load an interstitial ad if none is loaded yet
                                                                if (MyApplication.sdkHelper == null) {
                                                                    // Runs only while MyApplication.sdkHelper is null.
                                                                    // PlantDiagnoseActivity reads the same field as the
                                                                    // interstitial to show.
                                                                    MyApplication.instance.loadInterstitialAd()
                                                                }

                                                                // Load the initial category fragment into the container
                                                                supportFragmentManager.beginTransaction()
                                                                    .add(R.id.container1, CategoryFragment(), null)
                                                                    .commit()

                                                                // Set click handlers
                                                                binding.linearOne.setOnClickListener(MainTempClickListener(this, DEFAULT_VALUE))
                                                                // Action codes 0 to 3 tell MainTempClickListener
                                                                // which view was tapped. linearOne uses
                                                                // DEFAULT_VALUE, which is 0.
                                                                binding.linearTwo.setOnClickListener(MainTempClickListener(this, 1))
                                                                binding.relativeOne.setOnClickListener(MainTempClickListener(this, 2))
                                                                binding.imageFour.setOnClickListener(MainTempClickListener(this, 3))
                                                                ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { v, insets ->
                                                                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                                                                    // Left and right padding are a fixed 78 px, while
                                                                    // top and bottom follow the system bars. Example:
                                                                    // with a 63 px status bar and a 126 px navigation
                                                                    // bar, padding is (78, 63, 78, 126).
                                                                    v.updatePadding(
                                                                        78
                                                                        , systemBars.top, 78, systemBars.bottom
                                                                    )
                                                                    // Returning CONSUMED keeps the insets from reaching
                                                                    // child views, so they do not pad for the bars a
                                                                    // second time.
                                                                    WindowInsetsCompat.CONSUMED
                                                                }
                                                                // Every fully successful lookup chain leaves here.
                                                                // Falling out of the nesting means some view was
                                                                // null.
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds the ID set just before
        // that lookup, and getResourceName turns it into a readable name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    /**
     * This method is called when a permission request is completed.
     * It takes three parameters: request code, permissions, and grant results.
     * If the request code is 123 and any result is denied while no rationale is to be shown
     * for any of the permissions, it sets the permissionDenied flag and shows the settings dialog.
     *
     * @param requestCode  The request code passed in requestPermissions(android.app.Activity, String[], int).
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions which is either PERMISSION_GRANTED or PERMISSION_DENIED. Never null.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            123 -> {
                if (grantResults.isNotEmpty()) {
                    // result is a denial if any of the requested permissions was denied, else the
                    // first result. The test means: some result was denied and none of the five
                    // permissions has a rationale to show. An empty result array skips everything.
                    val result = grantResults.minOrNull()!!
                    if (result != PackageManager.PERMISSION_GRANTED && result == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                            this, android.Manifest.permission.READ_EXTERNAL_STORAGE
                        ) && result == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                            this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) && result == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                            this, android.Manifest.permission.CAMERA
                        ) && result == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                            this, android.Manifest.permission.READ_MEDIA_IMAGES
                        ) && result == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                            this, android.Manifest.permission.POST_NOTIFICATIONS
                        )
                    ) {
                        // Set before the dialog so that the following onResume skips its own
                        // request instead of asking again.
                        permissionDenied = true
                        // Shows the settings dialog only if at least one required permission is
                        // still missing.
                        checkPermissions(true)
                    }
                }
            }
        }
    }


    /**
     * This method is called when the user returns to the activity.
     * It sets the app open ad flag from the preferences and checks the permissions again,
     * unless they were denied and the user is not coming back from the settings page.
     */
    override fun onResume() {
        super.onResume()
        // Unlike the other ad preferences, this one defaults to "0". Only the exact string "1"
        // sets the flag true.
        val appOpenAd = AppPreferences.getInstance(this).prefs.getString("app_resume_ad", "0")
        if (appOpenAd == "1") {
            AppOpenManager.g().l = true
        } else {
            AppOpenManager.g().l = false
        }

        // While a denial is pending and the user has not come back from settings, nothing is
        // requested, so the request does not reopen on every resume.
        if (permissionDenied && !returnedFromSettings) {

        } else {
            // Reset both settings flags and check the permissions again.
            returnedFromSettings = false
            // This branch clears openedSettings, and checkPermissions(false) never opens settings.
            // So the openedSettings test below can only fire on the skip path, that is, on the
            // first resume after openAppSettings.
            openedSettings = false
            // Does nothing when every required permission is already granted.
            checkPermissions(false)
        }
        // If the settings page was opened, we know that we are coming back from the settings.
        if (openedSettings) {
            // We set the returnedFromSettings flag to true to indicate that we are coming back from the settings.
            returnedFromSettings = true
        }


    }


}
