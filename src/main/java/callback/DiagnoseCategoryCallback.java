/*
 * Handles the Retrofit result of a category request for the diagnose see-all screen, holding the
 * screen, the tab position to open and a kind value. A usable answer is saved first and then
 * drawn, so a later failing call can fall back to it. Every other outcome goes to the screen's
 * static updateDiagnoseVisibility.
 */
package callback;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.fenrotor.identifier.plantcare.app.activity.PlantDiagnoseSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.model.CategoryResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The diagnose see-all screen's category callback (kind 14). An answer with data is cached under
 * "DiagnoseData" and becomes the tabs, opened at position; a failed call or an answer without data
 * falls back to the cache, or to the empty layout when nothing is cached.
 */
public final class DiagnoseCategoryCallback implements Callback<CategoryResponseData> {
    public final PlantDiagnoseSeenAllDataActivity activity;
    public final int position;
    public final int kind;

    public DiagnoseCategoryCallback(PlantDiagnoseSeenAllDataActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<CategoryResponseData> call, Response<CategoryResponseData> response) {
        CategoryResponseData body = response.body();
        // All three checks must pass; an HTTP error status, a missing body or a body whose
        // getResponseData is null each take the fallback path.
        if (response.isSuccessful() && body != null && body.getResponseData() != null) {
            // apply writes in the background, and the whole response object is stored as JSON,
            // replacing any earlier cached answer.
            activity.getSharedPreferences("DiagnoseData", Context.MODE_PRIVATE).edit()
                    .putString("DiagnoseData", new Gson().toJson(body)).apply();
            activity.setupTabs(position, body);
            ((LinearLayout) activity.binding.e).setVisibility(View.GONE);
            ((TabLayout) activity.binding.f).setVisibility(View.VISIBLE);
            ((ViewPager2) activity.binding.h).setVisibility(View.VISIBLE);
        } else {
            PlantDiagnoseSeenAllDataActivity.updateDiagnoseVisibility(activity, position);
        }
    }

    @Override
    public void onFailure(Call<CategoryResponseData> call, Throwable t) {
        // A network or conversion error is handled exactly like an unusable answer.
        PlantDiagnoseSeenAllDataActivity.updateDiagnoseVisibility(activity, position);
    }
}
