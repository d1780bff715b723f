/*
 * Holds the fragment, the category and kind for a My Plants row tap in final fields. It has no
 * behavior of its own, so whatever reads these fields decides what the tap does.
 */
package app.ui;

/**
 * Row listener of the My Plants lists: ties a row tap (ListRowClickListener action 2) to the
 * fragment that shows the list and the category it came from.
 */
public final class PlantListAdapterListener {
    public final int kind;
    public final PlantListFragment fragment;
    public final String category;

    public PlantListAdapterListener(int kind, PlantListFragment fragment, String category) {
        this.kind = kind;
        this.fragment = fragment;
        this.category = category;
    }
}
