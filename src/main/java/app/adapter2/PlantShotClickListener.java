/*
 * Sends a tap on a plant row to the adapter's openDetailsWithAd, passing the item and the position
 * captured when the listener was built.
 */
package app.adapter2;

import android.view.View;

import model.PlantShotData;

/**
 * Tap handler for PlantAdapter's detail rows. Mode 0 is the title and mode 1 the heading block,
 * and both open the same details with the position from bind time.
 */
public final class PlantShotClickListener implements View.OnClickListener {
    public final PlantAdapter adapter;
    public final PlantShotData item;
    public final int mode;
    public final int position;

    /**
     * The third argument is the bound position and the fourth is the mode. All four fields are
     * final and set once here, so the order of the assignments does not matter.
     */
    public PlantShotClickListener(PlantAdapter plantAdapter, PlantShotData plantShotData, int i, int i2) {
        this.mode = i2;
        this.adapter = plantAdapter;
        this.item = plantShotData;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.adapter.openDetailsWithAd(view, this.item, this.position);
                return;
            default:
                this.adapter.openDetailsWithAd(view, this.item, this.position);
                return;
        }
    }
}
