/*
 * Holds the settings screen's root, back button and four option rows in final fields set once in
 * the constructor.
 */
package component;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Views of the settings screen: the back button and the four option rows.
 */
public final class ComponentContainer {
    public final RelativeLayout rootLayout;
    public final ImageView backButton;
    public final RelativeLayout optionOne;
    public final RelativeLayout optionFour;
    public final RelativeLayout optionThree;
    public final RelativeLayout optionTwo;

    /**
     * Rows are passed in the order one, four, three, two, not in numeric order; because all four
     * share one type, swapped arguments wire the wrong row with no error.
     */
    public ComponentContainer(RelativeLayout rootLayout, ImageView backButton, RelativeLayout optionOne, RelativeLayout optionFour, RelativeLayout optionThree, RelativeLayout optionTwo) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.optionOne = optionOne;
        this.optionFour = optionFour;
        this.optionThree = optionThree;
        this.optionTwo = optionTwo;
    }
}
