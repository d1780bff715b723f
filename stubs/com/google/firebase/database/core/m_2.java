// Stand-in for the Realtime Database's RepoManager under its obfuscated name: a(app, url) = getRepo, one repo per URL.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.Map;

public final class m_2 {
    private static final Map<Object, k_2> repos = new HashMap<>();

    public static synchronized k_2 a(Object app, Object url) {
        k_2 repo = repos.get(url);
        if (repo == null) {
            repo = new k_2(url);
            repos.put(url, repo);
        }
        return repo;
    }
}
