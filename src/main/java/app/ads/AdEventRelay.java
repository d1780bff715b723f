/*
 * Relays callbacks from several ad SDK and document-store interfaces through one class whose four
 * untyped fields are cast differently by each interface method. The casts that succeed depend on
 * how the instance was built. NativeAdListener builds it with itself, an ad unit id, a NativeAd
 * and a Context, which matches the casts in onPaidEvent. get() computes a local write for a set of
 * document keys: it records base values, a new mutation batch and overlays. completeFirstTask
 * settles a first-user task once and queues later work, and the remaining methods forward their
 * cast fields to static helpers.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ads.qtonz.funtion.AdType;
import com.applovin.impl.d2_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.auth.User;
import app.check.Assertions;
import app.mutation.FieldMask;
import app.mutation.FieldTransform;
import app.mutation.Mutation;
import app.mutation.MutationBatch;
import app.mutation.PatchMutation;
import app.mutation.Precondition;
import app.proto.Value;
import app.store.DocumentStore;
import app.store.LocalDocuments;
import app.store.OverlayedDocument;
import app.store.WriteResult;
import app.util.Callback;
import app.util.TaskQueue;
import app.util.ValueSupplier;

public final class AdEventRelay implements OnPaidEventListener, com.applovin.impl.d_2.b_2, k2_2.a_2,
        com.applovin.impl.sdk.d_2.a_2, com.applovin.impl.sdk.c_2.c_3, Callback, ValueSupplier {

    /**
     * The caller sets what each of these four fields holds, and every method below casts them to
     * its own types, so calling a method whose casts don't match the construction throws
     * ClassCastException.
     */
    public final Object owner;
    public final Object state;
    public final Object result;
    public final Object context;

    public AdEventRelay(Object owner, Object state, Object result, Object context) {
        this.owner = owner;
        this.state = state;
        this.result = result;
        this.context = context;
    }

    @Override
    public void a(Activity activity) {
        // The activity must be a MaxDebuggerAdUnitDetailActivity; any other Activity makes this
        // cast throw before the forward happens.
        com.applovin.impl.sdk.j_2 sdk = (com.applovin.impl.sdk.j_2) this.context;
        MaxDebuggerAdUnitDetailActivity detailActivity = (MaxDebuggerAdUnitDetailActivity) activity;
        com.applovin.impl.j_2.b((j2_2) this.owner, (com.applovin.impl.l_2) this.state,
                (com.applovin.impl.m_2) this.result, sdk, detailActivity);
    }

    @Override
    public Object get() {
        DocumentStore store = (DocumentStore) this.owner;
        // Loads the stored documents for the key set in state; the returned map's key set drives
        // both the overlay lookup and the local view built below.
        HashMap batch = store.remoteDocuments.getAll((Set) this.state);

        HashSet keysToRemove = new HashSet<>();

        // Collects keys whose document returns false from i(); for these the overlay below is
        // built with a null mask, and the document gets b(p_2.b) after the batch is applied.
        for (Map.Entry entry : (Set<Map.Entry>) batch.entrySet()) {
            com.google.firebase.firestore.model.l_2 objectValue = (com.google.firebase.firestore.model.l_2) entry.getValue();
            if (!objectValue.i()) {
                keysToRemove.add((com.google.firebase.firestore.model.h_2) entry.getKey());
            }
        }

        LocalDocuments properties = store.localDocuments;
        HashMap overlays = new HashMap<>();
        // Overlays are fetched and applied before the new batch is added, so localPrefs holds each
        // document as it was before these mutations, and the base values read from it depend on
        // that order.
        properties.fillOverlays(overlays, batch.keySet());
        HashMap localPrefs = properties.applyOverlays(new HashSet<>(), batch, overlays);

        ArrayList basePatches = new ArrayList<>();
        List mutations = (List) this.result;

        for (Mutation cartEntry : (List<Mutation>) mutations) {
            // Each mutation's key must be among the loaded keys, because the lookup result is
            // dereferenced without a null check and a missing key throws NullPointerException.
            com.google.firebase.firestore.model.l_2 doc = ((OverlayedDocument) localPrefs.get(cartEntry.key)).document;

            com.google.firebase.firestore.model.m_2 fieldMaskMutable = null;

            for (FieldTransform patch : (List<FieldTransform>) cartEntry.fieldTransforms) {
                com.google.firebase.firestore.model.k_2 propertyName = patch.fieldPath;

                Value originalValue = doc.e.f(propertyName);

                // Only transforms whose operation returns a non-null base value contribute, and
                // the value object is created lazily, so a mutation where every base value is null
                // adds no patch. Example: a mutation with two transforms where only the second
                // yields a base value gets a patch covering just that field.
                Value updatedValue = patch.operation.baseValue(originalValue);
                if (updatedValue != null) {
                    if (fieldMaskMutable == null) {
                        fieldMaskMutable = new com.google.firebase.firestore.model.m_2();
                    }
                    fieldMaskMutable.g(updatedValue, patch.fieldPath);
                }
            }

            if (fieldMaskMutable != null) {
                // The patch mask is derived from the fields actually written into the value
                // object, then paired with a Precondition built from null and TRUE.
                FieldMask finalMask = com.google.firebase.firestore.model.m_2.c(fieldMaskMutable.b().s());

                Precondition preCondition = new Precondition(null, Boolean.TRUE);
                com.google.firebase.firestore.model.h_2 targetKey = cartEntry.key;
                PatchMutation patchDoc = new PatchMutation(targetKey, fieldMaskMutable, finalMask, preCondition);
                basePatches.add(patchDoc);
            }
        }

        // The batch holds both the base patches and the caller's mutations, and its id later keys
        // the saved overlays and the returned result.
        MutationBatch patchResult = store.mutationQueue.addBatch((com.google.firebase.k_2) this.context, basePatches, mutations);

        HashMap fetchedDocuments = new HashMap<>();

        for (com.google.firebase.firestore.model.h_2 key
                : (HashSet<com.google.firebase.firestore.model.h_2>) patchResult.getKeys()) {
            com.google.firebase.firestore.model.l_2 resultNode = ((OverlayedDocument) localPrefs.get(key)).document;
            // Applies the new batch to the pre-batch local document and its already mutated
            // fields, returning the mask used to build that key's overlay.
            FieldMask documentFilter = patchResult.applyToLocalView(resultNode,
                    ((OverlayedDocument) localPrefs.get(key)).mutatedFields);

            if (keysToRemove.contains(key)) {
                documentFilter = null;
            }

            // overlayOf may return null, in which case no overlay is stored for this key.
            Mutation builtDoc = Mutation.overlayOf(resultNode, documentFilter);
            if (builtDoc != null) {
                fetchedDocuments.put(key, builtDoc);
            }

            if (!resultNode.i()) {
                resultNode.b(com.google.firebase.firestore.model.p_2.b);
            }
        }

        com.google.common.reflect.x_2 documentRegistry = store.overlays;
        int resultDocumentId = patchResult.batchId;

        // Overlays are saved only after every key of the batch has been processed, all under the
        // one batch id.
        documentRegistry.f0(resultDocumentId, fetchedDocuments);
        return WriteResult.of(resultDocumentId, localPrefs);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // owner is the NativeAdListener and state its ad unit id, matching how NativeAdListener
        // builds this relay.
        NativeAdListener outer = (NativeAdListener) this.owner;
        outer.getClass();
        Log.d("SampleAds", "loadNativeAd onAdImpression OnPaidEvent " + adValue.getValueMicros());

        NativeAd ad = (NativeAd) this.result;

        ad.getResponseInfo().getMediationAdapterClassName();

        AdType type = AdType.NATIVE;
        com.facebook.appevents.m_2.l();

        String adId = (String) this.state;

        // Reports the paid value with the ad unit id, the adapter class name, the NATIVE type and
        // the loaded adapter info.
        com.facebook.appevents.cloudbridge.AdEventLogger.logPaidImpression((Context) this.context,
                adValue,
                adId,
                ad.getResponseInfo().getMediationAdapterClassName(),
                type,
                ad.getResponseInfo().getLoadedAdapterResponseInfo());

        String mediationProvider = outer.adController.mediationKey;
        // Revenue is reported only when the ad manager has a mediation key; a null key skips it.
        if (mediationProvider != null) {
            com.facebook.appevents.cloudbridge.AdEventLogger.reportRevenue(adValue, adId, mediationProvider);
        }
    }

    @Override
    public void a(d2_2 response, j2_2 adUnit) {
        // Field roles differ from a(Activity): here owner is the j_2 helper, state the sdk.j_2,
        // result the l_2 and context the m_2, so an instance serves only one of the two overloads.
        com.applovin.impl.l_2 adapterSpec = (com.applovin.impl.l_2) this.result;
        com.applovin.impl.m_2 networkModel = (com.applovin.impl.m_2) this.context;
        com.applovin.impl.j_2.c((com.applovin.impl.j_2) this.owner, (com.applovin.impl.sdk.j_2) this.state,
                adapterSpec, networkModel, response, adUnit);
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b_2 adWrapper) {
        // result must hold a JSONObject and state an AppLovinAdLoadListener; they are passed to
        // AppLovinAdServiceImpl.e together with the received ad wrapper.
        JSONObject uiData = (JSONObject) this.result;
        com.applovin.impl.s_2 sdkInstance = (com.applovin.impl.s_2) this.context;
        AppLovinAdServiceImpl.e((AppLovinAdServiceImpl) this.owner, (AppLovinAdLoadListener) this.state,
                uiData, sdkInstance, adWrapper);
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b_2 adWrapper, String message) {
        // Same field layout as the one-argument overload except for result, which here holds a
        // c_2.a_2 request rather than a JSONObject; the message is passed through unchanged.
        com.applovin.impl.sdk.c_2.a_2 request = (com.applovin.impl.sdk.c_2.a_2) this.result;
        com.applovin.impl.s_2 sdkInstance = (com.applovin.impl.s_2) this.context;
        com.applovin.impl.sdk.d_2.d((com.applovin.impl.sdk.d_2) this.owner, (com.applovin.impl.sdk.d_2.a_2) this.state,
                request, sdkInstance, adWrapper, message);
    }

    @Override
    public void completeFirstTask() {
        User user = User.DEFAULT;
        com.google.firebase.firestore.core.o_2 client = (com.google.firebase.firestore.core.o_2) this.owner;
        client.getClass();

        // state is an AtomicBoolean shared between calls; compareAndSet lets exactly one call, the
        // first to flip it from false to true, complete the task.
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.state;
        if (!atomicBoolean.compareAndSet(false, true)) {
            // Every later call, including one racing on another thread, instead queues a new n_2
            // for the client on the TaskQueue held in context.
            com.google.firebase.firestore.core.n_2 task = new com.google.firebase.firestore.core.n_2(client);
            ((TaskQueue) this.context).enqueue(task);
            return;
        }

        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.result;
        // The assertion guards against the task source having been completed elsewhere before the
        // first call arrives.
        Assertions.check(!taskCompletionSource.getTask().isComplete(), "Already fulfilled first user task");
        taskCompletionSource.setResult(user);
    }
}
