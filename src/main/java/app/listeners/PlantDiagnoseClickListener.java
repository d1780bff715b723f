package app.listeners;

import android.view.View;
import android.widget.Toast;


import app.callbacks2.CompositeCallback;
import app.network.ApiClient;

import com.google.firebase.messaging.r_2;
import com.fenrotor.identifier.plantcare.app.activity.PlantDiagnoseActivity;
import com.fenrotor.identifier.plantcare.app.apiService.ApiService;

/**
 * Click actions of {@link PlantDiagnoseActivity}, chosen by {@code action}.
 *
 * 0 — finish screen, 1 and 2 — navigateWithAd with request code 101 / 102,
 * 3 — check internet and reload category
 */
public final class PlantDiagnoseClickListener implements View.OnClickListener {

    public final int action;
    public final PlantDiagnoseActivity activity;

    public PlantDiagnoseClickListener(PlantDiagnoseActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        PlantDiagnoseActivity pda = this.activity;
        switch (this.action) {
            case 0:  // finish screen
                pda.finish();
                break;
            // Cases 1 and 2 differ only in the request code, 101 or 102, given to navigateWithAd.
            case 1:
                pda.navigateWithAd(101);
                break;
            case 2:
                pda.navigateWithAd(102);
                break;
            default: // check internet and reload category
                pda.getClass();
                // A true result from r_2.l takes the no-internet branch. Both branches toggle the
                // same three views as a set, so a new content view must be added to both.
                if (r_2.l(pda)) {
                    Toast.makeText(pda, "please connect internet", Toast.LENGTH_SHORT).show();
                    pda.binding.noInternetLayout.setVisibility(View.VISIBLE);
                    pda.binding.contentLayout.setVisibility(View.GONE);
                    pda.binding.categoryList.setVisibility(View.GONE);
                } else {
                    // The content views are shown right away, before the enqueued request with
                    // CompositeCallback code 15 answers. CompositeCallback is a Callback of any
                    // body, hence the raw cast.
                    ApiClient.getClient(pda).create(ApiService.class)
                            .getCategoryDetail(ApiClient.categoryParam)
                            .enqueue((retrofit2.Callback) new CompositeCallback(pda, 15));
                    pda.binding.noInternetLayout.setVisibility(View.GONE);
                    pda.binding.contentLayout.setVisibility(View.VISIBLE);
                    pda.binding.categoryList.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
