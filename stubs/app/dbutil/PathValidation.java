// Stand-in for the Realtime Database's Validation.validateRootPathString: no '.', '#', '$', '[' or ']'.
package app.dbutil;

public final class PathValidation {
    public static void validateRootPath(String path) {
        String p = path.startsWith(".info") ? path.substring(5) : path.startsWith("/.info") ? path.substring(6) : path;
        for (char c : p.toCharArray()) {
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']') {
                // Throws IllegalArgumentException here, unlike the Realtime Database, which throws
                // DatabaseException.
                throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }
}
