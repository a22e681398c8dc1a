/*
 * Click handler for one list row. It keeps the record that was bound to the row and, on click,
 * passes that record to the shared ItemClickListener, so the receiver gets the record itself
 * rather than a position.
 */
package sugar;

import android.view.View;

import checks.ChecksKt;

import click.ItemClickListener;

public final class RecordItemClickListener implements View.OnClickListener {
    public final ItemClickListener itemClickListener;
    public final SugarRecord item;

    public RecordItemClickListener(ItemClickListener itemClickListener, SugarRecord sugarRecord) {
        this.itemClickListener = itemClickListener;
        this.item = sugarRecord;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChecksKt.checkNotNullParameter(this.itemClickListener, "$itemClickListenerSugarRecord");
        ChecksKt.checkNotNullParameter(this.item, "$currentRecord");
        this.itemClickListener.onItemClick(this.item);
    }
}
