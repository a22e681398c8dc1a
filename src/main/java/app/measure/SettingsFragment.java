package app.measure;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.m_2;
import androidx.fragment.app.p;

import com.renbebex.blood.pressure.bmi.R;

import app.ui.click.DispatchingClickListener;
import app.ui.click.NavigationClickListener;

/**
 * Settings screen with a language row and a privacy policy row.
 */
public final class SettingsFragment extends m_2 {

    /**
     * Set only when the attached context is a p and cleared in L(), so it may be null.
     */
    public p host;
    @Override
    public final void L() {
        T = true;
        host = null;
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        if (context instanceof p) {
            host = (p) context;
        }
    }

    @Override
    public final android.view.View I(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        android.view.View view = inflater.inflate(R.layout.frag_setting, container, false);
        TextView langBtn = view.findViewById(com.renbebex.blood.pressure.bmi.R.id.languagesettingstv);
        TextView policyclick = view.findViewById(com.renbebex.blood.pressure.bmi.R.id.privacypolicy);

        // The two rows use different listener types, each given its own number.
        langBtn.setOnClickListener(new NavigationClickListener(this, 3));
        policyclick.setOnClickListener(new DispatchingClickListener(this, 4));


        return view;
    }

    public static final int defaultSection = 0;
}
