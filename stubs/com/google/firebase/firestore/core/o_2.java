// Stand-in for Firestore's FirestoreClient under its obfuscated name: d (the async queue), f (the sync engine); reads and writes go to the in-memory MemoryStore.
package com.google.firebase.firestore.core;

import collection.ImmutableSortedMap;
import collection.ImmutableSortedSet;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.MemoryStore;
import com.google.firebase.firestore.model.DocumentSet;
import com.google.firebase.firestore.model.h_2;
import com.google.firebase.firestore.model.l_2;
import com.google.firebase.firestore.model.m_2;
import com.google.firebase.firestore.model.n_2;
import com.google.firebase.firestore.util.AsyncQueue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.mutation.DocumentMutation;
import app.mutation.PatchWrite;
import app.mutation.SetWrite;

public final class o_2 {
    public final AsyncQueue d = new AsyncQueue();
    public final SyncEngine f = new SyncEngine();

    /** The query's documents, in key order. */
    public E_2 view(t_2 query, boolean fromCache) {
        LinkedHashMap<Object, Object> keyIndex = new LinkedHashMap<>();
        LinkedHashMap<Object, Object> sorted = new LinkedHashMap<>();
        // Every document in the collection comes back, with no filter, order or limit, unlike a
        // Firestore query view.
        for (Map.Entry<String, Map<String, Object>> entry : MemoryStore.collection(query.e.d()).entrySet()) {
            h_2 key = new h_2(n_2.l(entry.getKey()));
            l_2 document = new l_2(key, new m_2(entry.getValue()));
            keyIndex.put(key, document);
            sorted.put(document, Boolean.TRUE);
        }
        DocumentSet documents = new DocumentSet(new ImmutableSortedMap(keyIndex), new ImmutableSortedSet(new ImmutableSortedMap(sorted)));
        return new E_2(query, documents, fromCache, new ImmutableSortedSet(new ImmutableSortedMap(new LinkedHashMap<>())));
    }

    /** FirestoreClient.write: applies the set and patch writes to the store, then completes the source. */
    public void write(List mutations, TaskCompletionSource source) {
        // Writes land straight in MemoryStore and the task completes at once; Firestore's client
        // queues them and completes after the backend acknowledges.
        if (MemoryStore.rejectWrites) {
            source.setException(new IllegalStateException("PERMISSION_DENIED: Missing or insufficient permissions."));
            return;
        }
        for (Object item : mutations) {
            DocumentMutation mutation = (DocumentMutation) item;
            String path = mutation.key.a.d();
            if (mutation instanceof SetWrite) {
                MemoryStore.put(path, ((SetWrite) mutation).value.a);
            } else if (mutation instanceof PatchWrite) {
                PatchWrite patch = (PatchWrite) mutation;
                Map<String, Object> fields = new LinkedHashMap<>();
                Map<String, Object> old = MemoryStore.get(path);
                if (old != null) {
                    fields.putAll(old);
                }
                for (Object field : patch.mask.fields) {
                    String name = field.toString();
                    fields.put(name, patch.value.a.get(name));
                }
                MemoryStore.put(path, fields);
            }
        }
        source.setResult(null);
    }
}
