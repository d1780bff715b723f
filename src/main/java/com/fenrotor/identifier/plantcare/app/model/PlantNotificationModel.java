/*
 * Serializable reminder settings for one plant, keyed by plantId: an on/off flag, an int type,
 * repeat day and date, hour and minute, and a list of millisecond values, all set by one
 * constructor.
 */
package com.fenrotor.identifier.plantcare.app.model;

import java.io.Serializable;
import java.util.List;

public class PlantNotificationModel implements Serializable {
    String plantId;
    boolean isNotificationOn;
    int type;
    int repeatDay;
    int repeatDate;
    int reminderHour;
    int reminderMinute;
    List<Long> milisList;


    /**
     * Takes milisList fourth, ahead of the repeat fields, unlike the field order; the list is
     * stored as passed, not copied, so later changes by the caller show through.
     */
    public PlantNotificationModel(String plantId, boolean isNotificationOn, int type, List<Long> milisList, int repeatDay, int repeatDate, int reminderHour, int reminderMinute) {
        this.plantId = plantId;
        this.isNotificationOn = isNotificationOn;
        this.type = type;
        this.milisList = milisList;
        this.repeatDay = repeatDay;
        this.repeatDate = repeatDate;
        this.reminderHour = reminderHour;
        this.reminderMinute = reminderMinute;
    }

    public List<Long> getMilisList() {
        return milisList;
    }

    public String getPlantId() {
        return plantId;
    }

    public int getReminderHour() {
        return reminderHour;
    }

    public int getReminderMinute() {
        return reminderMinute;
    }

    public int getRepeatDate() {
        return repeatDate;
    }

    public int getRepeatDay() {
        return repeatDay;
    }

    public int getType() {
        return type;
    }

    public void setMilisList(List<Long> milisList) {
        this.milisList = milisList;
    }
}
