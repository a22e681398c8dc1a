/*
 * Language picker screen. onCreate first confirms that every required child view exists, then
 * builds the binding, appends a fixed list of language rows, and reads the saved position and code
 * from shared preferences. It hands the list and a selection callback to a LanguageAdapter, which
 * it shows in the RecyclerView. When the adapter calls LanguageSelectedCallback with a code and a
 * position, the callback overwrites languageCode and languagePosition in memory. getBinding and
 * getSharedPreferenceData return their fields only after onCreate has assigned them, so a call
 * made earlier ends in an exception instead of returning null.
 */
package com.renbebex.blood.pressure.bmi;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.ActivityAppLanguageBinding;

import checks.ChecksKt;

import click.BackClickListener;
import click.LanguageSelectClickListener;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import app.ui.LanguageAdapter;
import app.ui.LanguageModel;
import app.ui.LocaleAwareActivity;
import ui.SharedPreferenceData;

import kotlin.Unit;

public final class AppLanguageActivityForLanguage extends LocaleAwareActivity {
    public static final int DEFAULT_INDEX = 0;
    public ActivityAppLanguageBinding binding;
    /**
     * Holds the saved code ("en" when none) until a row is tapped; LanguageSelectedCallback then
     * overwrites it.
     */
    public String languageCode = "en";
    /**
     * onCreate appends 23 rows here in a fixed display order and then copies them into the
     * adapter's own list.
     */
    public ArrayList<LanguageModel> languageList = new ArrayList<>();
    public LanguageAdapter languageAdapter;
    /**
     * Created in onCreate from this activity; only its context is used here, to open the
     * preferences file.
     */
    public SharedPreferenceData sharedPreferenceData;
    /**
     * Starts at 1. onCreate replaces it with the saved value (default 1), and
     * LanguageSelectedCallback later replaces it with the position it is given.
     */
    public int languagePosition = 1;

    /**
     * Returns the field when it is set. Otherwise throwUninitialized is called, and the throw null
     * after it raises a NullPointerException in case that call returns. The method therefore never
     * hands back null.
     */
    public final SharedPreferenceData getSharedPreferenceData() {
        SharedPreferenceData sharedPreferenceData = this.sharedPreferenceData;
        if (sharedPreferenceData != null) {
            return sharedPreferenceData;
        }
        ChecksKt.throwUninitialized("sharedPreferenceData");
        throw null;
    }

    {
        ChecksKt.checkExpressionNotNull(Locale.getDefault(), "getDefault()");
    }

    /**
     * Same guard as getSharedPreferenceData: reading binding before onCreate assigns it ends in an
     * exception rather than returning null.
     */
    public final ActivityAppLanguageBinding getBinding() {
        ActivityAppLanguageBinding activityAppLanguageBinding = this.binding;
        if (activityAppLanguageBinding != null) {
            return activityAppLanguageBinding;
        }
        ChecksKt.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The Activity lifecycle requires super.onCreate to be called, and it runs before any view
        // work.
        super.onCreate(bundle);
        // Inflating with no parent and attach set to false leaves the root free to be passed to
        // setContentView later.
        View inflate = getLayoutInflater().inflate(R.layout.activity_app_language, null, false);
        // i is set to each view ID just before that view is looked up, so when a lookup returns
        // null, control drops out of the nested ifs with i naming the view that failed.
        int i = R.id.iv_btn;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.iv_btn);
        // All seven lookups must succeed, although iv_btn, langtxtv and lanugaueHeader are only
        // checked for presence and are not passed to the binding constructor.
        if (imageView != null) {
            i = R.id.langtxtv;
            TextView textView = ViewBindings.findChildViewById(inflate, R.id.langtxtv);
            if (textView != null) {
                i = R.id.languageRecyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.languageRecyclerView);
                if (recyclerView != null) {
                    i = R.id.languages_banner;
                    FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.languages_banner);
                    if (frameLayout != null) {
                        i = R.id.lanugaueHeader;
                        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(inflate, R.id.lanugaueHeader);
                        if (constraintLayout2 != null) {
                            i = R.id.m_back;
                            ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.m_back);
                            if (imageView2 != null) {
                                i = R.id.selecr_language;
                                ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(inflate, R.id.selecr_language);
                                if (constraintLayout3 != null) {
                                    // The inflated root must itself be a ConstraintLayout; if the
                                    // layout's root is another type, this cast throws
                                    // ClassCastException.
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                                    this.binding = new ActivityAppLanguageBinding(constraintLayout4, recyclerView, frameLayout, imageView2, constraintLayout3);
                                    // This must be assigned before getSharedPreferenceData is read
                                    // below, just as binding is assigned before getBinding on the
                                    // next line.
                                    this.sharedPreferenceData = new SharedPreferenceData(this);
                                    setContentView(getBinding().root);
                                    getIntent().getBooleanExtra("isFromSPlash", false);
                                    // Rows are added in display order, each with a flag drawable,
                                    // a language code and a string resource name, and each
                                    // getString result goes through the same not-null check.
                                    // Korean is index 0 and English index 1; the preference
                                    // defaults read further down are position 1 and code "en".
                                    ArrayList<LanguageModel> arrayList = this.languageList;
                                    String string = getString(R.string.korean);
                                    ChecksKt.checkExpressionNotNull(string, "getString(R.string.korean)");
                                    arrayList.add(new LanguageModel(R.drawable.flag_korea, "ko", string));
                                    ArrayList<LanguageModel> arrayList2 = this.languageList;
                                    String string2 = getString(R.string.english);
                                    ChecksKt.checkExpressionNotNull(string2, "getString(R.string.english)");
                                    arrayList2.add(new LanguageModel(R.drawable.flag_uk, "en", string2));
                                    ArrayList<LanguageModel> arrayList3 = this.languageList;
                                    String string3 = getString(R.string.spanish);
                                    ChecksKt.checkExpressionNotNull(string3, "getString(R.string.spanish)");
                                    arrayList3.add(new LanguageModel(R.drawable.flag_spain, "es", string3));
                                    ArrayList<LanguageModel> arrayList4 = this.languageList;
                                    String string4 = getString(R.string.indonesian);
                                    ChecksKt.checkExpressionNotNull(string4, "getString(R.string.indonesian)");
                                    arrayList4.add(new LanguageModel(R.drawable.flag_indonesia, "in", string4));
                                    ArrayList<LanguageModel> arrayList5 = this.languageList;
                                    String string5 = getString(R.string.africans);
                                    ChecksKt.checkExpressionNotNull(string5, "getString(R.string.africans)");
                                    arrayList5.add(new LanguageModel(R.drawable.africans_flag, "af", string5));
                                    ArrayList<LanguageModel> arrayList6 = this.languageList;
                                    String string6 = getString(R.string.chinese);
                                    ChecksKt.checkExpressionNotNull(string6, "getString(R.string.chinese)");
                                    arrayList6.add(new LanguageModel(R.drawable.flag_chinese_flag, "zh", string6));
                                    ArrayList<LanguageModel> arrayList7 = this.languageList;
                                    String string7 = getString(R.string.czech);
                                    ChecksKt.checkExpressionNotNull(string7, "getString(R.string.czech)");
                                    arrayList7.add(new LanguageModel(R.drawable.flag_czech, "cs", string7));
                                    ArrayList<LanguageModel> arrayList8 = this.languageList;
                                    String string8 = getString(R.string.danish);
                                    ChecksKt.checkExpressionNotNull(string8, "getString(R.string.danish)");
                                    arrayList8.add(new LanguageModel(R.drawable.flag_danish_flag, "da", string8));
                                    ArrayList<LanguageModel> arrayList9 = this.languageList;
                                    String string9 = getString(R.string.french);
                                    ChecksKt.checkExpressionNotNull(string9, "getString(R.string.french)");
                                    arrayList9.add(new LanguageModel(R.drawable.flag_french_flag, "fr", string9));
                                    ArrayList<LanguageModel> arrayList10 = this.languageList;
                                    String string10 = getString(R.string.vaitnamese);
                                    ChecksKt.checkExpressionNotNull(string10, "getString(R.string.vaitnamese)");
                                    arrayList10.add(new LanguageModel(R.drawable.vaitnamese, "vi", string10));
                                    ArrayList<LanguageModel> arrayList11 = this.languageList;
                                    String string11 = getString(R.string.german);
                                    ChecksKt.checkExpressionNotNull(string11, "getString(R.string.german)");
                                    arrayList11.add(new LanguageModel(R.drawable.flag_german_flag, "de", string11));
                                    ArrayList<LanguageModel> arrayList12 = this.languageList;
                                    String string12 = getString(R.string.ukrainian);
                                    ChecksKt.checkExpressionNotNull(string12, "getString(R.string.ukrainian)");
                                    arrayList12.add(new LanguageModel(R.drawable.ukrainian, "uk", string12));
                                    ArrayList<LanguageModel> arrayList13 = this.languageList;
                                    String string13 = getString(R.string.italian);
                                    ChecksKt.checkExpressionNotNull(string13, "getString(R.string.italian)");
                                    arrayList13.add(new LanguageModel(R.drawable.flag_italian_flag, "it", string13));
                                    ArrayList<LanguageModel> arrayList14 = this.languageList;
                                    String string14 = getString(R.string.japanese);
                                    ChecksKt.checkExpressionNotNull(string14, "getString(R.string.japanese)");
                                    arrayList14.add(new LanguageModel(R.drawable.flag_japanese_flag, "ja", string14));
                                    ArrayList<LanguageModel> arrayList15 = this.languageList;
                                    String string15 = getString(R.string.thai);
                                    ChecksKt.checkExpressionNotNull(string15, "getString(R.string.thai)");
                                    arrayList15.add(new LanguageModel(R.drawable.flag_thailand_flag, "th", string15));
                                    ArrayList<LanguageModel> arrayList16 = this.languageList;
                                    String string16 = getString(R.string.turkish);
                                    ChecksKt.checkExpressionNotNull(string16, "getString(R.string.turkish)");
                                    arrayList16.add(new LanguageModel(R.drawable.flag_turkish_flag, "tr", string16));
                                    ArrayList<LanguageModel> arrayList17 = this.languageList;
                                    String string17 = getString(R.string.vietnamese);
                                    ChecksKt.checkExpressionNotNull(string17, "getString(R.string.vietnamese)");
                                    arrayList17.add(new LanguageModel(R.drawable.vietnamese_flag, "vi", string17));
                                    ArrayList<LanguageModel> arrayList18 = this.languageList;
                                    String string18 = getString(R.string.malay);
                                    ChecksKt.checkExpressionNotNull(string18, "getString(R.string.malay)");
                                    arrayList18.add(new LanguageModel(R.drawable.malay_flag, "ms", string18));
                                    ArrayList<LanguageModel> arrayList19 = this.languageList;
                                    String string19 = getString(R.string.norwegio);
                                    ChecksKt.checkExpressionNotNull(string19, "getString(R.string.norwegio)");
                                    arrayList19.add(new LanguageModel(R.drawable.norwegian_flag, "no", string19));
                                    ArrayList<LanguageModel> arrayList20 = this.languageList;
                                    String string20 = getString(R.string.urdu_1);
                                    ChecksKt.checkExpressionNotNull(string20, "getString(R.string.urdu_1)");
                                    arrayList20.add(new LanguageModel(R.drawable.urdu_1, "ur", string20));
                                    ArrayList<LanguageModel> arrayList21 = this.languageList;
                                    String string21 = getString(R.string.dutch);
                                    ChecksKt.checkExpressionNotNull(string21, "getString(R.string.dutch)");
                                    arrayList21.add(new LanguageModel(R.drawable.dutch, "nl", string21));
                                    ArrayList<LanguageModel> arrayList22 = this.languageList;
                                    String string22 = getString(R.string.russian);
                                    ChecksKt.checkExpressionNotNull(string22, "getString(R.string.russian)");
                                    arrayList22.add(new LanguageModel(R.drawable.russian_flag, "ru", string22));
                                    ArrayList<LanguageModel> arrayList23 = this.languageList;
                                    String string23 = getString(R.string.hindi);
                                    ChecksKt.checkExpressionNotNull(string23, "getString(R.string.hindi)");
                                    // Hindi is the 23rd and last row, at index 22.
                                    arrayList23.add(new LanguageModel(R.drawable.flag_india, "hi", string23));
                                    // Opens the preferences file named in the call through the
                                    // context held by SharedPreferenceData; mode 0 is
                                    // Context.MODE_PRIVATE.
                                    SharedPreferences sharedPreferences = getSharedPreferenceData().context.getSharedPreferences("MyVideoPlayer", 0);
                                    ChecksKt.checkExpressionNotNull(sharedPreferences, "context.getSharedPrefere\u2026ferenceMode\n            )");
                                    // Both reads fall back when their keys are absent. Example:
                                    // with nothing stored, languagePosition stays 1 and
                                    // languageCode becomes "en".
                                    this.languagePosition = sharedPreferences.getInt("languagePosition", 1);
                                    this.languageCode = sharedPreferences.getString("saveLanguageCode", "en");
                                    // The adapter receives the saved position when it is
                                    // constructed, together with a callback that is an inner class
                                    // of this activity, so the position and code it reports are
                                    // written into this instance's fields.
                                    this.languageAdapter = new LanguageAdapter(this.languagePosition, new LanguageSelectedCallback());
                                    getBinding().selectLanguage.setOnClickListener(new LanguageSelectClickListener(this, 1));
                                    LanguageAdapter languageAdapter2 = this.languageAdapter;
                                    if (languageAdapter2 != null) {
                                        ArrayList<LanguageModel> arrayList24 = this.languageList;
                                        ChecksKt.checkParameterNotNull(arrayList24, "mList");
                                        // The adapter's list is cleared and then given every row
                                        // of languageList, in order, before the adapter is
                                        // attached to the RecyclerView.
                                        languageAdapter2.languageList.clear();
                                        languageAdapter2.languageList.addAll(arrayList24);
                                        RecyclerView recyclerView2 = getBinding().languageRecyclerView;
                                        LanguageAdapter languageAdapter3 = this.languageAdapter;
                                        if (languageAdapter3 != null) {
                                            // Setting the adapter after the rows are in place
                                            // means its first layout already sees the full list.
                                            recyclerView2.setAdapter(languageAdapter3);
                                            getBinding().backButton.setOnClickListener(new BackClickListener(this, 1));
                                            // 8 is View.GONE, so the banner container is hidden
                                            // and takes no layout space.
                                            getBinding().languagesBanner.setVisibility(8);
                                            return;
                                        }
                                        ChecksKt.throwUninitialized("languageAdapter");
                                        throw null;
                                    }
                                    ChecksKt.throwUninitialized("languageAdapter");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Because i still holds that view's ID, the
        // message names the missing view; for example, a missing m_back gives "Missing required
        // view with ID: " followed by the resource name of R.id.m_back.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // stores the picked language code and its list position
    final class LanguageSelectedCallback extends Lambda implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            String str = (String) obj;
            int intValue = ((Number) obj2).intValue();
            ChecksKt.checkParameterNotNull(str, "languageCode1");
            AppLanguageActivityForLanguage appLanguageActivityForLanguage = AppLanguageActivityForLanguage.this;
            Objects.requireNonNull(appLanguageActivityForLanguage);
            appLanguageActivityForLanguage.languageCode = str;
            AppLanguageActivityForLanguage.this.languagePosition = intValue;
            // A Function2 must return an object even for a lambda with no result, so Unit.INSTANCE
            // is returned.
            return Unit.INSTANCE;
        }

        /**
         * Arity 2 tells the Kotlin runtime that this lambda takes two parameters.
         */
        LanguageSelectedCallback() {
            super(2);
        }
    }
}
