/*
 * Switches the plant list fragment between its three tabs. Each click vibrates and gives the
 * tapped tab the highlighted text color and background, resetting the other two. It then reloads
 * the list for that tab's category and updates myPlant and selected. Index 0 selects my_plants and
 * sets both flags to true. Index 1 selects identified_plants and any other index selects
 * disease_plants, and both of these set the flags to false.
 */
package app.ui;

import android.view.View;

import com.fenrotor.identifier.plantcare.app.helper.VibrateHelper;

public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final PlantListFragment fragment;

    public TabClickListener(PlantListFragment plantListFragment, int i) {
        this.index = i;
        this.fragment = plantListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case repeats the same steps with a different highlighted pair: dateView and
        // sectionThree for 0, subtitleView and sectionTwo for 1, titleView and sectionOne
        // otherwise. If a tab is added, every case must also reset that tab's colors, or two tabs
        // will look selected.
        switch (this.index) {
            case 0:
                PlantListFragment plantListFragment = this.fragment;
                VibrateHelper.vibrate(plantListFragment.requireContext());
                // In every case, 2131100421 goes to the tapped tab's text and 2131100420 to the
                // other two, and backgrounds follow the same split with 2131230987 and 2131230999.
                // The getColor(int, Theme) overload needs API level 23 or higher.
                plantListFragment.binding.dateView.setTextColor(plantListFragment.requireContext().getResources().getColor(2131100421, null));
                plantListFragment.binding.subtitleView.setTextColor(plantListFragment.requireContext().getResources().getColor(2131100420, null));
                plantListFragment.binding.titleView.setTextColor(plantListFragment.requireContext().getResources().getColor(2131100420, null));
                plantListFragment.binding.sectionThree.setBackgroundResource(2131230987);
                plantListFragment.binding.sectionTwo.setBackgroundResource(2131230999);
                plantListFragment.binding.sectionOne.setBackgroundResource(2131230999);
                // myPlant changes only after loadPlants returns, so any code run during loadPlants
                // still sees the previous tab's value.
                plantListFragment.loadPlants("my_plants");
                plantListFragment.myPlant = true;
                plantListFragment.selected = Boolean.TRUE;
                return;
            case 1:
                PlantListFragment plantListFragment2 = this.fragment;
                VibrateHelper.vibrate(plantListFragment2.requireContext());
                plantListFragment2.binding.subtitleView.setTextColor(plantListFragment2.requireContext().getResources().getColor(2131100421, null));
                plantListFragment2.binding.dateView.setTextColor(plantListFragment2.requireContext().getResources().getColor(2131100420, null));
                plantListFragment2.binding.titleView.setTextColor(plantListFragment2.requireContext().getResources().getColor(2131100420, null));
                plantListFragment2.binding.sectionThree.setBackgroundResource(2131230999);
                plantListFragment2.binding.sectionOne.setBackgroundResource(2131230999);
                plantListFragment2.binding.sectionTwo.setBackgroundResource(2131230987);
                plantListFragment2.loadPlants("identified_plants");
                plantListFragment2.myPlant = false;
                plantListFragment2.selected = Boolean.FALSE;
                return;
            // Any index other than 0 or 1 ends up here.
            default:
                PlantListFragment plantListFragment3 = this.fragment;
                VibrateHelper.vibrate(plantListFragment3.requireContext());
                plantListFragment3.binding.titleView.setTextColor(plantListFragment3.requireContext().getResources().getColor(2131100421, null));
                plantListFragment3.binding.subtitleView.setTextColor(plantListFragment3.requireContext().getResources().getColor(2131100420, null));
                plantListFragment3.binding.dateView.setTextColor(plantListFragment3.requireContext().getResources().getColor(2131100420, null));
                plantListFragment3.binding.sectionThree.setBackgroundResource(2131230999);
                plantListFragment3.binding.sectionTwo.setBackgroundResource(2131230999);
                plantListFragment3.binding.sectionOne.setBackgroundResource(2131230987);
                plantListFragment3.loadPlants("disease_plants");
                plantListFragment3.myPlant = false;
                plantListFragment3.selected = Boolean.FALSE;
                return;
        }
    }
}
