// Stand-in for Firebase platform-info's LibraryVersion (Firebase can't be had here).
package versions;

public final class VersionEntry {
    public final String name;
    public final String version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
