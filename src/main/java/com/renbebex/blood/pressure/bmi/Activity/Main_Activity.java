/*
 * Hosts the main screen: a bottom tab row whose clicks swap fragments in one container, a
 * camera-based pulse measurement driven through a main-thread handler, a notification permission
 * request, and a banner ad that is sized and reattached on each resume. Every tab click calls
 * resetTabs, then a show method, then highlightTab, and the show methods commit fragment
 * transactions through BackStackRecord. CameraService and MeasureSession post numbered messages to
 * MainHandler, which updates the MeasureFragment reached through measureCallback and ends a run
 * through stopMeasurement. State is shared through the measuring flag, the static navState and
 * instance fields, and MeasureFragment's static views.
 */
package com.renbebex.blood.pressure.bmi.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renbebex.blood.pressure.bmi.R;
import com.renbebex.blood.pressure.bmi.utils.Chart_Views;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.measure.DismissSheetListener;
import app.measure.MeasureFragment;
import app.measure.MeasureFragment.HomeFragmentListener;
import app.measure.MeasureProgressTimer;
import app.measure.OptionOneClickListener;
import app.measure.OptionZeroClickListener;
import app.measure.SettingsFragment;
import app.measure.ShowMeasureHomeFragment;
import app.measure.TrackerFragment;

import app.ui.BannerAdActivity;
import app.ui.FactsFragment;

import app.camera.CameraService;
import app.camera.MeasureSession;

import app.data.MeasureCallback;

import listeners.PermissionClickListener;

import androidx.core.content.ContextCompat;

import compat.ActivityHelper;

import adloader.AdRequester;

import ads.AdCallback;
import ads.AdManager;

import ads.AdConfig;
import ads.ScreenSize;

import app.config.ConfigHolder;

public class Main_Activity extends BannerAdActivity {
    /**
     * True while a run is active; stopMeasurement does nothing unless it is set, and handler codes
     * 2 and 3 clear it.
     */
    public boolean measuring = false;
    public boolean resumePending = false;
    /**
     * Created at construction, before onCreate, and bound to the main looper. It is declared above
     * pulseCamera, so it is already assigned when pulseCamera's initializer receives it.
     */
    public final MainHandler uiHandler = new MainHandler();
    public final CameraService pulseCamera = new CameraService(this, uiHandler);
    /**
     * Replaced with a fresh session each time stopMeasurement ends a run.
     */
    public MeasureSession pulseMonitor;
    /**
     * Every handler branch reaches the fragment by casting this to HomeFragmentListener;
     * stopMeasurement resets it and then sets it to null.
     */
    public MeasureCallback measureCallback;
    /**
     * Refers to the live activity between onCreate and onDestroy, and is null outside that span.
     */
    public static Main_Activity instance;

    public TextureView graphView;
    public View measureTab, trackerTab, settingsTab, infoTab, homeTab;

    /**
     * Stays 0 for the home, info and settings screens and becomes 2 only in showTrackerScreen.
     * onBackPressed reads it to decide whether back returns to the measure tab. Because it is
     * static, it outlives a recreated activity.
     */
    public static int navState = 0;
    public static boolean permissionAsked = false;
    public MeasureFragment homeFragment;
    public CardView adCardContainer;
    public FrameLayout adPlace;


    public BottomSheetDialog permissionDialog;


    /**
     * Puts the given fragment in fragment_container_view in place of whatever is there, using a
     * new transaction that is committed at once.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager manager = t();
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.e(R.id.fragment_container_view, fragment);
        transaction.g();
    }

    /**
     * Marks the measure tab as active. It then adds a MeasureFragment to the container, and
     * showFragment commits a second transaction that replaces the container content with another
     * new MeasureFragment.
     */
    public final void showHomeScreen() {
        navState = 0;
        measureTab.setAlpha(1);
        trackerTab.setAlpha(0.5f);
        settingsTab.setAlpha(0.5f);
        infoTab.setAlpha(0.5f);
        FragmentManager manager = t();
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.d(R.id.fragment_container_view, new MeasureFragment(), null, 1);
        transaction.g();
        showFragment(new MeasureFragment());
    }

    /**
     * This is the only place navState becomes 2, which makes the back key return to the measure
     * tab. The container gets the same add-then-replace pair of commits as showHomeScreen.
     */
    public final void showTrackerScreen() {
        navState = 2;
        measureTab.setAlpha(0.5f);
        settingsTab.setAlpha(0.5f);
        trackerTab.setAlpha(1);
        infoTab.setAlpha(0.5f);
        FragmentManager manager = t();
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.d(R.id.fragment_container_view, new TrackerFragment(), null, 1);
        transaction.g();
        showFragment(new TrackerFragment());
    }



    /**
     * Acts only while measuring is true. It stops the camera, cancels any session timer, swaps in
     * a new MeasureSession bound to the graph view, then resets the fragment through its listener
     * before dropping the callback. A second call is therefore a no-op.
     */
    public final void stopMeasurement() {
        if (measuring) {
            pulseCamera.stop();
            if (pulseMonitor != null && pulseMonitor.timer != null) {
                pulseMonitor.timer.cancel();
            }
            // graphTextureView is cast to Chart_Views, so that layout id must hold a view of that
            // type.
            pulseMonitor = new MeasureSession((Chart_Views)findViewById(R.id.graphTextureView), uiHandler);
            measuring = false;
            if (measureCallback != null) {
                ((HomeFragmentListener)measureCallback).reset();
            }
            measureCallback = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        instance = this;
        setContentView(R.layout.activity_main);

        adCardContainer = (CardView) this.findViewById(R.id.adCardContainer);
        adPlace = (FrameLayout) this.findViewById(R.id.flAdPlace);
        TextView tvLoadingAd = (TextView) this.findViewById(R.id.tvLoadingAd);

        // The superclass banner fields are assigned before super.onCreate runs, so they already
        // hold these views when BannerAdActivity's onCreate executes.
        adContainer = adCardContainer;
        bannerLayout = adPlace;
        placeholder = tvLoadingAd;

        super.onCreate(savedInstanceState);
        measureTab = findViewById(R.id.measureV);
        trackerTab = findViewById(R.id.trackerV);
        settingsTab = findViewById(R.id.settings);
        infoTab = findViewById(R.id.info);
        homeTab = findViewById(R.id.homev_1);
        // This is a separate instance from the ones showHomeScreen creates;
        // onRequestPermissionsResult forwards its results to it.
        homeFragment = new MeasureFragment();
        // Runs on every create, so a recreated activity always opens on the measure tab.
        showHomeScreen();
        // Shows ShowMeasureHomeFragment but sets alphas as showHomeScreen does. resetTabs and
        // highlightTab then overwrite those alphas, so only the home tab ends up bright and
        // coloured.
        homeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                navState = 0;
                measureTab.setAlpha(1);
                trackerTab.setAlpha(0.5f);
                settingsTab.setAlpha(0.5f);
                infoTab.setAlpha(0.5f);
                FragmentManager manager = t();
                BackStackRecord transaction = new BackStackRecord(manager);
                transaction.d(R.id.fragment_container_view, new ShowMeasureHomeFragment(), null, 1);
                transaction.g();
                showFragment(new ShowMeasureHomeFragment());
                resetTabs(Main_Activity.this);
                highlightTab(Main_Activity.this, homeTab);
            }
        });

        measureTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                resetTabs(Main_Activity.this);
                showHomeScreen();
                highlightTab(Main_Activity.this, measureTab);
            }
        });

        // Leaves navState at 0, so pressing back from the facts screen skips the return-to-measure
        // branch of onBackPressed.
        infoTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                navState = 0;
                measureTab.setAlpha(1);
                settingsTab.setAlpha(0.5f);
                infoTab.setAlpha(0.5f);
                FragmentManager manager = t();
                BackStackRecord transaction = new BackStackRecord(manager);
                transaction.d(R.id.fragment_container_view, new FactsFragment(), null, 1);
                transaction.g();
                showFragment(new FactsFragment());
                resetTabs(Main_Activity.this);
                highlightTab(Main_Activity.this, infoTab);
            }
        });

        trackerTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                resetTabs(Main_Activity.this);
                showTrackerScreen();
                highlightTab(Main_Activity.this, trackerTab);
            }
        });

        settingsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                navState = 0;
                measureTab.setAlpha(1);
                trackerTab.setAlpha(0.5f);
                settingsTab.setAlpha(0.5f);
                infoTab.setAlpha(0.5f);
                FragmentManager manager = t();
                BackStackRecord transaction = new BackStackRecord(manager);
                transaction.d(R.id.fragment_container_view, new SettingsFragment(), null, 1);
                transaction.g();
                showFragment(new SettingsFragment());
                resetTabs(Main_Activity.this);
                highlightTab(Main_Activity.this, settingsTab);
            }
        });
        // Asked once per process; the answer comes back to onRequestPermissionsResult as 101.
        if (Build.VERSION.SDK_INT >= 33 && !permissionAsked
                && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            // API 33 is the first level with a runtime notification permission. A result of 0 from
            // checkSelfPermission means PERMISSION_GRANTED, so the request runs only when the
            // permission is not granted yet.
            permissionAsked = true;
            ActivityHelper.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 101);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int n, String[] strArray, int[] nArray) {
        super.onRequestPermissionsResult(n, strArray, nArray);
        if (Build.VERSION.SDK_INT >= 23) {
            homeFragment.onRequestPermissionsResult(n, strArray, nArray);
        }
        // An interrupted request delivers empty result arrays.
        if (n != 101 || nArray.length == 0 || nArray[0] == 0) {
            return;
        }
        // A true rationale means the system prompt can still be shown, so the request is simply
        // repeated instead of showing the sheet.
        if (ActivityHelper.shouldShowRationale(this, "android.permission.POST_NOTIFICATIONS")) {
            ActivityHelper.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 101);
            return;
        }
        permissionDialog = new BottomSheetDialog(this);
        permissionDialog.setContentView(R.layout.dig_permissionnoti);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that fits
        // the content.
        permissionDialog.getWindow().setLayout(-1, -2);
        permissionDialog.getWindow().setGravity(Gravity.CENTER);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // design_bottom_sheet is the material library's sheet container inside the dialog. A peek
        // height equal to the full screen height, together with STATE_EXPANDED, opens the sheet
        // fully instead of half-peeking.
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from((FrameLayout) permissionDialog.findViewById(R.id.design_bottom_sheet));
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        behavior.setPeekHeight(height);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        if (!permissionDialog.isShowing())
            permissionDialog.show();
        // Taps outside the sheet no longer dismiss it.
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        permissionDialog.findViewById(R.id.yes).setOnClickListener(new PermissionClickListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenSize screenSizeBannerAdapt;
        // From API 30 the size comes from the window; older levels size it from the banner layout
        // itself.
        if (Build.VERSION.SDK_INT >= 30) {
            screenSizeBannerAdapt = computeWindowAdSize();
        } else {
            screenSizeBannerAdapt = computeAdSize(bannerLayout);
        }

        View layout = bannerLayout;
        ViewGroup.LayoutParams params = layout != null ? layout.getLayoutParams() : null;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;

        // The ad size is scaled by display density to get pixels. For example, 320 by 50 at
        // density 2.0 gives 640 by 100.
        if (params != null) params.height = (int)((float)screenSizeBannerAdapt.height * density);
        if (params != null) params.width = (int)((float)screenSizeBannerAdapt.width * density);
        if (bannerLayout != null) bannerLayout.setLayoutParams(params);

        // Cleared on every resume, so the slot holds at most the one banner added below.
        if (bannerLayout != null) bannerLayout.removeAllViews();

        // 8 is View.GONE: with no banner view, the slot, its card and the loading text all
        // collapse.
        if (BannerAdActivity.adView == null) {
            if (bannerLayout != null) bannerLayout.setVisibility(8);
            if (adContainer != null) adContainer.setVisibility(8);
            if (placeholder != null) placeholder.setVisibility(8);
        } else {
            if (placeholder != null) placeholder.setVisibility(8);
            View bannerView = BannerAdActivity.adView;
            // adView is static and can still be attached to an earlier layout. It is detached
            // first because addView throws when a child already has a parent.
            ViewParent parent = bannerView.getParent();
            ViewGroup vg = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if(vg!=null) {
                vg.removeView(BannerAdActivity.adView);
            }
            if (bannerLayout != null) bannerLayout.addView(BannerAdActivity.adView);
        }

        if (resumePending) {
            resumePending = false;
        }

        // Reuses the AdManager held by the weak reference if it is still alive; otherwise it makes
        // one and caches it. A load starts only when that manager has no ad yet.
        if (!ConfigHolder.adId.isEmpty()) {
            AdManager manager = null;
            Reference reference = AdManager.cachedInstance;
            if (reference != null) {
                manager = (AdManager) reference.get();
            }
            if (manager == null) {
                manager = new AdManager(this);
                AdManager.cachedInstance = new WeakReference<>(manager);
            }
            String adId = ConfigHolder.adId;
            if (manager.ad == null && adId.length() > 0) {
                 AdConfig config = new AdConfig(new AdConfig.AdConfigBuilder());
                 AdRequester.request(manager.context, adId, config, new AdCallback(manager));
            }
        }
    }

    /**
     * Dims the four bottom tabs and clears the backgrounds of all five; homeTab's alpha is left
     * unchanged.
     */
    public static void resetTabs(Main_Activity activity) {
        activity.measureTab.setAlpha(0.5f);
        activity.trackerTab.setAlpha(0.5f);
        activity.settingsTab.setAlpha(0.5f);
        activity.infoTab.setAlpha(0.5f);
        activity.measureTab.setBackgroundColor(Color.TRANSPARENT);
        activity.trackerTab.setBackgroundColor(Color.TRANSPARENT);
        activity.settingsTab.setBackgroundColor(Color.TRANSPARENT);
        activity.infoTab.setBackgroundColor(Color.TRANSPARENT);
        activity.homeTab.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Dims the four tabs, then brightens and colours only selectedTab. Other backgrounds are left
     * as they were, which is why each caller runs resetTabs first.
     */
    public static void highlightTab(Main_Activity activity, View selectedTab) {
        activity.measureTab.setAlpha(0.5f);
        activity.trackerTab.setAlpha(0.5f);
        activity.settingsTab.setAlpha(0.5f);
        activity.infoTab.setAlpha(0.5f);
        selectedTab.setAlpha(1);
        selectedTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.purple_700));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            showTrackerScreen();
        }
    }
    
    @Override
    public final void onBackPressed() {
        if (navState != 0) {
            navState = 0;
            openMenu();
            // openMenu has already replaced the container with a MeasureFragment; this commits one
            // more replacement.
            showFragment(new MeasureFragment());
        } else {
            if (MeasureFragment.measuringHolder.getVisibility() == 0) {
                MeasureFragment.tapToMeasureHolder.setVisibility(0);
                MeasureFragment.measuringHolder.setVisibility(8);
                stopMeasurement();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the foreground ends any run, which stops the camera through stopMeasurement.
        stopMeasurement();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    // Handles the events posted by the camera service and the measure session.
    final class MainHandler extends Handler {
        /**
         * Bound to the main looper explicitly, so messages posted from any thread are handled on
         * the UI thread.
         */
        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            // Codes as logged: 1 is a valley with the current bpm in obj, 2 is finished with the
            // final bpm, 3 is camera unavailable, 4 is finger not detected, 5 is measuring
            // started, and 6 restarts the session.
            int n = message.what;
            if (n == 1) {
                Log.e("tag1", "detect vally");
                MeasureCallback callback = measureCallback;
                if (callback != null) {
                    // obj must be an Integer for this unboxing cast to succeed.
                    int bpm = (int) message.obj;
                    HomeFragmentListener listener = (HomeFragmentListener) callback;
                    listener.fragment.currentBpmText.setText(bpm + "");
                    Log.e("tag11", "vallyDetected " + bpm);
                    listener.fragment.onValleyDetected();
                }
            } else if (n == 2) {
                MeasureCallback callback = measureCallback;
                if (callback != null) {
                    int bpm = (int) message.obj;
                    HomeFragmentListener listener = (HomeFragmentListener) callback;
                    listener.fragment.currentBpmText.setText(bpm + "");
                    Log.e("tag11", "measuring finished " + bpm);
                    // Resets the fragment before building the result dialog. Both option buttons
                    // receive the final bpm to act on.
                    listener.reset();
                    MeasureFragment fragment = listener.fragment;
                    BottomSheetDialog dialog = new BottomSheetDialog(fragment.o());
                    dialog.setContentView(R.layout.state_dialog);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    dialog.findViewById(R.id.cancel).setOnClickListener(new DismissSheetListener(dialog));
                    dialog.findViewById(R.id.normal).setOnClickListener(new OptionZeroClickListener(fragment, dialog, bpm));
                    dialog.findViewById(R.id.active).setOnClickListener(new OptionOneClickListener(fragment, dialog, bpm));
                }
                // Cleared even when no callback is attached.
                measuring = false;
            } else if (n == 3) {
                Log.e("tag1", "camera not available " + message.obj.toString());
                // Cancels the timer and resets the fragment, but does not stop the camera or
                // replace the session as stopMeasurement does.
                if (pulseMonitor.timer != null) {
                    pulseMonitor.timer.cancel();
                }
                measuring = false;
                if (measureCallback != null) {
                    ((HomeFragmentListener) measureCallback).reset();
                }
            } else if (n == 4) {
                MeasureCallback callback = measureCallback;
                if (callback != null) {
                    HomeFragmentListener listener = (HomeFragmentListener) callback;
                    Log.e("tag11", "fingerNotDetected");
                    listener.fragment.showTutorial();
                }
                // The tutorial is shown first; stopMeasurement then resets the fragment and drops
                // the callback.
                stopMeasurement();
            } else if (n == 5) {
                MeasureCallback callback = measureCallback;
                if (callback != null) {
                    HomeFragmentListener listener = (HomeFragmentListener) callback;
                    Log.e("tag11", "measuringStarted");
                    MeasureFragment fragment = listener.fragment;
                    fragment.progressText.setText(fragment.A(R.string.measuring) + " ...     ");
                    // The timer is kept in a static field of MeasureFragment, shared by all of its
                    // instances.
                    MeasureFragment.measureTimer = new MeasureProgressTimer(fragment).start();
                }
            } else if (n == 6 && measureCallback != null) {
                MeasureSession session = pulseMonitor;
                // Restarts with the session's own preview size and sets its interval to 1000. This
                // happens only while a callback is attached.
                session.restart(session.previewWidth, session.previewHeight);
                session.interval = 1000;
            }
        }
    }

    /** The heart-rate card of the home screen opens the measure tab. */
    public final void openMenu() {
        resetTabs(this);
        showHomeScreen();
        highlightTab(this, measureTab);
    }

    /**
     * Shorthand for the support fragment manager that every transaction in this class uses.
     */
    private FragmentManager t() {
        return getSupportFragmentManager();
    }

    /** A fragment transaction under the short names used above: d adds, e replaces, g commits. */
    static final class BackStackRecord {
        private final FragmentTransaction transaction;

        /**
         * Each record wraps one new transaction. A FragmentTransaction can be committed only once,
         * so every show path builds a fresh record.
         */
        BackStackRecord(FragmentManager manager) {
            transaction = manager.beginTransaction();
        }

        /**
         * Adds the fragment under the given tag; the null passed everywhere here adds it untagged.
         */
        void d(int containerViewId, Fragment fragment, String tag, int op) {
            transaction.add(containerViewId, fragment, tag);
        }

        void e(int containerViewId, Fragment fragment) {
            transaction.replace(containerViewId, fragment);
        }

        void g() {
            transaction.commit();
        }
    }
}
