/*
 * Loads the Firestore "explore" collection into the shared static exploreModels list. The
 * constructor starts the query and attaches a completion listener, then returns at once.
 * onExploreResult takes a completed query task and turns each document's fields into an
 * ExploreModel, replacing the list's contents. Until such a result has been handled, exploreModels
 * keeps its previous contents, empty at first.
 */
package com.fenrotor.identifier.plantcare.app.helper;

import iteration.WrappedIterator;

import android.util.Log;

import androidx.lifecycle.g_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.reflect.x_2;
import com.google.firebase.database.CallbackSwitchMap;
import com.google.firebase.firestore.A_2;
import com.google.firebase.firestore.B_2;
import com.google.firebase.firestore.C_2;
import com.google.firebase.firestore.D_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;
import com.google.firebase.firestore.core.E_2;
import com.google.firebase.firestore.core.Query$LimitType;
import com.google.firebase.firestore.core.m_2;
import com.google.firebase.firestore.core.o_2;
import com.google.firebase.firestore.core.t_2;
import com.google.firebase.firestore.model.h_2;
import com.google.firebase.firestore.model.l_2;
import com.fenrotor.identifier.plantcare.app.model.ExploreModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import executor.CallbackExecutors;

public class PlantsExploreResourceManager {
    /**
     * Static, so every instance and caller shares one list. Only a successful, non-empty result
     * changes it.
     */
    public static ArrayList<ExploreModel> exploreModels = new ArrayList<>();

    /**
     * Any exception while starting the query is printed and swallowed, so construction never
     * fails.
     */
    public PlantsExploreResourceManager() {
        try {
            getExplore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getExplore() {
        String language = Locale.getDefault().getLanguage();
        B_2 collection = FirebaseFirestore.b().a("explore");
        // Fixed to DEFAULT, so the CACHE branch below is never taken; the listener branch always
        // runs.
        Source source = Source.DEFAULT;
        t_2 query = collection.a;
        // A limit-to-last query with no ordering throws here, and the constructor catches it.
        if (query.h.equals(Query$LimitType.LIMIT_TO_LAST) && query.a.isEmpty()) {
            throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
        }
        Task task;
        if (source == Source.CACHE) {
            // Read the documents from the local cache only
            x_2 lock = collection.b.i;
            Task clientTask;
            synchronized (lock) {
                lock.B();
                o_2 client = (o_2) lock.c;
                synchronized (client.d.a) {
                }
                m_2 readTask = new m_2(client, collection.a);
                clientTask = client.d.a(readTask);
            }
            task = clientTask.continueWith(CallbackExecutors.defaultExecutor, new com.google.firebase.firestore.o_2(collection));
        } else {
            // Register a listener and complete the user task with its first result
            TaskCompletionSource userTask = new TaskCompletionSource<>();
            TaskCompletionSource internalTask = new TaskCompletionSource<>();
            g_2 options = new g_2(1);
            options.a = true;
            options.b = true;
            options.c = true;
            Executor executor = CallbackExecutors.defaultExecutor;
            A_2 listenOptions = new A_2(userTask, internalTask, source);
            internalTask.setResult(collection.b(executor, options, listenOptions));
            task = userTask.getTask();
        }
        // The listener is attached to whichever task the branch produced and runs once that task
        // completes.
        task.addOnCompleteListener(new CallbackSwitchMap(16));
    }

    public static void onExploreResult(Task task) {
        // A failed task changes nothing, so the previous entries stay.
        if (task.isSuccessful()) {
            D_2 querySnapshot = (D_2) task.getResult();
            if (querySnapshot.b.b.a.isEmpty()) {
                // Returns before the list is cleared, so the previous entries stay on this path
                // too.
                return;
            }
            E_2 viewSnapshot = querySnapshot.b;
            int size = viewSnapshot.b.a.size();
            ArrayList arrayList = new ArrayList(size);
            Iterator it = viewSnapshot.b.b.iterator();
            // Builds one document object per entry, passing the snapshot's cache flag and whether
            // that document has pending writes.
            while (true) {
                WrappedIterator docIterator = (WrappedIterator) it;
                if (!docIterator.delegate.hasNext()) {
                    break;
                }
                l_2 doc = (l_2) docIterator.next();
                boolean fromCache = viewSnapshot.e;
                h_2 documentKey = doc.a;
                boolean hasPendingWrites = viewSnapshot.f.a.c(documentKey);
                FirebaseFirestore firestore = querySnapshot.c;
                arrayList.add(new C_2(firestore, documentKey, doc, fromCache, hasPendingWrites));
            }
            Log.e("list>", querySnapshot + "");
            // A reload refills the list from the whole result.
            exploreModels.clear();
            for (com.google.firebase.firestore.h_2 document : (ArrayList<com.google.firebase.firestore.h_2>) arrayList) {
                // Each of the six fields must be present. A missing one throws
                // NullPointerException, which is not caught here. Entries added before it stay in
                // the list, and the reverse step is skipped.
                Object category = document.a("category");
                Objects.requireNonNull(category);
                Object id = document.a("id");
                Objects.requireNonNull(id);
                Object title = document.a("title");
                Objects.requireNonNull(title);
                Object content = document.a("content");
                Objects.requireNonNull(content);
                Object imageUrl = document.a("imageURL");
                Objects.requireNonNull(imageUrl);
                Object minutes = document.a("minutes");
                Objects.requireNonNull(minutes);
                // Every value goes through toString, so a numeric minutes field of 5 stored as a
                // whole number becomes "5", and stored as a decimal becomes "5.0". The Boolean
                // argument is always true.
                exploreModels.add(new ExploreModel(
                        id.toString(),
                        Boolean.valueOf(true),
                        category.toString(),
                        imageUrl.toString(),
                        title.toString(),
                        content.toString(),
                        minutes.toString()
                ));
            }
            // Reversed in place after adding, so the last document read comes first.
            Collections.reverse(exploreModels);
        }
    }
}
