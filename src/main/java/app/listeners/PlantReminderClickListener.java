/*
 * Drives the reminder screen. One branch closes it, one opens a 12-hour time picker whose choice
 * goes to ReminderTimePickerListener, one opens or closes the repeat panel and wires its two
 * NumberPickers to ReminderValueChangeListener, and the last saves. Saving reads the activity's
 * reminderHour, reminderMinute, repeatDay and repeatDate, which those two listeners write, so
 * picker choices reach NotificationsManager and the stored "reminders" list only through these
 * fields. skipResumeAd also serves as the panel's open flag.
 */
package app.listeners;

import android.app.TimePickerDialog;
import android.view.View;

import com.fenrotor.identifier.plantcare.app.activity.PlantReminderNotificationActivity;
import com.fenrotor.identifier.plantcare.app.helper.NotificationsManager;
import com.fenrotor.identifier.plantcare.app.helper.StorePlantDataList;
import com.fenrotor.identifier.plantcare.app.model.MessageEventModel;
import com.fenrotor.identifier.plantcare.app.model.PlantModel;
import com.fenrotor.identifier.plantcare.app.model.PlantNotificationModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

/**
 * Click actions of {@link PlantReminderNotificationActivity}, chosen by {@code action}.
 *
 * 0 — back, 1 — open time picker, 2 — toggle repeat panel,
 * 3 — save reminder
 */
public final class PlantReminderClickListener implements View.OnClickListener {

    /**
     * Values above 2 all take the save branch.
     */
    public final int action;
    public final PlantReminderNotificationActivity activity;

    public PlantReminderClickListener(PlantReminderNotificationActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        PlantReminderNotificationActivity ra = this.activity;
        switch (this.action) {
            case 0:  // back
                ra.finish();
                break;
            case 1:  // open time picker
                ra.getClass();
                Calendar calendar = Calendar.getInstance();
                // The picker starts at the current hour and minute, not at any time stored earlier
                // in the activity.
                TimePickerDialog picker = new TimePickerDialog(
                        ra,
                        new ReminderTimePickerListener(ra),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        false
                );
                picker.show();
                break;
            case 2:  // toggle repeat panel
                // skipResumeAd is read as the panel's open flag: false means closed, so this click
                // opens the panel and sets the flag true, and the next click closes it.
                if (!ra.skipResumeAd) {
                    ra.binding.pickerPanel.setVisibility(View.VISIBLE);
                    ra.skipResumeAd = true;
                    // The three labels are indexed by repeatDate - 1, so picker value 1 shows
                    // labels[0]. The same array goes to both value listeners for the summary text.
                    String[] labels = new String[]{
                            ra.getResources().getString(2131886564),
                            ra.getResources().getString(2131886596),
                            ra.getResources().getString(2131886576)
                    };
                    // Each range is set before its value, so setValue works against the final
                    // minimum and maximum. repeatDate is expected to lie in 1..3.
                    ra.binding.repeatUnitPicker.setMinValue(1);
                    ra.binding.repeatUnitPicker.setMaxValue(3);
                    ra.binding.repeatUnitPicker.setValue(ra.repeatDate);
                    ra.binding.repeatUnitPicker.setDisplayedValues(labels);
                    ra.binding.repeatCountPicker.setMinValue(1);
                    // The count maximum is the stored unit's cap, as ReminderValueChangeListener
                    // sets it when the unit changes: 60, 52 or 12.
                    ra.binding.repeatCountPicker.setMaxValue(ra.repeatDate == 3 ? 12 : ra.repeatDate == 2 ? 52 : 60);
                    ra.binding.repeatCountPicker.setValue(ra.repeatDay);
                    // The listeners are set anew each time the panel opens; code 0 serves the unit
                    // picker and code 1 the count picker.
                    ra.binding.repeatUnitPicker.setOnValueChangedListener(
                            new ReminderValueChangeListener(ra, labels, 0));
                    ra.binding.repeatCountPicker.setOnValueChangedListener(
                            new ReminderValueChangeListener(ra, labels, 1));
                    // The arrow turns 90 degrees while the panel is open and back to 0 when it
                    // closes.
                    ra.binding.expandArrow.setRotation(90.0f);
                } else {
                    ra.binding.pickerPanel.setVisibility(View.GONE);
                    ra.skipResumeAd = false;
                    ra.binding.expandArrow.setRotation(0.0f);
                }
                break;
            default: // save reminder
                PlantModel plant = ra.plant;
                // With no plant loaded nothing is saved, but the screen still finishes.
                if (plant != null) {
                    // Notifications under this plant's id are cleared first, before setReminder
                    // schedules from the current time.
                    NotificationsManager.clearNotificationsByChannelId(ra, plant.getId());
                    // The model gets type 0 and the value returned by setReminder. setReminder
                    // receives repeatDate minus one, so unit 1 arrives as 0, while the model
                    // stores repeatDate unchanged in 1..3.
                    PlantNotificationModel reminder = new PlantNotificationModel(
                            ra.plant.getId(), true, 0,
                            NotificationsManager.setReminder(ra, System.currentTimeMillis(), 0,
                                    ra.reminderHour, ra.reminderMinute, ra.repeatDay,
                                    ra.repeatDate - 1, ra.plant.getId()),
                            ra.repeatDay, ra.repeatDate, ra.reminderHour, ra.reminderMinute
                    );
                    ArrayList<PlantNotificationModel> list =
                            new StorePlantDataList(ra).getNotifications("reminders");
                    boolean alreadyExists = false;
                    // Looks for a type 0 entry with the same plant id. The first match is replaced
                    // through updateNotification and the loop stops; with no match, the reminder
                    // is appended and the whole list saved.
                    if (!list.isEmpty()) {
                        Iterator<PlantNotificationModel> it = list.iterator();
                        while (it.hasNext()) {
                            PlantNotificationModel n = it.next();
                            if (n.getType() == 0 && n.getPlantId().equals(ra.plant.getId())) {
                                new StorePlantDataList(ra).updateNotification(ra.plant.getId(), 0, reminder, "reminders");
                                alreadyExists = true;
                                break;
                            }
                        }
                    }
                    if (!alreadyExists) {
                        list.add(reminder);
                        new StorePlantDataList(ra).saveNotifications(list, "reminders");
                    }
                    // Posted only when a plant was present, and only after the list is updated or
                    // saved.
                    EventBus.getDefault().post(new MessageEventModel("reminderPlant"));
                }
                ra.finish();
                break;
        }
    }
}
