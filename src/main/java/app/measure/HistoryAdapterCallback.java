/*
 * Adapter callback that keeps a reference to the history fragment it was created for.
 */
package app.measure;

import app.ui.click.HistoryAdapter;

public final class HistoryAdapterCallback implements HistoryAdapter.Callback {
	public final HistoryFragment fragment;

	public HistoryAdapterCallback(HistoryFragment fragment) {
		this.fragment = fragment;
	}
}
