// Stand-in for Firestore's FieldMask (as the local-write fragment names it).
package app.mutation;

import java.util.Set;

public final class FieldMask {
    public final Set fields;

    public FieldMask(Set fields) {
        this.fields = fields;
    }
}
