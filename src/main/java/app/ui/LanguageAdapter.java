/*
 * RecyclerView adapter for a language picker in which each row shows a flag, an English name and a
 * radio button, and exactly one position counts as selected. onCreateViewHolder inflates
 * language_item_layout and wraps its views in a ServiceFactory binding. onBindViewHolder fills
 * those views from languageList and checks the radio only on the row at selectedPosition. Taps on
 * a row's card or radio go to LanguageClickListener or RadioClickListener, which move
 * selectedPosition, rebind the old and new rows through d, and report the choice through
 * onLanguageSelected. The adapter adds nothing to languageList itself, so it starts empty.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renbebex.blood.pressure.bmi.R;

import java.util.ArrayList;

import checks.NullChecks;
import kotlin.Unit;
import bindings.ServiceFactory;
import kotlin.jvm.functions.Function2;
import support.SupportUtils;

public final class LanguageAdapter extends RecyclerView.Adapter {

    /**
     * Used only to seed selectedPosition in the constructor.
     */
    public int initialPosition;
    /**
     * Called with the chosen row's country code and its adapter position.
     */
    public Function2<? super String, ? super Integer, Unit> onLanguageSelected;
    public final ArrayList<LanguageModel> languageList;
    public int selectedPosition;

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ServiceFactory binding;

        public LanguageViewHolder(ServiceFactory countryLanguageBinding) {
            // The row's root view is the CardView.
            super((CardView) countryLanguageBinding.cardView);
            this.binding = countryLanguageBinding;
        }
    }

    public LanguageAdapter(int initialPosition, Function2<? super String, ? super Integer, Unit> onLanguageSelected) {
        this.initialPosition = initialPosition;
        this.onLanguageSelected = onLanguageSelected;
        this.languageList = new ArrayList<>();
        this.selectedPosition = this.initialPosition;
    }

    @Override
    public final int getItemCount() {
        return this.languageList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        // Throws IndexOutOfBoundsException if the position is outside languageList.
        final LanguageModel languageModel = this.languageList.get(position);
        NullChecks.checkExpression(languageModel, "languageList[position]");
        // Every bind sets the radio to either checked or unchecked, so a recycled row never keeps
        // a stale check from an earlier item.
        final LanguageModel languageModel2 = languageModel;
        ((ImageView) languageViewHolder.binding.flagImage).setImageResource(languageModel2.flag);
        ((TextView) languageViewHolder.binding.flagName).setText(languageModel2.flagNameEnglish);
        ((RadioButton) languageViewHolder.binding.radioButton).setChecked(position == this.selectedPosition);
        ((CardView) languageViewHolder.binding.cardView).setOnClickListener(new LanguageClickListener(this, languageViewHolder, languageModel2));
        RadioButton radioButton = (RadioButton) languageViewHolder.binding.radioButton;
        if (radioButton != null) {
            radioButton.setOnClickListener(new RadioClickListener(this, languageViewHolder, languageModel2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        NullChecks.checkParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.language_item_layout, viewGroup, false);
        // missingId follows the lookup in progress, so the exception names the first view not
        // found in the row layout.
        int missingId = R.id.imgCountryFlag;
        ImageView imageView = (ImageView) SupportUtils.findChildViewById(inflate, R.id.imgCountryFlag);
        if (imageView != null) {
            missingId = R.id.itemBackground;
            ConstraintLayout constraintLayout = (ConstraintLayout) SupportUtils.findChildViewById(inflate, R.id.itemBackground);
            if (constraintLayout != null) {
                missingId = R.id.radio_btn;
                RadioButton radioButton = (RadioButton) SupportUtils.findChildViewById(inflate, R.id.radio_btn);
                if (radioButton != null) {
                    missingId = R.id.tvCountryFlagNameEnglish;
                    TextView textView = (TextView) SupportUtils.findChildViewById(inflate, R.id.tvCountryFlagNameEnglish);
                    if (textView != null) {
                        // The row layout's root must be a CardView, or this cast fails.
                        CardView cardView = (CardView) inflate;
                        ServiceFactory serviceFactory = new ServiceFactory(cardView, imageView, constraintLayout, radioButton, textView);
                        return new LanguageViewHolder(serviceFactory);
                    }
                }
            }
        }
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(concat);
    }

    /** notifyItemChanged, under the name the row listeners call. */
    public final void d(int position) {
        notifyItemChanged(position);
    }
}
