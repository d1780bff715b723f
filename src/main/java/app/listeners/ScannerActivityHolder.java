package app.listeners;

import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;

/**
 * Holds one scanner activity in a final field that is set once at construction.
 */
public final class ScannerActivityHolder {

    public final PlantScannerActivity activity;

    public ScannerActivityHolder(PlantScannerActivity activity) {
        this.activity = activity;
    }
}
