/*
 * Abstract RecyclerView adapter base that carries one public, settable Callback field; the
 * Callback interface declares no methods.
 */
package app.ui.click;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of results whose rows open the result screen through the callback.
 */
public abstract class ResultsHolderBase<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public Callback callback;

    public interface Callback {
    }
}
