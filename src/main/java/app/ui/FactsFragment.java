/*
 * Shows a screen of eight health-fact tiles and wires a click handler to each one. onCreateView
 * inflates the facts layout, looks up each tile in turn and stores all eight in a FactsBinding, or
 * throws as soon as one is missing. onViewCreated relies on that binding, and each tile is skipped
 * if the binding or the tile is null. showDetail wraps a title and image resource in
 * InfoDetailData and opens InfoDetailActivity with it.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.renbebex.blood.pressure.bmi.InfoDetailActivity;
import com.renbebex.blood.pressure.bmi.R;

import app.ui.click.BmiClickListener;
import app.ui.click.DispatchingClickListener;
import app.ui.click.NavigationClickListener;
import app.ui.click.RecordClickListener;
import app.ui.click.SugarClickListener;
import app.ui.click.ToolbarClickListener;
import checks.NullChecks;
import databinding.FactsBinding;
import handlers.LowBpClickListener;
import handlers.ResultsHolderBase;
import support.SupportUtils;

public final class FactsFragment extends Fragment {
    /**
     * Set only by onCreateView; null before it runs.
     */
    public FactsBinding binding;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.facts, container, false);
        // missingId always holds the id currently being looked up, so the exception names the
        // first tile that is not found. If diabdiag and heartdis are found but hypot is not, the
        // message names R.id.hypot.
        int missingId = R.id.diabdiag;
        LinearLayout linearLayout = (LinearLayout) SupportUtils.findChildViewById(inflate, R.id.diabdiag);
        if (linearLayout != null) {
            missingId = R.id.heartdis;
            LinearLayout linearLayout2 = (LinearLayout) SupportUtils.findChildViewById(inflate, R.id.heartdis);
            if (linearLayout2 != null) {
                missingId = R.id.hypot;
                LinearLayout linearLayout3 = (LinearLayout) SupportUtils.findChildViewById(inflate, R.id.hypot);
                if (linearLayout3 != null) {
                    missingId = R.id.lowbp;
                    LinearLayout linearLayout4 = (LinearLayout) SupportUtils.findChildViewById(inflate, R.id.lowbp);
                    if (linearLayout4 != null) {
                        missingId = R.id.normalrangsbsugar;
                        LinearLayout linearLayout5 = (LinearLayout) SupportUtils.findChildViewById(inflate, R.id.normalrangsbsugar);
                        if (linearLayout5 != null) {
                            missingId = R.id.strss;
                            LinearLayout linearLayout6 = (LinearLayout) SupportUtils.findChildViewById(inflate, R.id.strss);
                            if (linearLayout6 != null) {
                                missingId = R.id.treatd;
                                LinearLayout linearLayout7 = (LinearLayout) SupportUtils.findChildViewById(inflate, R.id.treatd);
                                if (linearLayout7 != null) {
                                    missingId = R.id.tryco;
                                    LinearLayout linearLayout8 = (LinearLayout) SupportUtils.findChildViewById(inflate, R.id.tryco);
                                    if (linearLayout8 != null) {
                                        // The layout's root must be a RelativeLayout; any other
                                        // root type fails this cast with ClassCastException.
                                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                        this.binding = new FactsBinding(relativeLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8);
                                        return relativeLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null; the message carries the
        // resource name of that id.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(concat);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        // The binding is read again before each tile, so a null binding just skips every listener.
        // Each listener is built with this fragment and a small int argument, and the tiles get
        // different listener classes.
        FactsBinding factsBinding = this.binding;
        if (factsBinding != null) {
            LinearLayout linearLayout = factsBinding.lowbp;
            if (linearLayout != null) {
                linearLayout.setOnClickListener(new LowBpClickListener(this, 1));
            }
        }
        FactsBinding factsBinding2 = this.binding;
        if (factsBinding2 != null) {
            LinearLayout linearLayout2 = factsBinding2.tryco;
            if (linearLayout2 != null) {
                linearLayout2.setOnClickListener(new ResultsHolderBase(this, 1));
            }
        }
        FactsBinding factsBinding3 = this.binding;
        if (factsBinding3 != null) {
            LinearLayout linearLayout3 = factsBinding3.heartdis;
            if (linearLayout3 != null) {
                linearLayout3.setOnClickListener(new NavigationClickListener(this, 1));
            }
        }
        FactsBinding factsBinding4 = this.binding;
        if (factsBinding4 != null) {
            LinearLayout linearLayout4 = factsBinding4.hypot;
            if (linearLayout4 != null) {
                linearLayout4.setOnClickListener(new DispatchingClickListener(this, 2));
            }
        }
        FactsBinding factsBinding5 = this.binding;
        if (factsBinding5 != null) {
            LinearLayout linearLayout5 = factsBinding5.stress;
            if (linearLayout5 != null) {
                linearLayout5.setOnClickListener(new BmiClickListener(this, 2));
            }
        }
        FactsBinding factsBinding6 = this.binding;
        if (factsBinding6 != null) {
            LinearLayout linearLayout6 = factsBinding6.treatd;
            if (linearLayout6 != null) {
                linearLayout6.setOnClickListener(new SugarClickListener(this, 2));
            }
        }
        FactsBinding factsBinding7 = this.binding;
        if (factsBinding7 != null) {
            LinearLayout linearLayout7 = factsBinding7.diabdiag;
            if (linearLayout7 != null) {
                linearLayout7.setOnClickListener(new RecordClickListener(this, 3));
            }
        }
        FactsBinding factsBinding8 = this.binding;
        if (factsBinding8 != null) {
            LinearLayout linearLayout8 = factsBinding8.normalSugar;
            if (linearLayout8 != null) {
                linearLayout8.setOnClickListener(new ToolbarClickListener(this, 3));
            }
        }
    }

    public final void showDetail(String title, int imageResId) {
        // The position is always 0 here; only the title and image vary per call.
        InfoDetailData infoDetailData = new InfoDetailData(title, imageResId, 0);
        Intent intent = new Intent(d0(), InfoDetailActivity.class);
        // InfoDetailActivity must read the extra under this same key, infoDetailData, to get the
        // parcelable back.
        intent.putExtra("infoDetailData", infoDetailData);
        q0(intent);
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so showDetail
     * must only run while it is attached.
     */
    private android.content.Context d0() {
        return requireContext();
    }

    /**
     * Starts the activity from this fragment, so the fragment's attachment rules apply.
     */
    private void q0(Intent intent) {
        startActivity(intent);
    }
}
