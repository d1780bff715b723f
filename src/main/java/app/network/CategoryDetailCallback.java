/*
 * Passes a successful category response with a body to CategoryFragment.showCategory along with
 * the section index, and only logs otherwise.
 */
package app.network;

import android.util.Log;

import com.fenrotor.identifier.plantcare.app.model.CategoryResponseData;

import app.ui.CategoryFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of one home category section: index 0 the first section (ApiClient.primaryCategoryId),
 * 1 the second (secondaryCategoryId).
 */
public final class CategoryDetailCallback implements Callback<CategoryResponseData> {
    public final CategoryFragment fragment;
    public final int index;

    public CategoryDetailCallback(CategoryFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onResponse(Call<CategoryResponseData> call, Response<CategoryResponseData> response) {
        // A 2xx response with a null body also counts as failure, so showCategory never receives
        // null.
        if (response.isSuccessful() && response.body() != null) {
            fragment.showCategory(index, response.body());
        } else {
            Log.e("API Error", "Response was not successful or body is null: " + response.message());
        }
    }

    @Override
    public final void onFailure(Call<CategoryResponseData> call, Throwable t) {
        Log.e("API Error", "Category request failed: " + t.getMessage());
    }
}
