// Stand-in for Firestore's FieldMask (as the settings feedback write names it): the masked field paths.
package app.mutation;

import java.util.Set;

public final class FieldSelection {
    public final Set fields;

    public FieldSelection(Set fields) {
        this.fields = fields;
    }
}
