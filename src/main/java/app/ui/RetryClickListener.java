/*
 * Handles clicks for a CategoryFragment, with the behavior chosen by index. Indices 0 to 4 call
 * startAction with codes 101 to 105, and any other index retries loading category data. On the
 * retry path, when r_2.l returns true for the activity, it shows a toast and the no-internet
 * layout and hides the four content sections. Otherwise it queues two getCategoryDetail requests,
 * for the primary and the secondary category ids, and shows the content again.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.messaging.r_2;
import com.fenrotor.identifier.plantcare.app.apiService.ApiService;

import app.network.ApiClient;
import app.network.CategoryDetailCallback;

public final class RetryClickListener implements View.OnClickListener {
    public final int index;
    public final CategoryFragment fragment;

    public RetryClickListener(CategoryFragment categoryFragment, int i) {
        this.index = i;
        this.fragment = categoryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each index maps to startAction code 101 plus the index. For example, index 3 sends 104.
        switch (this.index) {
            case 0:
                this.fragment.startAction(101);
                return;
            case 1:
                this.fragment.startAction(102);
                return;
            case 2:
                this.fragment.startAction(103);
                return;
            case 3:
                this.fragment.startAction(104);
                return;
            case 4:
                this.fragment.startAction(105);
                return;
            default:
                CategoryFragment categoryFragment = this.fragment;
                // When this check is true, the method returns early and sends no request.
                if (r_2.l(categoryFragment.getActivity())) {
                    Toast.makeText(categoryFragment.requireContext(), "please connect internet", Toast.LENGTH_SHORT).show();
                    categoryFragment.binding.noInternetLayout.setVisibility(View.VISIBLE);
                    categoryFragment.binding.thirdContent.setVisibility(View.GONE);
                    categoryFragment.binding.fourthContent.setVisibility(View.GONE);
                    categoryFragment.binding.firstContent.setVisibility(View.GONE);
                    categoryFragment.binding.secondContent.setVisibility(View.GONE);
                    return;
                }
                // Both requests run asynchronously through enqueue, and their
                // CategoryDetailCallback instances get index 0 for the primary id and 1 for the
                // secondary. The content sections are made visible right away, before either
                // response arrives.
                ApiClient.getClient(categoryFragment.requireActivity()).create(ApiService.class).getCategoryDetail(ApiClient.primaryCategoryId).enqueue(new CategoryDetailCallback(categoryFragment, 0));
                ApiClient.getClient(categoryFragment.requireActivity()).create(ApiService.class).getCategoryDetail(ApiClient.secondaryCategoryId).enqueue(new CategoryDetailCallback(categoryFragment, 1));
                categoryFragment.binding.noInternetLayout.setVisibility(View.GONE);
                categoryFragment.binding.firstContent.setVisibility(View.VISIBLE);
                categoryFragment.binding.thirdContent.setVisibility(View.VISIBLE);
                categoryFragment.binding.fourthContent.setVisibility(View.VISIBLE);
                categoryFragment.binding.secondContent.setVisibility(View.VISIBLE);
                return;
        }
    }
}
