// Stand-in for Firebase platform-info's GlobalLibraryVersionRegistrar (Firebase can't be had here).
package versions;

import java.util.HashSet;
import java.util.Set;

public final class VersionRegistry {
    public static VersionRegistry instance;

    public final Set<VersionEntry> versions = new HashSet<>();

    /**
     * The kind argument is ignored.
     */
    public VersionRegistry(int kind) {
    }
}
