package model;

import com.fenrotor.identifier.plantcare.app.apiView.ItemShotType;
import com.fenrotor.identifier.plantcare.app.model.PageData;

/**
 * One row of a plant-care page: an image URL, a section title or an HTML description, by type,
 * with the page it belongs to.
 */
public final class PlantShotData {
    public final String text;
    public final ItemShotType type;
    public final PageData data;

    public PlantShotData(String text, ItemShotType type, PageData data) {
        this.text = text;
        this.type = type;
        this.data = data;
    }
}
