/*
 * Persists plant lists, reminder models and a few on/off flags in SharedPreferences, with one
 * preference file per key and the value stored under that same key. Lists are saved as Gson JSON.
 * Each read parses a fresh list, so changes to a returned list are kept only when it is passed
 * back to savePlants or saveNotifications. Boolean flags default to true when unset.
 */
package com.fenrotor.identifier.plantcare.app.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrotor.identifier.plantcare.app.model.PlantModel;
import com.fenrotor.identifier.plantcare.app.model.PlantNotificationModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.function.Predicate;

public class StorePlantDataList {
    public static final String DISEASE_PLANTS_KEY = "disease_plants";
    public static final String IDENTIFIED_PLANTS_KEY = "identified_plants";
    public static final String MY_PLANTS_KEY = "my_plants";
    public static final String REMINDERS = "reminders";
    Context context;

    public StorePlantDataList(Context context) {
        this.context = context;
    }

    /**
     * Appends without a duplicate check, so adding the same id twice stores two entries.
     */
    public void addPlant(PlantModel plant, String key) {
        ArrayList plants = getPlants(key);
        if (plants == null) {
            plants = new ArrayList();
        }
        plants.add(plant);
        savePlants(plants, key);
    }

    /**
     * Removes every entry whose id equals the given one; Objects.equals lets a null id match
     * entries with a null id. With nothing stored, the list stays null and Gson writes "null",
     * which getPlants later reads back as an empty list.
     */
    public void deletePlant(final String id, String key) {
        Type type = new TypeToken<ArrayList<PlantModel>>() {
        }.getType();
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(key, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(key, null);
        ArrayList plants = (ArrayList) gson.fromJson(json, type);
        if (plants != null) {
            Log.d("size", String.valueOf(plants.size()));
            plants.removeIf(new Predicate() {
                @Override // java.util.function.Predicate
                public final boolean test(Object obj) {
                    return StorePlantDataList.hasId(id, (PlantModel) obj);
                }
            });
        }
        savePlants(plants, key);
    }

    static boolean hasId(String id, PlantModel plant) {
        return Objects.equals(plant.getId(), id);
    }

    /**
     * Unset means true, so haptics stay on until false is stored.
     */
    public boolean getHaptic(String key) {
        return this.context.getSharedPreferences(key, Context.MODE_PRIVATE).getBoolean(key, true);
    }

    /**
     * Returns the first model matching both plant id and type, or null when none does.
     */
    public PlantNotificationModel getNotification(String id, int type, String key) {
        ArrayList<PlantNotificationModel> notifications = getNotifications(key);
        if (notifications == null) {
            return null;
        }
        for (PlantNotificationModel notificationModel : notifications) {
            if (Objects.equals(notificationModel.getPlantId(), id) && notificationModel.getType() == type) {
                return notificationModel;
            }
        }
        return null;
    }

    /**
     * The JSON is parsed twice: once to test for null, then for the result. A missing key gives a
     * null string, which Gson parses to null, so an empty list is returned instead of null.
     */
    public ArrayList<PlantNotificationModel> getNotifications(String key) {
        Type type = new TypeToken<ArrayList<PlantNotificationModel>>() {
        }.getType();
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(key, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(key, null);
        if (gson.fromJson(json, type) == null) {
            return new ArrayList<>();
        }
        return (ArrayList) gson.fromJson(json, type);
    }

    /**
     * Returns the first plant with an equal id; null if nothing is stored under the key or no id
     * matches.
     */
    public PlantModel getPlant(String id, String key) {
        ArrayList plants = (ArrayList) new Gson().fromJson(this.context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, null), new TypeToken<ArrayList<PlantModel>>() {
        }.getType());
        if (plants != null) {
            Iterator<PlantModel> it = plants.iterator();
            while (it.hasNext()) {
                PlantModel next = it.next();
                if (Objects.equals(next.getId(), id)) {
                    return next;
                }
            }
            return null;
        }
        return null;
    }

    public ArrayList getPlants(String key) {
        Type type = new TypeToken<ArrayList<PlantModel>>() {
        }.getType();
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(key, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(key, null);
        if (gson.fromJson(json, type) == null) {
            return new ArrayList();
        }
        return (ArrayList) gson.fromJson(json, type);
    }

    /**
     * Unset means true, so reminders stay on until false is stored.
     */
    public boolean getReminder(String key) {
        return this.context.getSharedPreferences(key, Context.MODE_PRIVATE).getBoolean(key, true);
    }

    public void saveNotifications(ArrayList<PlantNotificationModel> notifications, String key) {
        SharedPreferences.Editor edit = this.context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        edit.putString(key, new Gson().toJson(notifications));
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // an immediate getNotifications sees the new list.
        edit.apply();
    }

    /**
     * Increments the int under the key, starting from 0, so the first call stores 1. commit writes
     * synchronously, unlike the list savers.
     */
    public void saveOpenCount(String key) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(key, Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt(key, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(key, count + 1);
        edit.commit();
    }

    public void savePlants(ArrayList<PlantModel> plants, String key) {
        SharedPreferences.Editor edit = this.context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        edit.putString(key, new Gson().toJson(plants));
        edit.apply();
    }

    /**
     * Replaces, in place, the first model with the same plant id and type. If none matches, the
     * list is saved back unchanged; nothing is inserted.
     */
    public void updateNotification(String id, int type, PlantNotificationModel notificationModel, String key) {
        ArrayList<PlantNotificationModel> notifications = getNotifications(key);
        if (notifications != null) {
            Iterator<PlantNotificationModel> it = notifications.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PlantNotificationModel next = it.next();
                if (next.getPlantId().equals(id) && next.getType() == type) {
                    notifications.set(notifications.indexOf(next), notificationModel);
                    break;
                }
            }
        }
        saveNotifications(notifications, key);
    }
}
