/*
 * Shows the stored message as a short toast, with the action code deciding how target is cast. The
 * two scanner cases first hide the scanner dialog and reset the views, so the screen is back in
 * its start state when the message appears. The three detail screens only get the toast.
 */
package app.listeners;

import android.widget.Toast;

import app.adapter.ObjectAdapter;
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantShotDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantFullDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantShotDetailsActivity;
import io.grpc.okhttp.internal.HolderCallbackSwitchMap;

public final class ToastRunnable implements Runnable {

    public final int action;
    public final Object target;
    public final String message;

    /**
     * Any object is accepted here; a target of the wrong type only fails with ClassCastException
     * when run executes.
     */
    public ToastRunnable(Object obj, String str, int action) {
        this.action = action;
        this.target = obj;
        this.message = str;
    }

    @Override
    public final void run() {
        String message = this.message;
        // Action 0 needs a HolderCallbackSwitchMap whose b is a PlantScannerActivity, and 1 needs an ObjectAdapter
        // whose target is one. Action 2 needs a PlantShotDetailsActivity, 3 a
        // PopularPlantFullDetailsActivity, and any other value a PopularPlantShotDetailsActivity.
        switch (this.action) {
            case 0:
                HolderCallbackSwitchMap adHolder = (HolderCallbackSwitchMap) this.target;
                PlantScannerActivity activity = (PlantScannerActivity) adHolder.b;
                activity.scannerHelper.hideDialog();
                activity.resetViews();
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                ObjectAdapter adAdapter = (ObjectAdapter) this.target;
                PlantScannerActivity activity2 = (PlantScannerActivity) adAdapter.target;
                activity2.scannerHelper.hideDialog();
                activity2.resetViews();
                Toast.makeText(activity2, message, Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // The detail screens toast on the application context, while the scanner cases use
                // the activity itself.
                Toast.makeText(((PlantShotDetailsActivity) this.target).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                return;
            case 3:
                Toast.makeText(((PopularPlantFullDetailsActivity) this.target).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(((PopularPlantShotDetailsActivity) this.target).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
