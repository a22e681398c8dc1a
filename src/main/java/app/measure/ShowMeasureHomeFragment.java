package app.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renbebex.blood.pressure.bmi.ProgressAdActivity;
import com.renbebex.blood.pressure.bmi.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ui.click.BmiClickListener;
import app.ui.click.RecordClickListener;
import app.ui.click.SugarClickListener;
import app.ui.click.ToolbarClickListener;

public final class ShowMeasureHomeFragment extends Fragment {



    /**
     * Holds the host activity only between onAttach and onDetach; it is null at other times, or
     * when the host is not a FragmentActivity.
     */
    public FragmentActivity context;
    @Override
    public final void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            this.context = (FragmentActivity) context;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
    @Override
    public final android.view.View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflates the card layout, gives each card its listener and fills the header with today's
        // date.
        android.view.View view = inflater.inflate(R.layout.fragment_showmeasurehomely, container, false);
        ConstraintLayout heartRateButton = view.findViewById(R.id.heartRate);
        ConstraintLayout btn4 = view.findViewById(R.id.image_bmi);
        ConstraintLayout btn5 = view.findViewById(R.id.img_bp_card);
        ConstraintLayout btn6 = view.findViewById(R.id.img_sugar_card);

        // Each card gets its own listener type, built with this fragment and an integer that is
        // passed on unchanged.
        btn4.setOnClickListener(new BmiClickListener(this, 4));
        btn5.setOnClickListener(new SugarClickListener(this, 3));
        btn6.setOnClickListener(new RecordClickListener(this, 4));
        TextView dateAndTimeTextView = view.findViewById(R.id.dateAndTimeFragmentTextView);

        // The date is formatted once, when the view is created, so it is not refreshed if the
        // screen stays open past midnight.
        Date currentTime = Calendar.getInstance().getTime();
        // The pattern gives the abbreviated month, the day number, two spaces, then the full
        // weekday name, all in the device's default locale.
        String date = new SimpleDateFormat("MMM d  EEEE", Locale.getDefault()).format(currentTime) ;
        dateAndTimeTextView.setText(date);


        heartRateButton.setOnClickListener(new ToolbarClickListener(this, 5));

        return view;
    }

    /**
     * Opens ProgressAdActivity and passes the chosen section under the "activity_section" extra.
     * It needs the fragment to be attached, because requireContext throws IllegalStateException
     * otherwise.
     */
    public final void navigateTo(int section) {
        Intent i = new Intent(c0(), ProgressAdActivity.class);
        i.putExtra("activity_section", section);
        q0(i);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public static final int defaultSection = 0;

    /** Opens a card's screen directly (the cards' listeners call it). */
    public final void launchActivity(Intent intent) {
        startActivity(intent);
    }

    private Context c0() {
        return requireContext();
    }

    private void q0(Intent intent) {
        startActivity(intent);
    }
}
