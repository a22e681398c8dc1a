/*
 * Stores every reading as one JSON array under a single key: load parses the whole list, and add
 * appends to it and writes the whole list back.
 */
package app.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;

import java.util.ArrayList;
import java.util.List;

import app.model.Measurement;

/**
 * The saved heart-rate readings, oldest first, kept as JSON in the app's preferences.
 */
public final class ReadingRepository {
    private static final String FILE = "readings";
    private static final String KEY = "all";

    // The screens that list readings all live in Main_Activity.
    public static List<Measurement> getAll() {
        // Works only once Main_Activity.instance has been set.
        return load(Main_Activity.instance);
    }

    public static List<Measurement> load(Context context) {
        String json = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY, null);
        if (json == null) {
            // With nothing saved yet, this gives an empty mutable list, so add can append to it.
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so Gson builds Measurement objects rather than
        // maps.
        return new Gson().fromJson(json, new TypeToken<List<Measurement>>() {}.getType());
    }

    public static void add(Context context, Measurement measurement) {
        List<Measurement> all = load(context);
        all.add(measurement);
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(KEY, new Gson().toJson(all)).apply();
    }
}
