// Stand-in storage of the Firestore stand-in: documents kept in memory by path ("explore/a1"), seeded from stubs/firestore/seed.json.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class MemoryStore {
    private static final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private static boolean seeded;
    /** When set, writes are refused as a server's security rules refuse them (for tests). */
    public static boolean rejectWrites;

    /** The seed: a JSON object of document path -> fields (class-path resource firestore/seed.json, else the file under stubs/). */
    private static void seed() {
        if (seeded) {
            return;
        }
        seeded = true;
        try {
            InputStream in = MemoryStore.class.getClassLoader().getResourceAsStream("firestore/seed.json");
            if (in == null) {
                File file = new File(System.getProperty("firestore.seed", "stubs/firestore/seed.json"));
                if (!file.exists()) {
                    return;
                }
                in = Files.newInputStream(file.toPath());
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                Map<String, Map<String, Object>> seed = new Gson().fromJson(reader, new TypeToken<LinkedHashMap<String, LinkedHashMap<String, Object>>>() {
                }.getType());
                documents.putAll(seed);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Firestore stand-in: bad seed file", e);
        }
    }

    /** The document at path, or null. */
    public static synchronized Map<String, Object> get(String path) {
        seed();
        return documents.get(path);
    }

    public static synchronized void put(String path, Map<String, Object> fields) {
        seed();
        documents.put(path, new LinkedHashMap<>(fields));
    }

    /** The documents directly under a collection, by path, in key order. */
    public static synchronized Map<String, Map<String, Object>> collection(String collectionPath) {
        seed();
        Map<String, Map<String, Object>> result = new TreeMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String path = entry.getKey();
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                result.put(path, entry.getValue());
            }
        }
        return result;
    }

    /** Forgets written documents and reloads the seed (for tests). */
    public static synchronized void reset() {
        documents.clear();
        seeded = false;
        rejectWrites = false;
    }
}
