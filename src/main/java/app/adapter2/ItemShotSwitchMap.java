/*
 * Maps each ItemShotType ordinal to a case number: IMAGE gives 1, TITLE 2, DESCRIPTION 3, and
 * every other constant keeps the array default 0. Sizing the array by values().length lets any
 * ordinal index it without a bounds error.
 */
package app.adapter2;

import com.fenrotor.identifier.plantcare.app.apiView.ItemShotType;

/** Switch indices for IMAGE, TITLE and DESCRIPTION; constants missing at runtime are skipped. */
public abstract class ItemShotSwitchMap {
    public static final int[] $SwitchMap$com$plant$identifier$plantcare$app$apiView$ItemShotType = new int[ItemShotType.values().length];

    static {
        try {
            $SwitchMap$com$plant$identifier$plantcare$app$apiView$ItemShotType[ItemShotType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$plant$identifier$plantcare$app$apiView$ItemShotType[ItemShotType.TITLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$plant$identifier$plantcare$app$apiView$ItemShotType[ItemShotType.DESCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
