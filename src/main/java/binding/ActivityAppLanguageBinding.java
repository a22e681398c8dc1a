/*
 * Holds five views of one layout as final fields that the constructor sets once, so callers reach
 * them without repeated lookups. The constructor stores each argument as given; it neither
 * inflates nor checks anything.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of layout activity_app_language that the language picker uses.
 */
public final class ActivityAppLanguageBinding {
    public final ConstraintLayout root;
    public final RecyclerView languageRecyclerView;
    public final FrameLayout languagesBanner;
    public final ImageView backButton;
    public final ConstraintLayout selectLanguage;

    /**
     * Arguments bind by position: root and selectLanguage share the type ConstraintLayout, so
     * passing them in swapped order still compiles but gives each field the other's view.
     */
    public ActivityAppLanguageBinding(ConstraintLayout root, RecyclerView languageRecyclerView,
            FrameLayout languagesBanner, ImageView backButton, ConstraintLayout selectLanguage) {
        this.root = root;
        this.languageRecyclerView = languageRecyclerView;
        this.languagesBanner = languagesBanner;
        this.backButton = backButton;
        this.selectLanguage = selectLanguage;
    }
}
