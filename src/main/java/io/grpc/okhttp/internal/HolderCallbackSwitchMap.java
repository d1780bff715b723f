/*
 * Implements both an OkHttp Callback and a Retrofit Callback in one class, and the target in b
 * decides which screen each answer reaches. The OkHttp pair casts b to the scanner activity,
 * parses the diagnosis JSON and posts each outcome to the UI thread as a ScannerTaskRunnable or
 * ToastRunnable, whose int picks the step. The Retrofit pair casts b to the popular-plants
 * activity and shows either the fresh categories or the cached ones. Which pair runs depends only
 * on the client the instance is registered with, so b must be of the type that pair casts to.
 */
package io.grpc.okhttp.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import app.listeners.ScannerTaskRunnable;
import app.listeners.ToastRunnable;

import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.model.CategoryResponseData;
import com.fenrotor.identifier.plantcare.app.model.PlantModel;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * A two-slot holder that doubles as a callback switch-map. As the splash binding it holds the root
 * (a) and the banner slot (bannerLayout). Otherwise b is the target and c the kind: 17 answers
 * the scanner's detectDisease upload, 18 the popular-plants category call, 22 holds the shimmer
 * of the tip screen's ad slot.
 */
public final class HolderCallbackSwitchMap implements Callback, retrofit2.Callback<CategoryResponseData> {
    public final Object a;
    public final Object b;
    public final int c;
    /**
     * Set only by the two-view constructor; the (Object, int) constructor leaves it null.
     */
    public View bannerLayout;

    /**
     * The splash form: a and b both hold views and c is 0. No callback method may be used on it,
     * because each one casts b to an activity.
     */
    public HolderCallbackSwitchMap(RelativeLayout root, View bannerLayout) {
        this.a = root;
        this.b = bannerLayout;
        this.c = 0;
        this.bannerLayout = bannerLayout;
    }

    /**
     * The callback form: a stays null and c records the kind. b must be the activity that the
     * registered callback casts it to.
     */
    public HolderCallbackSwitchMap(Object obj, int i) {
        this.a = null;
        this.b = obj;
        this.c = i;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // 17: the upload failed; the scanner's dialog is hidden and its views reset.
        call.cancel();
        ((PlantScannerActivity) this.b).runOnUiThread(new ScannerTaskRunnable(this, 0));
    }

    /**
     * Runs on OkHttp's background thread, so every outcome is posted with runOnUiThread rather
     * than touching views here.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        PlantScannerActivity activity = (PlantScannerActivity) this.b;
        try {
            // string() reads the whole body and can throw IOException, which ends in step 0 below.
            JSONObject json = new JSONObject(response.body().string());
            // getBoolean throws JSONException when success is missing or not a boolean, and that
            // leads to step 2.
            if (json.getBoolean("success")) {
                // Every field below is read with getString, so one missing key throws
                // JSONException before the model is assigned.
                JSONObject jsonObject = json.getJSONObject("responseData").getJSONObject("jsonResponse");
                // Without an image file no new model is built, and the disease check below reads
                // whatever plantModel the activity already holds.
                if (activity.imageFile != null) {
                    PlantModel model = new PlantModel(
                            UUID.randomUUID().toString(),
                            activity.imageFile.getAbsolutePath(),
                            jsonObject.getString("plantName"),
                            jsonObject.getString("diseaseName"),
                            jsonObject.getString("symptoms"),
                            jsonObject.getString("causes"),
                            jsonObject.getString("stage"),
                            jsonObject.getString("impact"),
                            jsonObject.getString("speedOfSpread"),
                            jsonObject.getString("duration"),
                            jsonObject.getString("environmentalFactors"),
                            jsonObject.getString("crossContaminationRisk"),
                            jsonObject.getString("treatmentOptions"),
                            jsonObject.getString("prevention"),
                            jsonObject.getString("alternativeSolutions"),
                            jsonObject.getString("monitoringRecommendations"),
                            jsonObject.getString("prognosis"),
                            jsonObject.getString("errorMessage"),
                            jsonObject.getString("message"));
                    activity.plantModel = model;
                    activity.imagePath = model.getErrorMessage();
                }
                // No disease named (or "N/A") shows the server's message instead of a result.
                String diseaseName = activity.plantModel.getDiseaseName();
                // Example: "N/A - healthy" contains "N/A" and takes the runOnUi path and returns,
                // while "Leaf spot" goes on to step 1.
                if (diseaseName == null || diseaseName.isEmpty() || diseaseName.contains("N/A")) {
                    PlantScannerActivity.runOnUi(activity);
                    return;
                }
                // Step 1 is posted only when the disease name is non-empty and does not contain
                // "N/A".
                activity.runOnUiThread(new ScannerTaskRunnable(this, 1));
            } else {
                // When success is false, the server's description is shown as a toast. A missing
                // description throws here and lands in step 2.
                activity.runOnUiThread(new ToastRunnable(this, json.getString("description"), 0));
            }
        } catch (JSONException e) {
            // Malformed or incomplete JSON at any point above posts step 2 instead of step 0 or 1.
            activity.runOnUiThread(new ScannerTaskRunnable(this, 2));
        } catch (IOException e) {
            // Reading the body failed: the scan ends as a failed upload does.
            activity.runOnUiThread(new ScannerTaskRunnable(this, 0));
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<CategoryResponseData> call, Throwable t) {
        // 18: the cached answer is shown when the call fails.
        PopularPlantSeenAllDataActivity.loadCachedData((PopularPlantSeenAllDataActivity) this.b);
    }

    @Override
    public final void onResponse(retrofit2.Call<CategoryResponseData> call, retrofit2.Response<CategoryResponseData> response) {
        PopularPlantSeenAllDataActivity activity = (PopularPlantSeenAllDataActivity) this.b;
        // An HTTP error code or an empty body falls back to the cache, just as a transport failure
        // does.
        if (response.isSuccessful() && response.body() != null) {
            // Cached under the name loadCachedData reads, then shown.
            SharedPreferences.Editor editor = activity.getSharedPreferences("popularData", Context.MODE_PRIVATE).edit();
            // The whole body is serialised with Gson, so each success overwrites the cache with
            // the latest answer.
            editor.putString("popularData", new Gson().toJson(response.body()));
            // apply writes in the background, so the categories are shown without waiting for the
            // disk write.
            editor.apply();
            activity.showCategories(response.body());
        } else {
            // message() is the HTTP status text, logged before falling back.
            Log.e("API Error", "Response was not successful or body is null: " + response.message());
            PopularPlantSeenAllDataActivity.loadCachedData(activity);
        }
    }
}
