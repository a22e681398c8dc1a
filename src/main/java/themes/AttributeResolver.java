/*
 * Resolves a theme attribute through Material's helper, which throws when the theme lacks the
 * attribute and puts errorMessageComponent in the message.
 */
package themes;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

/** Material's theme attribute lookup under the name the callers use. */
public final class AttributeResolver {
    private AttributeResolver() {
    }

    public static int resolve(Context context, int attributeResId, String errorMessageComponent) {
        return MaterialAttributes.resolveOrThrow(context, attributeResId, errorMessageComponent);
    }
}
