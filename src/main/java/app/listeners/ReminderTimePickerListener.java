/*
 * Receives the time chosen in the reminder screen's picker and writes the hour and minute into the
 * activity, where the save step reads them. The label shows 24-hour values, so a pick of 9:05 PM
 * arrives as 21 and 5 and shows "21:05", even though the dialog opens in 12-hour mode.
 */
package app.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.fenrotor.identifier.plantcare.app.activity.PlantReminderNotificationActivity;

/**
 * Stores the picked reminder time in {@link PlantReminderNotificationActivity}
 * and shows it as HH:mm.
 */
public final class ReminderTimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final PlantReminderNotificationActivity activity;

    public ReminderTimePickerListener(PlantReminderNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        PlantReminderNotificationActivity ra = this.activity;
        ra.getClass();
        String time = String.format("%02d:%02d", Integer.valueOf(hourOfDay), Integer.valueOf(minute));
        ra.reminderHour = hourOfDay;
        ra.reminderMinute = minute;
        ra.binding.timeText.setText(time);
    }
}
