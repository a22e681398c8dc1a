/*
 * Reads the color state list at index from the given styled attributes through Material's resource
 * helper, using the context for resource lookups.
 */
package themes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

/** Material's color list lookup under the name the callers use. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
