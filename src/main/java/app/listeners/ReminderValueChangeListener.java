/*
 * Keeps the activity's repeatDate and repeatDay in step with the two repeat pickers and rewrites
 * the summary line after each change. A unit change resets the count to 1 and sets the count's new
 * maximum. Both branches build the summary from the same prefix string, the count, and
 * labels[repeatDate - 1].
 */
package app.listeners;

import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenrotor.identifier.plantcare.app.activity.PlantReminderNotificationActivity;

/**
 * Value change handlers for the repeat pickers of
 * {@link PlantReminderNotificationActivity}, chosen by {@code action}.
 *
 * 0 — repeatUnitPicker value change, 1 — repeatCountPicker value change
 */
public final class ReminderValueChangeListener implements NumberPicker.OnValueChangeListener {

    public final int action;
    public final PlantReminderNotificationActivity activity;
    /**
     * Must hold at least three entries, because index repeatDate - 1 runs from 0 to 2.
     */
    public final String[] labels;

    public ReminderValueChangeListener(PlantReminderNotificationActivity activity, String[] labels, int action) {
        this.activity = activity;
        this.action = action;
        this.labels = labels;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        PlantReminderNotificationActivity ra = this.activity;
        switch (this.action) {
            case 0:  // repeatUnitPicker
                // Unit 1 allows counts up to 60, unit 2 up to 52 and unit 3 up to 12. For example,
                // switching from unit 1 with count 40 to unit 3 gives count 1 of 12, not 40.
                if (newVal == 1) {
                    ra.binding.repeatCountPicker.setMaxValue(60);
                    ra.binding.repeatCountPicker.setValue(1);
                    ra.repeatDay = 1;
                } else if (newVal == 2) {
                    ra.binding.repeatCountPicker.setMaxValue(52);
                    ra.binding.repeatCountPicker.setValue(1);
                    ra.repeatDay = 1;
                } else if (newVal == 3) {
                    ra.binding.repeatCountPicker.setMaxValue(12);
                    ra.binding.repeatCountPicker.setValue(1);
                    ra.repeatDay = 1;
                }
                // Stored after the count picker is updated, so the summary below already uses the
                // new unit.
                ra.repeatDate = newVal;
                TextView summary1 = ra.binding.summaryText;
                StringBuilder sb1 = new StringBuilder(ra.getString(2131886569));
                sb1.append(" ");
                sb1.append(ra.repeatDay);
                sb1.append(" ");
                sb1.append(this.labels[ra.repeatDate - 1]);
                summary1.setText(sb1.toString());
                break;
            default: // repeatCountPicker
                // A count change keeps the unit, so the summary uses the repeatDate already
                // stored. For example, count 3 with unit 2 reads the prefix, "3" and labels[1].
                ra.repeatDay = newVal;
                TextView summary2 = ra.binding.summaryText;
                StringBuilder sb2 = new StringBuilder(ra.getString(2131886569));
                sb2.append(" ");
                sb2.append(ra.repeatDay);
                sb2.append(" ");
                sb2.append(this.labels[ra.repeatDate - 1]);
                summary2.setText(sb2.toString());
                break;
        }
    }
}
