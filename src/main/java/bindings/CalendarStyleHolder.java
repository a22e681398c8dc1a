/*
 * Holds untyped values that one of three constructors fills for a different use, and build reads
 * them back as the parts of a MediaEntry. The no-argument constructor sets a fresh
 * ClipSettingsBuilder, empty lists and empty info objects and leaves navigation and
 * materialCalendarStyle null, so build then gives an entry with an empty first string and no
 * LocalSource. The Context constructor fills the same fields from the material calendar style
 * attributes. The view constructor stores a layout's views in the shared fields and again under
 * the names root, ageSpinner, bsugarSpinnerItem, condSpinner and timeAdded.
 */
package bindings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renbebex.blood.pressure.bmi.R;

import core.ClipSettings;
import core.ClipSettingsBuilder;
import core.DrmInfo;
import core.DrmSettingsBuilder;
import core.ItemList;
import core.LiveSettings;
import core.LiveSettingsBuilder;
import core.LocalSource;
import core.MediaEntry;
import core.MetadataInfo;
import core.RegularItemList;
import core.RequestInfo;

import java.util.Collections;
import java.util.List;


import styles.Styleables;

import themes.AttributeResolver;
import themes.ColorResolver;

public final class CalendarStyleHolder {
    public final Object resultsHolder;
    public final Object textStyle;
    public final Object dateTextString;
    public final Object dayLabel;
    public Object navigation;
    public Object materialCalendarStyle;
    public final Object dayHighlight;
    public final Object itemInvalid;
    /** The view binding's views under the names the sugar list reads. */
    public Object root;
    public Object ageSpinner;
    public Object bsugarSpinnerItem;
    public Object condSpinner;
    public Object timeAdded;

    /**
     * Only a non-null navigation, read as a Uri, yields a LocalSource, built with dateTextString
     * as its list and itemInvalid as its item list. dayLabel is passed as the RequestInfo, while
     * LiveSettings and MetadataInfo.EMPTY are fixed, so dayHighlight and textStyle play no part
     * here.
     */
    public final MediaEntry build() {
        LocalSource enterpriseContentRanker;
        Uri uri = (Uri) this.navigation;
        if (uri != null) {
            enterpriseContentRanker = new LocalSource(uri, (List) this.dateTextString, (ItemList) this.itemInvalid);
        } else {
            enterpriseContentRanker = null;
        }
        String str = (String) this.materialCalendarStyle;
        String str2 = str == null ? "" : str;
        return new MediaEntry(str2, new ClipSettings((ClipSettingsBuilder) this.resultsHolder, null), enterpriseContentRanker, new LiveSettings(), MetadataInfo.EMPTY, (RequestInfo) this.dayLabel);
    }

    public CalendarStyleHolder() {
        this.resultsHolder = new ClipSettingsBuilder();
        this.textStyle = new DrmSettingsBuilder((DrmInfo) null);
        this.dateTextString = Collections.emptyList();
        this.itemInvalid = RegularItemList.EMPTY;
        this.dayHighlight = new LiveSettingsBuilder();
        this.dayLabel = RequestInfo.EMPTY;
    }

    /**
     * Resolves the material calendar style for this context and reads its attributes by index;
     * each getResourceId call falls back to 0 when that attribute is absent.
     */
    public CalendarStyleHolder(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AttributeResolver.resolve(context, R.attr.materialCalendarStyle, com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()), Styleables.MATERIAL_CALENDAR);
        this.materialCalendarStyle = com.google.android.material.datepicker.b_2.a(context, obtainStyledAttributes.getResourceId(3, 0));
        this.dayHighlight = com.google.android.material.datepicker.b_2.a(context, obtainStyledAttributes.getResourceId(1, 0));
        this.navigation = com.google.android.material.datepicker.b_2.a(context, obtainStyledAttributes.getResourceId(2, 0));
        this.resultsHolder = com.google.android.material.datepicker.b_2.a(context, obtainStyledAttributes.getResourceId(4, 0));
        // Index 6 is read as a colour list, and only its default colour is kept, on the Paint
        // stored in dayLabel.
        ColorStateList colors = ColorResolver.getColorStateList(context, obtainStyledAttributes, 6);
        this.textStyle = com.google.android.material.datepicker.b_2.a(context, obtainStyledAttributes.getResourceId(8, 0));
        this.dateTextString = com.google.android.material.datepicker.b_2.a(context, obtainStyledAttributes.getResourceId(7, 0));
        this.itemInvalid = com.google.android.material.datepicker.b_2.a(context, obtainStyledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        this.dayLabel = paint;
        paint.setColor(colors.getDefaultColor());
        // Recycles the TypedArray only after every index has been read; it must not be used after
        // this call.
        obtainStyledAttributes.recycle();
    }

    /**
     * Each view is kept in a shared field and again under its layout name, so textView, for
     * example, is reachable as both navigation and ageSpinner.
     */
    public CalendarStyleHolder(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView4) {
        this.materialCalendarStyle = constraintLayout;
        this.navigation = textView;
        this.resultsHolder = textView2;
        this.textStyle = textView3;
        this.itemInvalid = linearLayout;
        this.dayHighlight = linearLayout2;
        this.dayLabel = linearLayout3;
        this.dateTextString = textView4;
        this.root = constraintLayout;
        this.ageSpinner = textView;
        this.bsugarSpinnerItem = textView2;
        this.condSpinner = textView3;
        this.timeAdded = textView4;
    }
}
