// Stand-in for Firestore's proto Value: a holds the plain value; s() = getMapValue.
package app.proto;

public final class Value {
    public final Object a;

    public Value(Object value) {
        this.a = value;
    }

    public Value s() {
        return this;
    }
}
