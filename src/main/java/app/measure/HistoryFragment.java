/*
 * Shows the list of saved readings. When its view is created, it inflates the layout and reads
 * every stored measurement from ReadingRepository. It then either fills the RecyclerView through a
 * HistoryAdapter or hides the list and shows the empty-data view. The add button goes back to the
 * home screen through AddRecordClickListener, and launchActivity lets other code start an activity
 * from this fragment.
 */
package app.measure;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.HistoryAdapter;

import com.renbebex.blood.pressure.bmi.R;

import java.util.List;

import app.model.Measurement;
import app.data.ReadingRepository;

public class HistoryFragment extends Fragment {
	public View rootView;
	public View noDataView;
	public RecyclerView recyclerView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	// Inflates the history screen layout.
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.history_fragment, container, false);
	}

	// Shows the saved records, or the empty view when there are none.
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		rootView = view;
		this.recyclerView = this.rootView.findViewById(R.id.recyclerView);
		this.noDataView = this.rootView.findViewById(R.id.noData);
		RecyclerView recyclerView = this.recyclerView;
		o();
		recyclerView.setLayoutManager(new LinearLayoutManager(o()));
		// The list is read once each time the view is created, so records saved later appear only
		// when the view is built again.
		List<Measurement> records = ReadingRepository.getAll();
		if (records.size() > 0) {
			// 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the list and the empty view
			// is shown.
			this.recyclerView.setVisibility(0);
			this.noDataView.setVisibility(8);
			// The callback carries this fragment, so adapter-side code can reach it, for example
			// to call launchActivity.
			HistoryAdapter.Callback callback = new HistoryAdapterCallback(this);
			HistoryAdapter historyAdapter = new HistoryAdapter(records, callback);
			this.recyclerView.setAdapter(historyAdapter);
		} else {
			this.noDataView.setVisibility(0);
			this.recyclerView.setVisibility(8);
		}
		this.rootView.findViewById(R.id.add).setOnClickListener(new AddRecordClickListener());
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		Log.e("tag1", "onResume");
	}

	/**
	 * Shorthand for requireContext(), which throws if the fragment is not attached to a context.
	 */
	private android.content.Context o() {
		return requireContext();
	}

	// Opens a saved reading.
	public final void launchActivity(android.content.Intent intent) {
		startActivity(intent);
	}
}
