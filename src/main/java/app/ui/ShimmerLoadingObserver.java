/*
 * A lifecycle Observer shared by many screens that shows or hides a native ad slot. The kind set
 * at construction picks the type that owner is cast to, and which ad container and shimmer views
 * are used. A non-null LoadResult is passed, with the screen, container and shimmer, to
 * AdLoaderHelper.showNativeAd. A null value sets both the container and the shimmer to GONE. Kinds
 * 0 to 10 each name one screen type, and any other kind goes to the default branch. The owner must
 * match its kind, or the cast throws a ClassCastException on the first change.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ads.callback.AdLoaderHelper;
import app.ui.binding.ButtonsDialogBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.SettingsDialogBinding;
import app.callbacks2.CompositeCallback;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.messaging.r_2;
import com.fenrotor.identifier.plantcare.app.activity.PlantCareSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantDiagnoseActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantDiagnoseSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantExploreActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantReminderNotificationActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantShotDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantShotDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.SliderOneActivity;
import com.fenrotor.identifier.plantcare.app.activity.SliderThreeActivity;
import com.fenrotor.identifier.plantcare.app.activity.SliderTwoActivity;

import app.ads.model.LoadResult;
import app.databinding.PlantDiagnoseBinding;
import app.views.ExploreItemBinding;
import containers.ComponentContainer;

public final class ShimmerLoadingObserver implements Observer {
    /**
     * Selects the branch in onChanged and is fixed for the life of the observer, so one instance
     * serves exactly one screen type.
     */
    public final int kind;
    /**
     * The fragment or activity whose binding views are updated; its runtime type must be the one
     * that its kind's branch casts to.
     */
    public final Object owner;

    /**
     * Nothing here ties owner to kind; a mismatch only shows up as a ClassCastException when
     * onChanged first runs.
     */
    public ShimmerLoadingObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Every branch casts the value to LoadResult, so the observed data must be a LoadResult or
        // null, and any other type throws. For example, new ShimmerLoadingObserver(activity, 4)
        // with a non-null result shows the ad in PlantExploreActivity's adContainer.
        switch (this.kind) {
            case 0: {
                // Kind 0 serves ExitDialogFragment, reading adContainer and the shimmerCallback
                // target from its ExploreItemBinding.
                ExitDialogFragment fragment = (ExitDialogFragment) this.owner;
                LoadResult loadResult = (LoadResult) value;
                if (loadResult != null) {
                    // Only this branch sets the container and shimmer to VISIBLE itself before
                    // showing the ad; the other branches set no visibility on the non-null path.
                    fragment.binding.adContainer.setVisibility(View.VISIBLE);
                    ((ShimmerFrameLayout) fragment.binding.shimmerCallback.target).setVisibility(View.VISIBLE);
                    AdLoaderHelper instance = AdLoaderHelper.getInstance();
                    FragmentActivity requireActivity = fragment.requireActivity();
                    ExploreItemBinding binding = fragment.binding;
                    FrameLayout frameLayout = binding.adContainer;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) binding.shimmerCallback.target;
                    instance.getClass();
                    // Because the owner here is a fragment, the hosting activity from
                    // requireActivity is passed to showNativeAd as the screen.
                    AdLoaderHelper.showNativeAd(requireActivity, loadResult, frameLayout, shimmerFrameLayout);
                } else {
                    // A null result hides the ad slot and its shimmer together, so neither is left
                    // on screen without an ad.
                    fragment.binding.adContainer.setVisibility(View.GONE);
                    ((ShimmerFrameLayout) fragment.binding.shimmerCallback.target).setVisibility(View.GONE);
                }
                break;
            }
            // Cases 1, 6, 7 and 8 read their views from a ListScreenBinding, using contentFrame as
            // the container and panelBinding.target as the shimmer.
            case 1: {
                // Kind 1 casts owner to PlantCareSeenAllDataActivity and passes that activity
                // itself to showNativeAd.
                PlantCareSeenAllDataActivity activity = (PlantCareSeenAllDataActivity) this.owner;
                LoadResult loadResult = (LoadResult) value;
                if (loadResult != null) {
                    int defaultState = PlantCareSeenAllDataActivity.DEFAULT_STATE;
                    activity.getClass();
                    AdLoaderHelper instance = AdLoaderHelper.getInstance();
                    ListScreenBinding binding = activity.binding;
                    FrameLayout frameLayout = binding.contentFrame;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) binding.panelBinding.target;
                    instance.getClass();
                    AdLoaderHelper.showNativeAd(activity, loadResult, frameLayout, shimmerFrameLayout);
                } else {
                    // For kind 1 and a null value, for example, contentFrame and
                    // panelBinding.target both become GONE.
                    activity.binding.contentFrame.setVisibility(View.GONE);
                    ((ShimmerFrameLayout) activity.binding.panelBinding.target).setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                // Kind 2 serves PlantDiagnoseActivity, whose PlantDiagnoseBinding exposes
                // adContainer and a shimmerCallback target, the same pair of views as kind 0 uses.
                PlantDiagnoseActivity activity = (PlantDiagnoseActivity) this.owner;
                LoadResult loadResult = (LoadResult) value;
                if (loadResult != null) {
                    activity.getClass();
                    AdLoaderHelper instance = AdLoaderHelper.getInstance();
                    PlantDiagnoseBinding binding = activity.binding;
                    FrameLayout frameLayout = binding.adContainer;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) binding.shimmerCallback.target;
                    instance.getClass();
                    AdLoaderHelper.showNativeAd(activity, loadResult, frameLayout, shimmerFrameLayout);
                } else {
                    activity.binding.adContainer.setVisibility(View.GONE);
                    ((ShimmerFrameLayout) activity.binding.shimmerCallback.target).setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                // Kind 3 serves PlantDiagnoseSeenAllDataActivity, whose binding is an a_2. The
                // container is its field d cast to FrameLayout, and the shimmer is the target of
                // the CompositeCallback held in field b.
                PlantDiagnoseSeenAllDataActivity activity = (PlantDiagnoseSeenAllDataActivity) this.owner;
                LoadResult loadResult = (LoadResult) value;
                if (loadResult != null) {
                    int defaultIndex = PlantDiagnoseSeenAllDataActivity.DEFAULT_INDEX;
                    activity.getClass();
                    AdLoaderHelper instance = AdLoaderHelper.getInstance();
                    com.google.firebase.crashlytics.internal.common.a_2 binding = activity.binding;
                    FrameLayout frameLayout = (FrameLayout) binding.d;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((CompositeCallback) binding.b).target;
                    instance.getClass();
                    AdLoaderHelper.showNativeAd(activity, loadResult, frameLayout, shimmerFrameLayout);
                } else {
                    ((FrameLayout) activity.binding.d).setVisibility(View.GONE);
                    ((ShimmerFrameLayout) ((CompositeCallback) activity.binding.b).target).setVisibility(View.GONE);
                }
                break;
            }
            case 4: {
                // Kind 4 serves PlantExploreActivity through a ComponentContainer binding, using
                // adContainer and the shimmerCallback target.
                PlantExploreActivity activity = (PlantExploreActivity) this.owner;
                LoadResult loadResult = (LoadResult) value;
                if (loadResult != null) {
                    int defaultIndex = PlantExploreActivity.DEFAULT_INDEX;
                    activity.getClass();
                    AdLoaderHelper instance = AdLoaderHelper.getInstance();
                    ComponentContainer binding = activity.binding;
                    FrameLayout frameLayout = binding.adContainer;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) binding.shimmerCallback.target;
                    instance.getClass();
                    AdLoaderHelper.showNativeAd(activity, loadResult, frameLayout, shimmerFrameLayout);
                } else {
                    activity.binding.adContainer.setVisibility(View.GONE);
                    ((ShimmerFrameLayout) activity.binding.shimmerCallback.target).setVisibility(View.GONE);
                }
                break;
            }
            // Case 5 takes its views from a SettingsDialogBinding with the same contentFrame and
            // panelBinding.target pair.
            case 5: {
                // Kind 5 casts owner to PlantReminderNotificationActivity. Both the show path and
                // the hide path use the same two views, so they act on one matching pair.
                PlantReminderNotificationActivity activity = (PlantReminderNotificationActivity) this.owner;
                LoadResult loadResult = (LoadResult) value;
                if (loadResult != null) {
                    int defaultCode = PlantReminderNotificationActivity.defaultCode;
                    activity.getClass();
                    AdLoaderHelper instance = AdLoaderHelper.getInstance();
                    SettingsDialogBinding binding = activity.binding;
                    FrameLayout frameLayout = binding.contentFrame;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) binding.panelBinding.target;
                    instance.getClass();
                    AdLoaderHelper.showNativeAd(activity, loadResult, frameLayout, shimmerFrameLayout);
                } else {
                    activity.binding.contentFrame.setVisibility(View.GONE);
                    ((ShimmerFrameLayout) activity.binding.panelBinding.target).setVisibility(View.GONE);
                }
                break;
            }
            case 6: {
                // Kind 6 serves PlantShotDetailsActivity, with the same ListScreenBinding views as
                // kinds 1, 7 and 8.
                PlantShotDetailsActivity activity = (PlantShotDetailsActivity) this.owner;
                LoadResult loadResult = (LoadResult) value;
                if (loadResult != null) {
                    int defaultCode = PlantShotDetailsActivity.defaultCode;
                    activity.getClass();
                    AdLoaderHelper instance = AdLoaderHelper.getInstance();
                    ListScreenBinding binding = activity.binding;
                    FrameLayout frameLayout = binding.contentFrame;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) binding.panelBinding.target;
                    instance.getClass();
                    AdLoaderHelper.showNativeAd(activity, loadResult, frameLayout, shimmerFrameLayout);
                } else {
                    activity.binding.contentFrame.setVisibility(View.GONE);
                    ((ShimmerFrameLayout) activity.binding.panelBinding.target).setVisibility(View.GONE);
                }
                break;
            }
            case 7: {
                // Kind 7 serves PopularPlantSeenAllDataActivity and follows the same show and hide
                // steps as kind 6.
                PopularPlantSeenAllDataActivity activity = (PopularPlantSeenAllDataActivity) this.owner;
                LoadResult loadResult = (LoadResult) value;
                if (loadResult != null) {
                    activity.getClass();
                    AdLoaderHelper instance = AdLoaderHelper.getInstance();
                    ListScreenBinding binding = activity.binding;
                    FrameLayout frameLayout = binding.contentFrame;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) binding.panelBinding.target;
                    instance.getClass();
                    AdLoaderHelper.showNativeAd(activity, loadResult, frameLayout, shimmerFrameLayout);
                } else {
                    activity.binding.contentFrame.setVisibility(View.GONE);
                    ((ShimmerFrameLayout) activity.binding.panelBinding.target).setVisibility(View.GONE);
                }
                break;
            }
            case 8: {
                // Kind 8 serves PopularPlantShotDetailsActivity, again showing the ad in
                // contentFrame or hiding contentFrame and the shimmer.
                PopularPlantShotDetailsActivity activity = (PopularPlantShotDetailsActivity) this.owner;
                LoadResult loadResult = (LoadResult) value;
                if (loadResult != null) {
                    int defaultState = PopularPlantShotDetailsActivity.DEFAULT_STATE;
                    activity.getClass();
                    AdLoaderHelper instance = AdLoaderHelper.getInstance();
                    ListScreenBinding binding = activity.binding;
                    FrameLayout frameLayout = binding.contentFrame;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) binding.panelBinding.target;
                    instance.getClass();
                    AdLoaderHelper.showNativeAd(activity, loadResult, frameLayout, shimmerFrameLayout);
                } else {
                    activity.binding.contentFrame.setVisibility(View.GONE);
                    ((ShimmerFrameLayout) activity.binding.panelBinding.target).setVisibility(View.GONE);
                }
                break;
            }
            // Case 9 and the default branch both read from a ButtonsDialogBinding with
            // contentFrame and panelBinding.target.
            case 9: {
                // Kind 9 serves SliderOneActivity.
                SliderOneActivity activity = (SliderOneActivity) this.owner;
                LoadResult loadResult = (LoadResult) value;
                if (loadResult != null) {
                    activity.getClass();
                    AdLoaderHelper instance = AdLoaderHelper.getInstance();
                    ButtonsDialogBinding binding = activity.binding;
                    FrameLayout frameLayout = binding.contentFrame;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) binding.panelBinding.target;
                    instance.getClass();
                    AdLoaderHelper.showNativeAd(activity, loadResult, frameLayout, shimmerFrameLayout);
                } else {
                    activity.binding.contentFrame.setVisibility(View.GONE);
                    ((ShimmerFrameLayout) activity.binding.panelBinding.target).setVisibility(View.GONE);
                }
                break;
            }
            case 10: {
                // Kind 10 serves SliderThreeActivity, whose binding is an r_2. The container is
                // field d cast to FrameLayout, and the shimmer is the target of the
                // CompositeCallback in field c, not field b as in kind 3.
                SliderThreeActivity activity = (SliderThreeActivity) this.owner;
                LoadResult loadResult = (LoadResult) value;
                if (loadResult != null) {
                    int defaultState = SliderThreeActivity.DEFAULT_STATE;
                    activity.getClass();
                    AdLoaderHelper instance = AdLoaderHelper.getInstance();
                    r_2 binding = activity.binding;
                    FrameLayout frameLayout = (FrameLayout) binding.d;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((CompositeCallback) binding.c).target;
                    instance.getClass();
                    AdLoaderHelper.showNativeAd(activity, loadResult, frameLayout, shimmerFrameLayout);
                } else {
                    ((FrameLayout) activity.binding.d).setVisibility(View.GONE);
                    ((ShimmerFrameLayout) ((CompositeCallback) activity.binding.c).target).setVisibility(View.GONE);
                }
                break;
            }
            default: {
                // Every kind outside 0 to 10, such as 11 or -1, lands here and expects a
                // SliderTwoActivity; with any other owner, the cast throws.
                SliderTwoActivity activity = (SliderTwoActivity) this.owner;
                LoadResult loadResult = (LoadResult) value;
                if (loadResult != null) {
                    int defaultState = SliderTwoActivity.DEFAULT_STATE;
                    activity.getClass();
                    AdLoaderHelper instance = AdLoaderHelper.getInstance();
                    ButtonsDialogBinding binding = activity.binding;
                    FrameLayout frameLayout = binding.contentFrame;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) binding.panelBinding.target;
                    instance.getClass();
                    AdLoaderHelper.showNativeAd(activity, loadResult, frameLayout, shimmerFrameLayout);
                } else {
                    activity.binding.contentFrame.setVisibility(View.GONE);
                    ((ShimmerFrameLayout) activity.binding.panelBinding.target).setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
