/*
 * Only keeps the context it was built with and stores nothing else.
 */
package ui;

import android.content.Context;

/**
 * The context whose "MyVideoPlayer" preferences keep the chosen language.
 */
public final class SharedPreferenceData {
    public final Context context;

    public SharedPreferenceData(Context context) {
        this.context = context;
    }
}
