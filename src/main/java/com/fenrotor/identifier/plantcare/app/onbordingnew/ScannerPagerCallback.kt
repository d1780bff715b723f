/*
 * On each selected position, stores it as the TabAdapter's selectedPosition and the activity's
 * selectedIndex, then redraws every tab with notifyDataSetChanged.
 */
package com.fenrotor.identifier.plantcare.app.onbordingnew

import app.adapter2.TabAdapter
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity
import p0.h_2

class ScannerPagerCallback(val activity: PlantScannerActivity, val tabAdapter: TabAdapter) : h_2() {
    override fun c(position: Int) {
        tabAdapter.selectedPosition = position
        tabAdapter.notifyDataSetChanged()
        activity.selectedIndex = position
    }
}
