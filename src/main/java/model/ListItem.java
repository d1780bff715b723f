/*
 * Immutable, because both fields are final, so a row's text and type never change once the list is
 * built.
 */
package model;

import com.fenrotor.identifier.plantcare.app.apiView.ItemType;

/**
 * One row of a diagnose article: an image URL, a title or an HTML description, by type.
 */
public final class ListItem {
    public final String text;
    public final ItemType type;

    public ListItem(String text, ItemType type) {
        this.text = text;
        this.type = type;
    }
}
