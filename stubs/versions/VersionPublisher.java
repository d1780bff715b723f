// Stand-in for Firebase platform-info's DefaultUserAgentPublisher (Firebase can't be had here).
package versions;

import java.util.Set;

public final class VersionPublisher {
    public final Set<VersionEntry> versions;
    public final VersionRegistry registry;

    public VersionPublisher(Set<VersionEntry> versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
