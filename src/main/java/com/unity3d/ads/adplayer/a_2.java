/*
 * One object serves many callback interfaces: field a picks the behaviour and field b holds the
 * target that each method casts to the type it needs, so an instance must be built with the kind
 * and target matching the callback it is registered as, or the cast throws ClassCastException.
 * Only a, onApplyWindowInsets and onResult switch on a. The largest method, get, runs one index
 * backfill pass over collection groups and returns how many documents it used of the configured
 * budget.
 */
package com.unity3d.ads.adplayer;

import android.content.Intent;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import collection.ImmutableSortedMap;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.C_2;
import com.fenrotor.identifier.plantcare.app.activity.PlantCareSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantShotDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantShotDetailsActivity;
import com.fenrotor.identifier.plantcare.app.model.PageData;
import com.unity3d.services.core.webview.WebView;

import component.ProviderListenerHolder;
import component.ProviderReceiver;

import index.IndexBackfiller;
import index.IndexManager;
import index.LocalDocuments;
import index.LocalDocumentsResult;

import inject.Provider;
import inject.ProviderHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import mutation.Overlay;
import mutation.PatchMutation;

import support.Checks;

import task.ContinuationInput;
import task.ContinuationResult;

import traversal.NodeCallback;
import traversal.TraversalCallback;

import util.ChangeListener;
import util.Logger;
import util.Supplier;

public final class a_2 implements OnApplyWindowInsetsListener, OnSuccessListener, ProviderHandler, Supplier, NodeCallback, TraversalCallback, SuccessContinuation {

    /**
     * Selects the branch where a method switches: 8 in a, 0 in onApplyWindowInsets, 3 in onResult;
     * any other value takes each default branch.
     */
    public final int a;
    public final Object b;

    /**
     * Kind 14 is tested by no switch here, so this instance takes every default branch.
     */
    public a_2() {
        this.a = 14;
        okhttp3.q_2 value = okhttp3.q_2.d;
        this.b = value;
    }

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }


    /**
     * Kind 8 treats b as PlantCareSeenAllDataActivity and opens PlantShotDetailsActivity; every
     * other kind treats b as PopularPlantSeenAllDataActivity and opens
     * PopularPlantShotDetailsActivity, both carrying the page under the extra page_data_passing.
     */
    public void a(PageData page) {
        switch (this.a) {
            case 8:
                // Reads the activity's static field before opening the details screen
                int state = PlantCareSeenAllDataActivity.DEFAULT_STATE;
                PlantCareSeenAllDataActivity context8 = (PlantCareSeenAllDataActivity) this.b;
                Intent intent8 = new Intent(context8, PlantShotDetailsActivity.class);
                intent8.putExtra("page_data_passing", page);
                context8.startActivity(intent8);
                break;
            default:
                int num = PopularPlantSeenAllDataActivity.NO_VALUE;
                PopularPlantSeenAllDataActivity context0 = (PopularPlantSeenAllDataActivity) this.b;
                Intent intent0 = new Intent(context0, PopularPlantShotDetailsActivity.class);
                intent0.putExtra("page_data_passing", page);
                context0.startActivity(intent0);


                break;
        }
    }

    /**
     * Kind 0 hands the insets to AndroidWebViewContainer.b, any other kind to WebView.a, and
     * returns whatever they return.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (a) {
            case 0:
                return AndroidWebViewContainer.b((AndroidWebViewContainer) b, view, insets);
            default:
                return WebView.a((WebView) b, view, insets);
        }
    }

    /**
     * Forwards the result to the b_2 target; result must be an AppSetIdInfo.
     */
    @Override
    public void onSuccess(Object result) {
        com.vungle.ads.internal.platform.b_2.b((com.vungle.ads.internal.platform.b_2) this.b, (AppSetIdInfo) result);
    }

    /**
     * Apart from the cast, the input is ignored; the returned task is already complete with the
     * stored ContinuationResult, so a chain continuing from it does not wait.
     */
    @Override
    public Task then(Object input) {
        ContinuationInput request = (ContinuationInput) input;
        return Tasks.forResult((ContinuationResult) this.b);
    }

    /**
     * Appends the J() text of f_2, e_2 and d_2 nodes to the StringBuilder in b, tested in that
     * order so a node is appended at most once; other node types and depth are ignored.
     */
    @Override
    public void head(org.jsoup.nodes.r_2 node, int depth) {
        if (node instanceof org.jsoup.nodes.f_2) {
            ((StringBuilder) this.b).append(((org.jsoup.nodes.f_2) node).J());
            return;
        }
        if (node instanceof org.jsoup.nodes.e_2) {
            ((StringBuilder) this.b).append(((org.jsoup.nodes.e_2) node).J());
            return;
        }
        if (node instanceof org.jsoup.nodes.d_2) {
            ((StringBuilder) this.b).append(((org.jsoup.nodes.d_2) node).J());
        }
    }

    /**
     * Kind 3 passes the provider straight to the ProviderReceiver; other kinds work under the
     * holder's lock.
     */
    @Override
    public void onResult(Provider result) {
        switch (a) {
            case 3: {
                ProviderReceiver anotherA = (ProviderReceiver) b;
                anotherA.receive(result);
                break;
            }
            default:
                ProviderListenerHolder holder = (ProviderListenerHolder) b;
                // Java monitors are reentrant, so the nested blocks on the same holder do not
                // block; the listener is read and onChange runs while the lock is held.
                synchronized (holder) {
                    Checks.check(result.get());
                    synchronized (holder) {
                        ChangeListener listener = holder.listener;

                        // A null listener means no notification, though the check above still
                        // runs.
                        if (listener != null) {
                            synchronized (holder) {
                            }
                            listener.onChange();
                        }
                    }
                    break;
                }
        }
    }

    /**
     * Example with maxDocumentsToProcess 50: a first group yielding 30 documents leaves 20 for the
     * next; the loop stops when the budget reaches zero, no next group exists, or a group comes
     * back a second time.
     */
    @Override
    public Object get() {


        IndexBackfiller this_ = (IndexBackfiller) this.b;
        C_2 documentsProvider = this_.indexManagerSupplier;
        Set processedCollectionGroups = new HashSet<String>();
        int entriesRemaining =
                this_.maxDocumentsToProcess;
        int entriesBeforeFieldIndexing = entriesRemaining;
        IndexManager indexManager =
                (IndexManager) documentsProvider.get();
        while (entriesRemaining > 0) {
            String collectionGroup =
                    indexManager.nextCollectionGroup();
            // Remembering processed groups keeps the loop finite even when a group yields no
            // documents and nextCollectionGroup returns it again.
            if (collectionGroup != null && !processedCollectionGroups.contains(collectionGroup)) {
                Logger.debug("IndexBackfiller", "Processing collection: %s", collectionGroup);

                IndexManager mutations = (IndexManager) documentsProvider.get();
                LocalDocuments documents = (LocalDocuments) (this_.localDocumentsSupplier.get());
                com.google.firebase.firestore.model.b_2 latestOffset = mutations.getOffset(collectionGroup);
                // Fetches at most entriesRemaining remote documents of the group, starting from
                // its stored offset.
                Map docChanges = documents.remoteDocuments.getDocuments(collectionGroup, latestOffset, entriesRemaining);
                Map overlays;
                // Overlays only fill budget the documents left: with 50 remaining and 30
                // documents, getOverlays gets the offset's c value and a limit of 20; with 50
                // documents an empty map is used.
                if (entriesRemaining - docChanges.size() > 0) {
                    int largestBatchId = latestOffset.c;
                    int coll = entriesRemaining - docChanges.size();
                    overlays = documents.overlayCache.getOverlays(largestBatchId, coll, collectionGroup);
                } else {
                    overlays = new HashMap();
                }
                int largestBatchId = -1;
                for (Overlay overlay : (Collection<Overlay>) overlays.values()) {
                    // An overlay whose document was not fetched still needs a base: a
                    // PatchMutation reads the stored remote document, any other mutation uses
                    // l_2.j of the key.
                    if (!docChanges.containsKey(overlay.mutation.key)) {
                        com.google.firebase.firestore.model.h_2 the_key = overlay.mutation.key;
                        Object val = overlay.mutation instanceof PatchMutation ? documents.remoteDocuments.getDocument(the_key) : com.google.firebase.firestore.model.l_2.j(the_key);
                        docChanges.put(the_key, val);
                    }

                    // Highest overlay batch id, staying -1 when there are no overlays.
                    largestBatchId = Math.max(largestBatchId, overlay.largestBatchId);
                }

                documents.populateOverlays(overlays, docChanges.keySet());
                LocalDocumentsResult contributions = LocalDocumentsResult.of(largestBatchId, documents.computeViews(Collections.emptySet(), docChanges, overlays));
                LocalDocumentsResult parsedDocuments = contributions;
                mutations.updateIndexEntries(parsedDocuments.documents);

                // Advance the offset
                com.google.firebase.firestore.model.b_2 newOffset = latestOffset;
                // Keeps the greatest per-document offset by b_2.b comparison, starting from the
                // stored one, so the offset never moves backwards.
                Iterator iterator = parsedDocuments.documents.iterator();
                while (iterator.hasNext()) {
                    com.google.firebase.firestore.model.b_2 potentialOffset = com.google.firebase.firestore.model.b_2.d((com.google.firebase.firestore.model.l_2) ((Map.Entry) iterator.next()).getValue());

                    if (potentialOffset.b(newOffset) > 0) {
                        newOffset = potentialOffset;
                    }
                }

                // The batch id never decreases either: stored c of 7 with overlays up to 5 keeps
                // 7, up to 9 gives 9, and no overlays (-1) keeps 7.
                int coll = Math.max(contributions.batchId, latestOffset.c);
                com.google.firebase.firestore.model.b_2 appliedChanges = new com.google.firebase.firestore.model.b_2(newOffset.a, newOffset.b, coll);
                Logger.debug("IndexBackfiller", "Updating offset: %s", appliedChanges);
                mutations.updateOffset(collectionGroup, appliedChanges);
                // Documents added from overlays use up the budget too.
                entriesRemaining -= parsedDocuments.documents.size();
                processedCollectionGroups.add(collectionGroup);
            } else {
                break;
            }

        }

        return entriesBeforeFieldIndexing - entriesRemaining;
    }

}
