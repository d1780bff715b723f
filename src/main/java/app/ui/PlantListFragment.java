/*
 * Shows one of three stored plant lists on a tabbed screen and opens a detail screen for a chosen
 * plant. onCreateView inflates and checks the layout, builds the DetailBinding, loads the
 * "my_plants" list and wires the three tab sections to TabClickListener. loadPlants reads a
 * category's list from StorePlantDataList, reverses it and hands it to a PlantListAdapter, then
 * updateHeader sets the empty-state texts and icon. TabClickListener and onMessageEvent both call
 * loadPlants and share the myPlant flag, which openDetail forwards to the next screen. The
 * fragment is registered with EventBus from onAttach to onDetach.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.identifier.plantcare.app.activity.DiseaseDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantsIdentifyDetailActivity;
import com.fenrotor.identifier.plantcare.app.helper.StorePlantDataList;
import com.fenrotor.identifier.plantcare.app.helper.VibrateHelper;
import com.fenrotor.identifier.plantcare.app.model.MessageEventModel;
import com.fenrotor.identifier.plantcare.app.model.PlantModel;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adapter2.PlantListAdapter;
import app.ui.binding.DetailBinding;

public class PlantListFragment extends Fragment {

    public Context context;
    /**
     * Must be set before openDetail runs, which reads it without a null check.
     */
    public PlantModel plant;
    public DetailBinding binding;
    /**
     * True only while the my_plants tab is active. TabClickListener sets it to true for its index
     * 0 and to false otherwise. onMessageEvent reloads only while it is true, and openDetail
     * passes it on as the "my_plant" extra.
     */
    public boolean myPlant = true;
    public Boolean selected = true;

    /**
     * Chooses the target screen from the plant's fields. A non-empty genus wins and opens
     * PlantsIdentifyDetailActivity; failing that, a non-empty disease name opens
     * DiseaseDetailsActivity; with neither, nothing happens. For example, an empty genus and the
     * disease name "Rust" open the disease screen.
     */
    public final void openDetail() {
        String genus = plant.getGenus();
        String diseaseName = plant.getDiseaseName();
        Intent intent;
        if (genus != null && !genus.isEmpty()) {
            intent = new Intent(requireContext(), PlantsIdentifyDetailActivity.class);
        } else if (diseaseName == null || diseaseName.isEmpty()) {
            return;
        } else {
            intent = new Intent(requireContext(), DiseaseDetailsActivity.class);
        }
        // The plant object itself goes into the extra, so PlantModel must be Parcelable or
        // Serializable for putExtra to accept it.
        intent.putExtra("plant", plant);
        intent.putExtra("my_plant", myPlant);
        startActivity(intent);
    }

    /**
     * Shows rootLayout only when the list is empty, then sets the title, status text and icon for
     * the category. An unknown category leaves those three views as they were.
     */
    public final void updateHeader(String category, ArrayList plants) {
        if (plants.isEmpty()) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
        // category must be non-null, because equals is called on it.
        if (category.equals("my_plants")) {
            binding.timeView.setText(2131886498);
            binding.statusView.setText(2131886109);
            binding.iconView.setImageResource(2131231337);
        } else if (category.equals("identified_plants")) {
            binding.timeView.setText(2131886499);
            binding.statusView.setText(2131886481);
            binding.iconView.setImageResource(2131231338);
        } else if (category.equals("disease_plants")) {
            binding.timeView.setText(2131886478);
            binding.statusView.setText(2131886482);
            binding.iconView.setImageResource(2131231336);
        }
    }

    /**
     * Each call creates a new StorePlantDataList and a new adapter. Every tab switch or reload
     * therefore rebuilds the list from storage instead of updating the old adapter.
     */
    public final void loadPlants(String category) {
        StorePlantDataList plantDataManager = new StorePlantDataList(requireContext());
        ArrayList plants = plantDataManager.getPlants(category);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(false);
        // With nested scrolling turned off, the list does not pass its scroll events to a
        // nested-scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Reverses, in place, the list that getPlants returned, so the adapter shows the stored
        // order backwards. Stored [A, B, C] is shown as C, B, A.
        Collections.reverse(plants);

        PlantListAdapter adapter = new PlantListAdapter(requireContext(), category, plants, new PlantListAdapterListener(3, this, category));

        binding.recyclerView.setAdapter(adapter);
        // Runs after the adapter is set and gets the same list, so the empty check sees exactly
        // what the adapter shows.
        updateHeader(category, plants);

    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Paired with unregister in onDetach. EventBus.register requires the class to have at
        // least one @Subscribe method, which here is onMessageEvent.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        this.context = context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with the fragment's own layout inflater and no parent. The root is returned as
        // the fragment's view once all checks pass.
        View inflate = getLayoutInflater().inflate(2131558501, null, false);
        // As in the dialog, id tracks the view being looked up, so the exception names the first
        // view that is missing.
        int id = 2131362207;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362207);
        if (imageView != null) {
            id = 2131362257;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362257);
            if (linearLayout != null) {
                id = 2131362260;
                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362260);
                if (linearLayout2 != null) {
                    id = 2131362264;
                    LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362264);
                    if (linearLayout3 != null) {
                        id = 2131362267;
                        // Checks presence only; this view is not passed to DetailBinding. The same
                        // holds for the check on 2131362657 below.
                        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362267)) != null) {
                            id = 2131362603;
                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362603);
                            if (recyclerView != null) {
                                id = 2131362639;
                                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362639);
                                if (relativeLayout != null) {
                                    id = 2131362657;
                                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362657)) != null) {
                                        id = 2131362834;
                                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362834);
                                        if (textView != null) {
                                            id = 2131362849;
                                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362849);
                                            if (textView2 != null) {
                                                id = 2131362860;
                                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362860);
                                                if (textView3 != null) {
                                                    id = 2131362862;
                                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362862);
                                                    if (textView4 != null) {
                                                        id = 2131362863;
                                                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362863);
                                                        if (textView5 != null) {
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
                                                            // The argument order must match DetailBinding's
                                                            // constructor. Swapping two views of the same type
                                                            // would still compile but would wire the wrong view.
                                                            this.binding = new DetailBinding(relativeLayout2, imageView, linearLayout, linearLayout2, linearLayout3, recyclerView, relativeLayout, textView, textView2, textView3, textView4, textView5);

                                                            VibrateHelper.vibrate(requireContext());
                                                            // The first tab shown is my_plants, which matches
                                                            // myPlant's initial value of true.
                                                            loadPlants("my_plants");
                                                            MyApplication application = MyApplication.instance;
                                                            binding.sectionOne.setVisibility(View.VISIBLE);
                                                            // sectionThree maps to TabClickListener case 0
                                                            // (my_plants), sectionTwo to case 1
                                                            // (identified_plants) and sectionOne to the default
                                                            // case (disease_plants).
                                                            binding.sectionThree.setOnClickListener(new TabClickListener(this, 0));
                                                            binding.sectionTwo.setOnClickListener(new TabClickListener(this, 1));
                                                            binding.sectionOne.setOnClickListener(new TabClickListener(this, 2));

                                                            return relativeLayout2;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; id holds the one whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Matches the register call in onAttach, so a detached fragment no longer receives
        // MessageEventModel posts.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread. The view changes in
     * loadPlants are then made on the main thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel event) {
        // A null event is ignored.
        if (event != null) {
            String message = event.message;
            // message must be non-null. "reminderPlant" changes only my_plants, so it is reloaded
            // while that tab shows; another tab keeps its own list.
            if (message.equals("reminderPlant") && myPlant) {
                loadPlants("my_plants");
            }
        }
    }
}
