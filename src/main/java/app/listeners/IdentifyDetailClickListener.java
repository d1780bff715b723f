/*
 * Handles clicks on the plant identification detail screen, one instance per button, with the
 * action code fixed at construction choosing the behaviour. 0 closes the screen, and 1 and 2 call
 * checkAdAndProceed with 101 and 102. 3 stores a weekly reminder for the shown plant, adds the
 * plant to "my_plants" and switches the reminder button to its set state. Any other value marks
 * the reminder done by dropping its earliest time. The reminder paths read and write the
 * "reminders" list through StorePlantDataList, then post a "reminderPlant" event on the default
 * EventBus.
 */
package app.listeners;

import android.view.View;

import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.activity.PlantsIdentifyDetailActivity;
import com.fenrotor.identifier.plantcare.app.helper.NotificationsManager;
import com.fenrotor.identifier.plantcare.app.helper.StorePlantDataList;
import com.fenrotor.identifier.plantcare.app.helper.VibrateHelper;
import com.fenrotor.identifier.plantcare.app.model.MessageEventModel;
import com.fenrotor.identifier.plantcare.app.model.PlantNotificationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class IdentifyDetailClickListener implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick; any value other than 0 to 3 takes the default branch.
     */
    public final int action;
    public final PlantsIdentifyDetailActivity activity;

    public IdentifyDetailClickListener(PlantsIdentifyDetailActivity a, int action) {
        this.action = action;
        this.activity = a;
    }

    @Override
    public final void onClick(View view) {
        PlantsIdentifyDetailActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int noAction = PlantsIdentifyDetailActivity.NO_ACTION;
                activity.finish();
                return;
            }
            case 1: {
                int noAction = PlantsIdentifyDetailActivity.NO_ACTION;
                activity.checkAdAndProceed(101);
                return;
            }
            case 2: {
                int noAction = PlantsIdentifyDetailActivity.NO_ACTION;
                activity.checkAdAndProceed(102);
                return;
            }
            case 3: {
                int noAction = PlantsIdentifyDetailActivity.NO_ACTION;
                final PlantsIdentifyDetailActivity plantsIdentifyDetailActivity = activity;
                VibrateHelper.vibrate(plantsIdentifyDetailActivity, 2);
                // Without a plant only the vibration happens: nothing is stored and the button
                // keeps its look.
                if (plantsIdentifyDetailActivity.plant != null) {
                    // setReminder runs before the duplicate check, so it is called on every tap
                    // that gets this far. The new model has type 0. The default is every 1 week at
                    // 19:00: the model stores the unit 1-based (2 = weeks), setReminder takes it
                    // 0-based (2 - 1).
                    PlantNotificationModel plantNotificationModel = new PlantNotificationModel(plantsIdentifyDetailActivity.plant.getId(), true, 0, NotificationsManager.setReminder(plantsIdentifyDetailActivity, System.currentTimeMillis(), 0, 19, 0, 1, 2 - 1, plantsIdentifyDetailActivity.plant.getId()), 1, 2, 19, 0);
                    final StorePlantDataList storePlantDataList = new StorePlantDataList(plantsIdentifyDetailActivity);
                    ArrayList<PlantNotificationModel> notifications = storePlantDataList.getNotifications("reminders");
                    // An empty list can hold no duplicate, so the model is appended and saved
                    // without a search.
                    if (notifications.isEmpty()) {
                        notifications.add(plantNotificationModel);
                        new StorePlantDataList(plantsIdentifyDetailActivity).saveNotifications(notifications, "reminders");
                    } else {
                        // Look for an existing reminder of type 0 for this plant
                        PlantNotificationModel existing = null;
                        Iterator<PlantNotificationModel> it = notifications.iterator();
                        while (it.hasNext()) {
                            PlantNotificationModel next = it.next();
                            // A match needs both type 0 and the same plant id; reminders of other
                            // types for this plant don't block a new one.
                            if (next.getType() == 0 && next.getPlantId().equals(plantsIdentifyDetailActivity.plant.getId())) {
                                existing = next;
                                break;
                            }
                        }
                        if (existing == null) {
                            notifications.add(plantNotificationModel);
                            new StorePlantDataList(plantsIdentifyDetailActivity).saveNotifications(notifications, "reminders");
                        } else {
                            // A match is not appended: the new model goes to updateNotification,
                            // keyed by plant id and type 0, so this path adds no second entry of
                            // that type.
                            new StorePlantDataList(plantsIdentifyDetailActivity).updateNotification(plantsIdentifyDetailActivity.plant.getId(), 0, plantNotificationModel, "reminders");
                        }
                    }
                    // Runs on every store path, after the reminder list has been written.
                    new StorePlantDataList(plantsIdentifyDetailActivity).addPlant(plantsIdentifyDetailActivity.plant, "my_plants");
                    // My Plants reloads on this event, so a list shown under this screen gets the plant.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventModel("reminderPlant"));
                    // The button takes the set look and is then disabled and made unclickable, so
                    // it sends this listener no further clicks while the screen lives.
                    plantsIdentifyDetailActivity.binding.reminderButton.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(plantsIdentifyDetailActivity, R.color.main_color_10p));
                    plantsIdentifyDetailActivity.binding.reminderButton.setTextColor(plantsIdentifyDetailActivity.getColor(R.color.main_color));
                    plantsIdentifyDetailActivity.binding.reminderButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reminder_seted, 0, 0, 0);
                    plantsIdentifyDetailActivity.binding.reminderButton.setText(plantsIdentifyDetailActivity.getString(R.string.already_reminder));
                    plantsIdentifyDetailActivity.binding.reminderButton.setEnabled(false);
                    plantsIdentifyDetailActivity.binding.reminderButton.setClickable(false);
                    return;
                }
                return;
            }
            default: {
                int noAction = PlantsIdentifyDetailActivity.NO_ACTION;
                VibrateHelper.vibrate(activity, 1);
                // The view switches to its completed state before the stored reminder is read.
                activity.binding.completeButton.setVisibility(View.INVISIBLE);
                activity.binding.completedView.setVisibility(View.VISIBLE);
                activity.binding.completedBadge.setVisibility(View.VISIBLE);
                StorePlantDataList storePlantDataList2 = new StorePlantDataList(activity);
                // Precondition: plant is set and a type-0 reminder for it is stored in
                // "reminders"; both the plant and the returned model are used without a null
                // check.
                PlantNotificationModel notification = storePlantDataList2.getNotification(activity.plant.getId(), 0, "reminders");
                // Collections.min throws NoSuchElementException on an empty list, so at least one
                // time must be left. For [300, 100, 200] the minimum 100 sits at index 1, and
                // remove(Object) with that Long drops the first equal value, giving [300, 200];
                // when the earliest time repeats, only one copy goes.
                List<Long> milisList = notification.getMilisList();
                // Drop the earliest scheduled time
                milisList.remove(milisList.get(milisList.indexOf(Collections.min(milisList))));
                notification.setMilisList(milisList);
                // The trimmed list is written back under the model's own plant id and type 0.
                new StorePlantDataList(activity).updateNotification(notification.getPlantId(), 0, notification, "reminders");
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventModel("reminderPlant"));
                return;
            }
        }
    }
}
