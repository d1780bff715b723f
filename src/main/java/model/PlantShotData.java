/*
 * An immutable page row that carries its text, its ItemShotType and the PageData it came from. A
 * helper maps a position in the image-free sections list back to a row index in the full list.
 */
package model;

import com.fenrotor.identifier.plantcare.app.apiView.ItemShotType;
import com.fenrotor.identifier.plantcare.app.model.PageData;

import java.util.List;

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

    /**
     * The row of a full page's rows reached after shotPosition title and description rows, image
     * rows skipped: the sections list that hands the position on has no image rows.
     */
    public static int rowOfSectionsListPosition(List<PlantShotData> rows, int shotPosition) {
        // seen starts at -1 so the first title or description row counts as position 0, and &&
        // skips image rows. Example: with IMAGE, TITLE, DESC and shotPosition 1, TITLE makes seen
        // 0, DESC makes it 1, and row 2 is returned.
        int seen = -1;
        for (int row = 0; row < rows.size(); row++) {
            if (rows.get(row).type != ItemShotType.IMAGE && ++seen == shotPosition) {
                return row;
            }
        }
        // A position beyond the last counted row comes back unchanged.
        return shotPosition;
    }
}
