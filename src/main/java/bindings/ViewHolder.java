/*
 * Holds a layout's RelativeLayout container, divider View, LinearLayout content and TextView
 * label, each assigned once by the constructor.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ViewHolder {
    public final TextView label;
    public final RelativeLayout container;
    public final View divider;
    public final LinearLayout content;

    public ViewHolder(RelativeLayout relativeLayout, View view, LinearLayout linearLayout, TextView textView) {
        this.container = relativeLayout;
        this.divider = view;
        this.content = linearLayout;
        this.label = textView;
    }
}
