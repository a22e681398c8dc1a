/*
 * Forwards a click on a list row to a BpmItemClickListener, passing the BpmRecord captured when
 * the listener was built, so the callback receives that row's record rather than a position.
 */
package app.bpm;

import android.view.View;

public final class RecordClickListener implements View.OnClickListener {
    public final BpmRecord recordBpm;
    public final BpmItemClickListener itemClickListenerBpm;

    public RecordClickListener(BpmItemClickListener itemClickListenerBpm, BpmRecord recordBpm) {
        this.itemClickListenerBpm = itemClickListenerBpm;
        this.recordBpm = recordBpm;
    }
    @Override
    public void onClick(View view) {
        itemClickListenerBpm.onItemClick(recordBpm);
    }
}
