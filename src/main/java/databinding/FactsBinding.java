/*
 * Holds the root and the eight topic rows exactly as they are passed to the constructor. It looks
 * up no views itself, so whoever builds it must supply views from the facts layout. Every field is
 * final and unchecked, so a null passed in stays null until a screen uses that row.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The views of layout facts: its root and one row per info topic.
 */
public final class FactsBinding {
    public final RelativeLayout root;
    public final LinearLayout diabdiag;
    public final LinearLayout heartdis;
    public final LinearLayout hypot;
    public final LinearLayout lowbp;
    public final LinearLayout normalSugar;
    public final LinearLayout stress;
    public final LinearLayout treatd;
    public final LinearLayout tryco;

    public FactsBinding(RelativeLayout root, LinearLayout diabdiag, LinearLayout heartdis, LinearLayout hypot,
            LinearLayout lowbp, LinearLayout normalSugar, LinearLayout stress, LinearLayout treatd, LinearLayout tryco) {
        this.root = root;
        this.diabdiag = diabdiag;
        this.heartdis = heartdis;
        this.hypot = hypot;
        this.lowbp = lowbp;
        this.normalSugar = normalSugar;
        this.stress = stress;
        this.treatd = treatd;
        this.tryco = tryco;
    }
}
