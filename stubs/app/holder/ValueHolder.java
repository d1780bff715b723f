// Stand-in for Firestore's UserData.ParsedSetData: the parsed value (first), its field mask (second) and transforms (third).
package app.holder;

import java.util.List;

import app.mutation.FieldSelection;

public final class ValueHolder {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public ValueHolder(Object first, int kind, FieldSelection second, List third) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.third = third;
    }
}
