/*
 * Runs a camera scanning screen with a tab pager and sends an image file as a multipart form to a
 * remote detection service. onCreate builds the view binding by hand and fails fast if a required
 * view is missing, while onResume rewires the click listeners, tips dialog and pager every time
 * the screen returns. startIdentification shows the helper's dialog for imageFile and hands work
 * to a single background thread. uploadPlantImage and uploadDiseaseImage post the file
 * asynchronously to their callbacks. openResultScreen stores plantModel under a list key chosen by
 * isDiseaseScan and opens the matching detail screen, so imageFile and plantModel must be assigned
 * before those calls.
 */
package com.fenrotor.identifier.plantcare.app.activity

import util.IdUtils

import logging.AppLogger

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.fragment.app.Q_2
import androidx.viewpager2.widget.ViewPager2

import com.ads.qtonz.admob.AppOpenManager
import androidx.viewbinding.ViewBindings
import com.google.firebase.crashlytics.internal.common.a_2
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.E
import com.otaliastudios.cameraview.o
import com.otaliastudios.cameraview.r
import com.otaliastudios.cameraview.s
import com.otaliastudios.cameraview.controls.Mode
import com.fenrotor.identifier.plantcare.app.R
import app.adapter.ObjectAdapter
import app.adapter2.TabAdapter
import app.admob.AppPreferences
import app.admob.AppStatePreferences
import com.fenrotor.identifier.plantcare.app.helper.ScannerScreenHelper
import com.fenrotor.identifier.plantcare.app.helper.StorePlantDataList
import app.listeners.DispatchRunnable
import app.network.HostMapper
import app.listeners.InsetsPaddingListener
import app.listeners.ScannerActivityHolder
import app.listeners.ScannerClickListener
import app.listeners.ScannerGalleryResultListener
import app.listeners.ScannerRunnable
import app.listeners.YuvConverter
import com.fenrotor.identifier.plantcare.app.model.PlantModel
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication
import com.fenrotor.identifier.plantcare.app.onbordingnew.ScannerPagerCallback
import app.ui.CustomPremiumDialog
import app.ui.CaptureTipsDialogFragment
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity

import io.grpc.okhttp.internal.HolderCallbackSwitchMap

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaType

class PlantScannerActivity : BaseActivity() {
    /**
     * Assigned only in onCreate once every required view is found; onCreate throws otherwise, so
     * later lifecycle methods can rely on it being set.
     */
    lateinit var viewBinding: a_2
    lateinit var scannerHelper: ScannerScreenHelper
    /**
     * Read by startIdentification and both upload methods; it is not set in this class, so it must
     * be assigned before any of them runs or access throws UninitializedPropertyAccessException.
     */
    lateinit var imageFile: File
    @JvmField var selectedIndex: Int = DEFAULT_VALUE
    @JvmField var capturedBitmap: Bitmap? = null
    /**
     * Read only by openResultScreen, which has the same requirement that it be assigned first.
     */
    lateinit var plantModel: PlantModel
    @JvmField var imagePath: String? = null
    @JvmField var prefsHelper: CustomPremiumDialog? = null
    @JvmField var apiKey: String? = null
    @JvmField var isFirstLaunch = true
    /**
     * Picks the storage key and detail screen in openResultScreen, and startIdentification copies
     * it into MyApplication.firstLaunch.
     */
    @JvmField var isDiseaseScan: Boolean = false
    private var pagerCallback: ScannerPagerCallback? = null

    /**
     * A single thread runs submitted tasks one at a time, in submission order; after onDestroy
     * shuts it down, further submits throw RejectedExecutionException.
     */
    val backgroundExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the result API requires.
     */
    @JvmField val galleryLauncher = registerForActivityResult(
        Q_2(2), ScannerGalleryResultListener(this)
    )


    /**
     * Finishes directly without calling super, so nothing else handles the back press.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun runOnUi(activity: PlantScannerActivity) {
            // Static helper that lets code holding only the activity post ScannerRunnable with
            // code 2 onto the main thread.
            activity.runOnUiThread(ScannerRunnable(activity, 2))
        }

        @JvmStatic
        fun uploadDiseaseImage(activity: PlantScannerActivity) {
            // Builds the same form as uploadPlantImage but sends it to the disease path and passes
            // the response to a HolderCallbackSwitchMap with code 17.
            val imageFile = activity.imageFile
            val uploadCallback = HolderCallbackSwitchMap(activity, 17)

            // The device's ANDROID_ID is passed through IdUtils.toUniqueId, then logged and sent
            // as the device_id field.
            val uniqueID = IdUtils.toUniqueId(
                Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            )
            val sharedPrefs2 = AppStatePreferences.getInstance(activity)
            val preferences = sharedPrefs2.preferences
            // Falls back to "en" when no language has been stored; the value is sent as
            // languageCode.
            val languageCode = preferences.getString("selected_lang", "en")

            val sharedPrefs = AppPreferences.getInstance(activity)
            val tokenPref = sharedPrefs.preferences

            // The stored token is sent unchanged as the Authorization header; when the key is
            // absent, the literal default is sent instead.
            val token = tokenPref.getString("plantology_secret_token", "0")

            // asRequestBody reads the file only when OkHttp writes the request, so the file must
            // still exist at send time, not just when the body is built.
            val mediaPart = imageFile.asRequestBody("image/jpeg".toMediaType())
            AppLogger.log("Unique ID :: $uniqueID")

            // Fields go out in this order: init_image (the file under its own name), device_id,
            // languageCode, appName.
            val multipartBody = MultipartBody.Builder()
            multipartBody.setType(MultipartBody.FORM)
            multipartBody.addPart(
                MultipartBody.Part.createFormData("init_image", imageFile.name, mediaPart)
            )
            multipartBody.addFormDataPart("device_id", uniqueID)
            multipartBody.addFormDataPart("languageCode", languageCode!!)
            multipartBody.addFormDataPart("appName", "Plant Identifier - Plant Care")
            val requestBody = multipartBody.build()

            val client =
                OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(120L, TimeUnit.SECONDS).build()

            val request = Request.Builder().url(HostMapper.map("https://backend.example/api/v1/admin/plant/detectDisease"))
                .addHeader("Authorization", token!!).post(requestBody).build()

            // enqueue returns at once; the callback runs on an OkHttp worker thread, so any UI
            // work it does has to reach the main thread separately.
            client.newCall(request).enqueue(uploadCallback)
        }

    }

    /**
     * Both branches reset the views, save plantModel, then open a detail screen with it as the
     * "plant" extra; for example, isDiseaseScan true stores it under "disease_plants" and opens
     * DiseaseDetailsActivity.
     */
    fun openResultScreen() {
        if (isDiseaseScan) {
            resetViews()
            StorePlantDataList(this).addPlant(
                plantModel, "disease_plants"
            )
            var intent: Intent? = Intent(this, DiseaseDetailsActivity::class.java)
            intent!!.putExtra("plant", plantModel)
            startActivity(intent)
        } else {
            resetViews()
            StorePlantDataList(this).addPlant(
                plantModel, "identified_plants"
            )
            var intent: Intent? = Intent(this, PlantsIdentifyDetailActivity::class.java)
            intent!!.putExtra("plant", plantModel)
            startActivity(intent)
        }

        // The scanner finishes only when MyApplication.initialized is true; otherwise it stays on
        // the back stack beneath the detail screen.
        if (MyApplication.initialized) {
            finish()
        }

    }

    /**
     * Instance counterpart of uploadDiseaseImage: same form and timeouts, but the detectPlant path
     * and an ObjectAdapter callback with code 13.
     */
    fun uploadPlantImage() {
        val imageFile = imageFile
        val uploadCallback = ObjectAdapter(this, 13)


        val uniqueID = IdUtils.toUniqueId(
            Settings.Secure.getString(
                contentResolver, Settings.Secure.ANDROID_ID
            )
        )

        val sharedPrefs = AppPreferences.getInstance(this)
        val preferences = sharedPrefs.preferences
        val token = preferences.getString("plantology_secret_token", "0")


        val sharedPrefs2 = AppStatePreferences.getInstance(this)
        val lanPrefs = sharedPrefs2.preferences
        val languageCode = lanPrefs.getString("selected_lang", "en")

        val mediaPart = imageFile.asRequestBody("image/jpeg".toMediaType())
        AppLogger.log("Unique ID :: $uniqueID")


        val multipartBody = MultipartBody.Builder()
        multipartBody.setType(MultipartBody.FORM)
        multipartBody.addPart(
            MultipartBody.Part.createFormData("init_image", imageFile.name, mediaPart)
        )
        multipartBody.addFormDataPart("device_id", uniqueID)
        multipartBody.addFormDataPart("languageCode", languageCode!!)
        multipartBody.addFormDataPart("appName", "Plant Identifier - Plant Care")
        val requestBody = multipartBody.build()

        val client =
            OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(120L, TimeUnit.SECONDS).build()

        val request = Request.Builder().url(HostMapper.map("https://backend.example/api/v1/admin/plant/detectPlant"))
            .addHeader("Authorization", token!!).post(requestBody).build()

        client.newCall(request).enqueue(uploadCallback)
    }

    fun resetViews() {
        // Hides the helper's dialog, restores the scanning layout's visibilities and sets the
        // camera back to picture mode.
        scannerHelper.hideDialog()
        (viewBinding.d as ImageView).visibility = View.GONE
        (viewBinding.g as LinearLayout).visibility = View.VISIBLE
        (viewBinding.h as ViewPager2).visibility = View.VISIBLE
        (viewBinding.c as ImageView).visibility = View.VISIBLE
        (viewBinding.e as ImageView).visibility = View.VISIBLE
        (viewBinding.f as ImageView).visibility = View.GONE
        (viewBinding.b as CameraView).mode = Mode.PICTURE
    }

    override fun onCreate(bundle: Bundle?) {
        // Called before super.onCreate and setContentView, since window features must be requested
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(bundle)

        val inflate = layoutInflater.inflate(R.layout.activity_plant_scanner, null, false)
        // i always holds the last ID looked up, so if, say, captureButton is missing, the
        // exception below names R.id.captureButton's resource.
        var i = R.id.cameraView
        val cameraView = ViewBindings.findChildViewById(inflate, i) as CameraView?
        if (cameraView != null) {
            i = R.id.captureButton
            val captureButton = ViewBindings.findChildViewById(inflate, i) as ImageView?
            if (captureButton != null) {
                i = R.id.closeButton
                val closeButton = ViewBindings.findChildViewById(inflate, i) as ImageView?
                if (closeButton != null) {
                    i = R.id.galleryButton
                    val galleryButton = ViewBindings.findChildViewById(inflate, i) as ImageView?
                    if (galleryButton != null) {
                        i = R.id.photoPreview
                        val photoPreview = ViewBindings.findChildViewById(inflate, i) as ImageView?
                        if (photoPreview != null) {
                            i = R.id.scanFrame
                            // required in the layout, but not kept in the binding
                            if (ViewBindings.findChildViewById(inflate, i) as ImageView? != null) {
                                i = R.id.layout
                                val layout = ViewBindings.findChildViewById(inflate, i) as LinearLayout?
                                if (layout != null) {
                                    i = R.id.pager
                                    val viewPager = ViewBindings.findChildViewById(inflate, i) as ViewPager2?
                                    if (viewPager != null) {
                                        // The root is assumed to be a RelativeLayout; any other
                                        // root type throws ClassCastException here.
                                        val rootLayout = inflate as RelativeLayout
                                        viewBinding = a_2(
                                            rootLayout,
                                            cameraView,
                                            captureButton,
                                            closeButton,
                                            galleryButton,
                                            photoPreview,
                                            layout,
                                            viewPager
                                        )
                                        setContentView(rootLayout)
                                        (viewBinding.b as CameraView).setLifecycleOwner(this)

                                        with(viewBinding.b as CameraView) {
                                            r.add(ScannerActivityHolder(this@PlantScannerActivity))
                                            s.add(YuvConverter())
                                            // o.E(true) is called only when s was empty before
                                            // this add, so a second entry does not repeat it.
                                            if (s.size == 1) {
                                                o.E(true)
                                            }
                                        }
                                        scannerHelper = ScannerScreenHelper(this)
                                        ViewCompat.setOnApplyWindowInsetsListener(
                                            viewBinding.a as RelativeLayout, InsetsPaddingListener(9)
                                        )
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(i)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets already queued tasks finish but rejects new ones, so startIdentification must not
        // run after this.
        backgroundExecutor.shutdown()
    }

    override fun onPause() {
        super.onPause()
        // Restores the same five visibilities as resetViews, but leaves the helper's dialog,
        // binding member f and the camera mode untouched.
        with(viewBinding) {
            (d as ImageView).visibility = View.GONE
            (h as ViewPager2).visibility = View.VISIBLE
            (c as ImageView).visibility = View.VISIBLE
            (e as ImageView).visibility = View.VISIBLE
            (g as LinearLayout).visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        // Runs on every resume, so the steps below repeat each time the screen returns.
        super.onResume()
        MyApplication.applyStatusBarStyle(this)
        enableEdgeToEdge()
        val appPreferences2 = AppStatePreferences.getInstance(this)
        var hitUserScreen = false
        try {
            hitUserScreen = appPreferences2.preferences.getBoolean("hit_user_screen", true)
        } catch (e: Exception) {
            // a failed read leaves the dialog hidden
        }
        // The key defaults to true, so the tips dialog appears on each resume until
        // "hit_user_screen" is stored as false.
        if (hitUserScreen) {
            CaptureTipsDialogFragment().show(
                supportFragmentManager,
                "HitDialogFragment"
            )
        }

        AppOpenManager.g().l = false

        (viewBinding.e as ImageView).setOnClickListener(ScannerClickListener(this, 1))
        (viewBinding.d as ImageView).setOnClickListener(ScannerClickListener(this, 2))

        // A new adapter is built each resume, and the start tab comes from the "selected_position"
        // extra, which defaults to 0.
        val tabAdapter = TabAdapter(this, ScannerGalleryResultListener(this))
        val position = intent.getIntExtra("selected_position", 0)
        // The last resume's callback goes, so only the current adapter follows the pager.
        pagerCallback?.let { (viewBinding.h as ViewPager2).unregisterOnPageChangeCallback(it) }
        pagerCallback = ScannerPagerCallback(this, tabAdapter)
        (viewBinding.h as ViewPager2).registerOnPageChangeCallback(pagerCallback!!)
        (viewBinding.c as ImageView).setOnClickListener(ScannerClickListener(this, 0))

        (viewBinding.h as ViewPager2).adapter = tabAdapter
        (viewBinding.h as ViewPager2).setCurrentItem(position)
        (viewBinding.h as ViewPager2).setPageTransformer(InsetsPaddingListener(10))
        (viewBinding.h as ViewPager2).offscreenPageLimit = 3
    }

    fun startIdentification() {
        // Copies the scan type into the application-wide flag before the background work starts.
        MyApplication.firstLaunch = isDiseaseScan

        scannerHelper.showDialog(imageFile.absolutePath)

        (viewBinding.d as ImageView).visibility = View.GONE
        // Runs DispatchRunnable with code 1 on the background thread so the main thread stays free
        // while the dialog is shown.
        backgroundExecutor.submit(DispatchRunnable(this, 1))

    }

}
