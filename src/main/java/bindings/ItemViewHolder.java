/*
 * Keeps the given TextView and ImageView in final fields, titleView and iconView, for callers to
 * read.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewHolder {
    public final TextView titleView;
    public final ImageView iconView;

    public ItemViewHolder(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.titleView = textView;
        this.iconView = imageView;
    }
}
