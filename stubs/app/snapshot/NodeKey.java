// Stand-in for the Realtime Database's ChildKey: one path segment, its name in a.
package app.snapshot;

public final class NodeKey {
    public final String a;

    private NodeKey(String a) {
        this.a = a;
    }

    /**
     * Integer names get no special key here, unlike the Realtime Database.
     */
    public static NodeKey fromString(String key) {
        return new NodeKey(key);
    }
}
