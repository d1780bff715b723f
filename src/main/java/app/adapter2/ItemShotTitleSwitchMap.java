/*
 * Maps ItemShotType ordinals to case numbers, TITLE to 1 and DESCRIPTION to 2; the array is sized
 * by values().length, so every other constant reads as the default 0.
 */
package app.adapter2;

import com.fenrotor.identifier.plantcare.app.apiView.ItemShotType;

/** Switch indices for TITLE and DESCRIPTION; constants missing at runtime are skipped. */
public abstract class ItemShotTitleSwitchMap {
    public static final int[] $SwitchMap$com$plant$identifier$plantcare$app$apiView$ItemShotType = new int[ItemShotType.values().length];

    static {
        try {
            $SwitchMap$com$plant$identifier$plantcare$app$apiView$ItemShotType[ItemShotType.TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$plant$identifier$plantcare$app$apiView$ItemShotType[ItemShotType.DESCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
