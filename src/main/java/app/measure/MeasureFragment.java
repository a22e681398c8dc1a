/*
 * Runs the measuring screen. It gives feedback for each detected valley with a vibration, a sound
 * and a beat animation. It shows the minimum, maximum and average of the stored readings, and it
 * answers the camera permission result with dialogs. Attaching registers the fragment with
 * Main_Activity, and onViewCreated binds every view the later methods use, so feedback, reset and
 * stats calls must come after it. Preview, chart, timer and holder views are static and so are
 * shared between instances. A finished result goes to Results_Activity as JSON, and a zero result
 * opens an animated tutorial dialog instead.
 */
package app.measure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import activityutil.PermissionRequester;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;
import com.renbebex.blood.pressure.bmi.Activity.Results_Activity;
import com.renbebex.blood.pressure.bmi.R;
import com.renbebex.blood.pressure.bmi.utils.Chart_Views;
import com.renbebex.blood.pressure.bmi.utils.circles_Views;

import display.ScreenMetrics;

import java.util.List;

import app.model.Measurement;
import app.data.MeasureCallback;
import app.data.AppPreferences;
import app.data.ReadingRepository;
import util.SoundManager;

public class MeasureFragment extends Fragment {
	public circles_Views circlesView;
	/**
	 * Set to the camera permission in onViewCreated; requestCameraPermission passes this array, so
	 * it must be set first.
	 */
	public String[] permissions;
	public View rootView;
	/**
	 * Static, so each new view creation overwrites it, and other classes read the latest one
	 * without holding a fragment.
	 */
	public static TextureView cameraPreview;
	public TextView progressText;
	public TextView averageText;
	public TextView maxText;
	public TextView minText;
	public Vibrator vibrator;
	public ImageView beatImage;
	/**
	 * Reached through HomeFragmentListener.reset(); it returns the screen to the tap-to-measure
	 * state and leaves no measuring timer behind.
	 */
	public MeasureCallback measureListener = new HomeFragmentListener(this) {
		public final void onMeasuringStopped() {
			Log.e("tag11", "measuring stoped");
			MeasureFragment.this.resetMeasuring();
			CountDownTimer countDownTimer = MeasureFragment.measureTimer;
			if (countDownTimer != null) {
				countDownTimer.cancel();
				MeasureFragment.measureTimer = null;
			}
		}
	};
	public static Chart_Views chartView;
	/**
	 * Null whenever no measuring countdown is running; cancelled and cleared by both
	 * resetMeasuring and the listener above.
	 */
	public static CountDownTimer measureTimer;
	public static View measuringHolder;
	public ImageView vibrateIcon;
	public ImageView soundIcon;
	public static View tapToMeasureHolder;
	public TextView currentBpmText;
	public Dialog permissionDialog;
	/**
	 * Both start on and are turned off in onViewCreated when the stored flag is not 0;
	 * playFeedback checks them on every beat.
	 */
	public boolean vibrateEnabled = true;
	public boolean soundEnabled = true;
	public Activity activity;
	/**
	 * True while the tutorial dialog is open; animateHand keeps looping only while this stays
	 * true.
	 */
	public boolean tutorialShowing = false;

	/**
	 * Asks for the camera permission with request code 1, the code onRequestPermissionsResult
	 * handles; the answer comes back to this fragment because onAttach registered it with
	 * Main_Activity.
	 */
	public static void requestCameraPermission(MeasureFragment fragment) {
		Fragment fragmentManager = fragment;
		if (fragmentManager != null) {
			fragmentManager.shouldShowRequestPermissionRationale("android.permission.CAMERA");
		}
		PermissionRequester.requestPermissions(fragment.k(), fragment.permissions, 1);
		Log.e("ffff", "onRequestPermissionsResult:...3333... ");
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		// The fragment on screen is the one that receives the camera permission's answer.
		((Main_Activity) activity).homeFragment = this;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	// Inflates the measuring screen layout.
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.demo, container, false);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		rootView = view;
		String[] cameraPermission = new String[1];
		cameraPermission[0] = "android.permission.CAMERA";
		permissions = cameraPermission;
		// "vibrator" is the value of Context.VIBRATOR_SERVICE; the returned service is used by
		// playFeedback.
		vibrator = (Vibrator) k().getSystemService("vibrator");
		beatImage = (ImageView) rootView.findViewById(R.id.beat);
		circlesView = (circles_Views) rootView.findViewById(R.id.circles2);
		cameraPreview = (TextureView) rootView.findViewById(R.id.textureView2);
		chartView = (Chart_Views) rootView.findViewById(R.id.graphTextureView);
		vibrateIcon = (ImageView) rootView.findViewById(R.id.vibrate);
		soundIcon = (ImageView) rootView.findViewById(R.id.sound);
		progressText = (TextView) rootView.findViewById(R.id.progress);
		averageText = (TextView) rootView.findViewById(R.id.average);
		maxText = (TextView) rootView.findViewById(R.id.max);
		minText = (TextView) rootView.findViewById(R.id.min);
		// A stored flag of 0 means the feedback is on; otherwise the icon is dimmed.
		if (AppPreferences.getFlag("vibrate", k()) == 0) {
			vibrateIcon.setAlpha((float) 1);
		} else {
			vibrateIcon.setAlpha((float) 0.5f);
			vibrateEnabled = false;
		}
		if (AppPreferences.getFlag("sound", k()) == 0) {
			soundIcon.setAlpha((float) 1);
		} else {
			soundIcon.setAlpha((float) 0.5f);
			soundEnabled = false;
		}
		ReadingRepository.getAll();
		vibrateIcon.setOnClickListener(new VibrateToggleListener(this));
		soundIcon.setOnClickListener(new SoundToggleListener(this));
		tapToMeasureHolder = rootView.findViewById(R.id.tapToMeasureHolder);
		measuringHolder = rootView.findViewById(R.id.measuringHolder);
		currentBpmText = (TextView) rootView.findViewById(R.id.currentbpm);
		// Starts in the idle state: the tap-to-measure holder is visible and the measuring holder
		// is gone.
		tapToMeasureHolder.setVisibility(0);
		measuringHolder.setVisibility(8);
		((LinearLayout) rootView.findViewById(R.id.start)).setOnClickListener(new StartMeasuringListener(this));
		rootView.findViewById(R.id.tutorial).setOnClickListener(new OpenScreenListener(this));
		// Fills the min, max and average texts from stored readings as soon as the views exist.
		updateStats();
	}

	/**
	 * A grant result of 0 is PackageManager.PERMISSION_GRANTED. Granted request 1 shows a toast. A
	 * denied request 1 shows the settings dialog when no rationale may be shown, and otherwise an
	 * alert whose OK button asks again.
	 */
	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[] grantResults) {
		if (grantResults.length > 0 && grantResults[0] == 0) {
			Log.e("ffff", "onRequestPermissionsResult:...000... ");
			if (requestCode == 1) {
				Toast.makeText(Main_Activity.instance, "Permission Granted Successfully", Toast.LENGTH_SHORT).show();
			}
		}
		Log.e("TAG", "onRequestPermissionsResult:-------------- " + requestCode);
		// Also true when grantResults is empty, which happens when the request was interrupted, so
		// that case is treated as a denial.
		if (requestCode == 1 && (grantResults.length <= 0 || grantResults[0] != 0)) {
			boolean shouldShowRequestPermissionRationale;
			Fragment fragmentManager = this;
			if (fragmentManager != null) {
				shouldShowRequestPermissionRationale = fragmentManager.shouldShowRequestPermissionRationale("android.permission.CAMERA");
			} else {
				shouldShowRequestPermissionRationale = false;
			}
			Log.e("ffff", "bool ::   " + shouldShowRequestPermissionRationale);
			if (!shouldShowRequestPermissionRationale) {
				// The permission cannot be asked for again, so offer the app settings instead.
				Dialog dialog = new Dialog(Main_Activity.instance);
				this.permissionDialog = dialog;
				dialog.setContentView(R.layout.alert_dialog);
				// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, ColorDrawable(0) is
				// fully transparent, and gravity 17 is Gravity.CENTER.
				this.permissionDialog.getWindow().setLayout(-1, -2);
				this.permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				this.permissionDialog.getWindow().setGravity(17);
				this.permissionDialog.setCanceledOnTouchOutside(false);
				LinearLayout cancelButton = (LinearLayout) this.permissionDialog.findViewById(R.id.cancle);
				LinearLayout settingsButton = (LinearLayout) this.permissionDialog.findViewById(R.id.setting);
				settingsButton.setOnClickListener(new SettingsClickListener(this));
				// Cancel finishes the main activity, since measuring cannot run without the
				// camera.
				cancelButton.setOnClickListener(new CloseActivityClickListener());
				this.permissionDialog.show();
				this.permissionDialog.create();
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(Main_Activity.instance);
				builder.setTitle("Required Permission");
				builder.setMessage("Give permission to access storage file");
				builder.setCancelable(false);
				// OK checks the permission again and re-requests it only if it is still not
				// granted.
				builder.setPositiveButton("OK", new PermissionDialogListener(this));
				AlertDialog alertDialog = builder.create();
				alertDialog.setTitle("Required Permission");
				alertDialog.show();
				// -2 and -1 are the negative and positive button ids; both are recoloured black
				// after show(), when the buttons exist.
				alertDialog.getButton(-2).setTextColor(x().getColor(R.color.black));
				alertDialog.getButton(-1).setTextColor(x().getColor(R.color.black));
			}
			// Shown after either dialog for every denied request 1.
			Toast.makeText(Main_Activity.instance, "Permission is denied !", Toast.LENGTH_SHORT).show();
			Log.e("ffff", "onRequestPermissionsResult:....1111... ");
		}
	}

	@Override
	public final void onDetach() {
		super.onDetach();
	}

	@Override
	public final void onResume() {
		super.onResume();
		Log.e("tag1", "onResume");
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Leaving the screen cancels the timer and restores the idle view, and Main_Activity is
		// told to stop measuring as well.
		resetMeasuring();
		Main_Activity.instance.stopMeasurement();
	}

	// Releases the sound pool and drops the shared sound manager.
	@Override
	public final void onDestroy() {
		super.onDestroy();
		// An instance is made if none exists, so its pool can be released; clearing it afterwards
		// makes the next playFeedback build a fresh one.
		if (SoundManager.instance == null) {
			SoundManager.instance = new SoundManager();
		}
		SoundPool soundPool = SoundManager.instance.soundPool;
		if (soundPool != null) {
			soundPool.release();
		}
		SoundManager.instance = null;
	}

	@SuppressLint("RestrictedApi")
	public final void playFeedback() {
		Log.e("tag22", "vibrate ");
		if (vibrateEnabled) {
			if (Build.VERSION.SDK_INT >= 26) {
				vibrator.vibrate(VibrationEffect.createOneShot(50, -1));
			} else {
				vibrator.vibrate(50);
			}
		}
		circlesView.pulse(600, 3000);
		if (soundEnabled) {
			// Created on first use, and after onDestroy has cleared it.
			if (SoundManager.instance == null) {
				SoundManager.instance = new SoundManager();
			}
			SoundManager soundManager = SoundManager.instance;
			// Plays at full left and right volume with priority 0, no loop and normal rate.
			soundManager.soundPool.play(soundManager.soundId, 1.0f, 1.0f, 0, 0, 1.0f);
		}
		beatImage.clearAnimation();
		// Scales the image to 1.35 over 150 ms, then back to 1 over 300 ms.
		beatImage.animate().scaleX((float) 1.35f).scaleY((float) 1.35f).setDuration(150).setListener(new AnimatorListenerAdapter() {
			public final void onAnimationEnd(Animator animator) {
				super.onAnimationEnd(animator);
				MeasureFragment.this.beatImage.clearAnimation();
				// The listener is set to null because this animator is reused; otherwise the
				// shrink would fire onAnimationEnd again and grow the image in an endless loop.
				MeasureFragment.this.beatImage.animate().scaleX(1).scaleY(1).setDuration(300).setListener(null).start();
			}
		}).start();
	}

	/**
	 * Returns to the idle state: cancels any countdown, hides the measuring holder, shows
	 * tap-to-measure and refreshes the stats.
	 */
	public final void resetMeasuring() {
		Log.e("tttttt", "startMeasuring:...44444... ");
		CountDownTimer countDownTimer = measureTimer;
		if (countDownTimer != null) {
			countDownTimer.cancel();
			measureTimer = null;
		}
		measuringHolder.setVisibility(8);
		tapToMeasureHolder.setVisibility(0);
		updateStats();
	}

	/**
	 * A bpm of 0 means no reading, so the tutorial is shown instead. Otherwise a Measurement
	 * stamped with the current time and the given quality is serialized with Gson and passed as
	 * the "record" extra to Results_Activity with request code 1.
	 */
	public final void saveResult(int bpm, int quality) {
		if (bpm != 0) {
			Measurement record = new Measurement(bpm, System.currentTimeMillis());
			record.quality = quality;
			String recordJson = new com.google.gson.Gson().toJson(record);
			Intent intent = new Intent(k(), Results_Activity.class);
			intent.putExtra("record", recordJson);
			startActivityForResult(intent, 1);
			return;
		}
		showTutorial();
	}

	@SuppressLint("ResourceType")
	public final void showTutorial() {
		// Set before the animation starts, so animateHand's loop runs; dismissing or closing
		// clears it and the loop stops at its next check.
		tutorialShowing = true;
		resetMeasuring();
		Dialog dialog = new Dialog(o());
		dialog.setContentView(R.layout.tuto_dialog);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.show();
		// ScreenMetrics is initialised here because the dialog size and animateHand both read its
		// width and height.
		ScreenMetrics.init(k());
		dialog.findViewById(R.id.bg).getLayoutParams().width = (int) (ScreenMetrics.width * 0.9f);
		dialog.findViewById(R.id.bg).getLayoutParams().height = (int) (ScreenMetrics.height * 0.8f);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public final void onDismiss(DialogInterface dialogInterface) {
				MeasureFragment.this.tutorialShowing = false;
			}
		});
		dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view) {
				dialog.dismiss();
				MeasureFragment.this.tutorialShowing = false;
			}
		});
		animateHand((ImageView) dialog.findViewById(R.id.hand), dialog.findViewById(R.id.animationHolder));
	}

	// Moves the hand in, fades the holder out and back in, and repeats while the tutorial is open.
	public final void animateHand(ImageView hand, View holder) {
		// The hand starts at (width, width), outside the right edge, then slides to (width/6,
		// width/15) after a 1 s delay over 1.5 s. With width 1080, it ends at (180, 72), using
		// integer division.
		hand.setX((float) ScreenMetrics.width);
		hand.setY((float) ScreenMetrics.width);
		hand.animate().y((float) (ScreenMetrics.width / 15)).x((float) (ScreenMetrics.width / 6)).setDuration(1500).setStartDelay(1000).setListener(new AnimatorListenerAdapter() {
			public final void onAnimationEnd(Animator animator) {
				super.onAnimationEnd(animator);
			}
		})
				.start();
		// The holder fades out after 5 s and then fades back in after a further 1 s delay. Each
		// cycle runs about 8 s before animateHand calls itself again.
		holder.animate().alpha(0f).setDuration(1000).setStartDelay(5000).setListener(new AnimatorListenerAdapter() {
			public final void onAnimationEnd(Animator animator) {
				super.onAnimationEnd(animator);
				if (MeasureFragment.this.tutorialShowing) {
					hand.setX((float) ScreenMetrics.width);
					hand.setY((float) ScreenMetrics.width);
					holder.clearAnimation();
					holder.animate().alpha(1f).setDuration(1000).setStartDelay(1000).setListener(new AnimatorListenerAdapter() {
						public final void onAnimationEnd(Animator animator) {
							super.onAnimationEnd(animator);
							if (MeasureFragment.this.tutorialShowing) {
								MeasureFragment.this.animateHand(hand, holder);
							}
						}
					}).start();
				}
			}
		})
				.start();
	}

	/**
	 * Scans all stored readings for the largest, smallest and total bpm. min starts at 500 and max
	 * at 0, so readings outside that range still update them.
	 */
	public final void updateStats() {
		int pulse;
		int total = 0;
		int avrage;
		List<Measurement> records = ReadingRepository.getAll();
		int max = 0;
		int min = 500;
		for (int i = 0; i < records.size(); i++) {
			pulse = records.get(i).bpm;
			if (pulse > max) {
				max = pulse;
			}
			if (pulse < min) {
				min = pulse;
			}
			total += pulse;
		}
		// With no readings, the texts keep their layout defaults. The average is integer division:
		// 70, 75 and 81 give 226 / 3 = 75.
		if (records.size() > 0) {
			avrage = total / records.size();
			minText.setText("" + min);
			maxText.setText("" + max);
			averageText.setText("" + avrage);
		}
	}
	// A valley in the red of the fingertip is a beat.
	public final void onValleyDetected() {
		playFeedback();
	}

	/**
	 * getActivity() is null while detached; onViewCreated and the other callers rely on the
	 * fragment being attached.
	 */
	public final androidx.fragment.app.FragmentActivity k() {
		return getActivity();
	}

	/**
	 * Unlike k(), requireContext() throws instead of returning null when detached.
	 */
	public final android.content.Context o() {
		return requireContext();
	}

	public final android.content.res.Resources x() {
		return getResources();
	}

	public final String A(int resId) {
		return getString(resId);
	}

	/**
	 * The measure callback that Main_Activity holds: it knows its fragment, and reset() stops the
	 * measuring screen.
	 */
	public abstract static class HomeFragmentListener implements MeasureCallback {
		public final MeasureFragment fragment;

		public HomeFragmentListener(MeasureFragment fragment) {
			this.fragment = fragment;
		}

		/**
		 * Delegates to the subclass's onMeasuringStopped, so the anonymous measureListener in
		 * MeasureFragment decides what stopping does.
		 */
		public final void reset() {
			onMeasuringStopped();
		}
	}
}
