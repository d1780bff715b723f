/*
 * Forwards a tap on a popular row to PlantAdapter.openPopularDetailsWithAd with the item and
 * position captured when the row was bound. Both mode values, 0 from the title and 1 from the
 * heading box, lead to that same call.
 */
package app.adapter2;

import android.view.View;

import model.PlantShotData;

public final class PopularClickListener implements View.OnClickListener {
    public final PlantAdapter adapter;
    public final PlantShotData item;
    public final int mode;
    public final int position;

    public PopularClickListener(PlantAdapter wikipediaPlantAdapter, PlantShotData plantShotData, int i, int i2) {
        this.mode = i2;
        this.adapter = wikipediaPlantAdapter;
        this.item = plantShotData;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.adapter.openPopularDetailsWithAd(view, this.item, this.position);
                return;
            default:
                this.adapter.openPopularDetailsWithAd(view, this.item, this.position);
                return;
        }
    }
}
