/*
 * Runs the blood-pressure view model against the real Room database under Robolectric. Readings
 * are inserted in blocking coroutines, and await spins the main looper until the live list reaches
 * an expected state, because Room delivers from other threads. A second test checks that opening
 * over an existing table with different columns fails.
 */
package app.bpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.renbebex.blood.pressure.bmi.BPM.RecordDatabase2;

import java.util.List;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordViewModelTest {
    /** Runs the main looper until the live list passes the check (Room works on its own threads). */
    public static <T> T await(LiveData<T> data, Predicate<T> check) throws InterruptedException {
        // A one-slot array lets the observer lambda store the latest value.
        Object[] latest = new Object[1];
        // observeForever needs no lifecycle, and the observer stays attached after this method
        // returns.
        data.observeForever(value -> latest[0] = value);
        // At most 500 rounds with 10 ms sleeps, about five seconds, before failing.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Null means nothing has been emitted yet.
            if (latest[0] != null && check.test((T) latest[0])) {
                return (T) latest[0];
            }
            Thread.sleep(10);
        }
        throw new AssertionError("live data never passed the check; last value: " + latest[0]);
    }

    @Test
    public void addsListsEditsAndDeletesReadings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RecordDao dao = RecordDatabase2.getInstance(app).recordDao();
        RecordViewModel viewModel = new ViewModelProvider(new ViewModelStore(), new RecordViewModelFactory(dao))
                .get(RecordViewModel.class);
        BpmRecord first = new BpmRecord(0, 120, 80, 70, "2026", "Dec 15", "10", "30", "Tue Dec 15 10:30");
        BpmRecord second = new BpmRecord(0, 150, 95, 88, "2026", "Dec 16", "11", "05", "Wed Dec 16 11:05");
        // runBlocking waits until each suspend insert has finished.
        BuildersKt.<Unit>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.insertRecord(first, c));
        BuildersKt.<Unit>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.insertRecord(second, c));

        List<BpmRecord> rows = await(viewModel.recordsLiveData, list -> list.size() == 2);
        // nullif(?, 0): a record built with id 0 gets a new id from SQLite
        int id = rows.get(0).recordId;
        assertTrue(id > 0);
        assertNotEquals(id, rows.get(1).recordId);
        // Compares by equals, so the first row must hold the first reading unchanged except for
        // its assigned id.
        assertEquals(new BpmRecord(id, 120, 80, 70, "2026", "Dec 15", "10", "30", "Tue Dec 15 10:30"), rows.get(0));

        viewModel.update(new BpmRecord(id, 130, 85, 72, "2026", "Dec 15", "10", "30", "Tue Dec 15 10:30"));
        // update is not run in runBlocking, so the test waits for its effect to reach the list.
        rows = await(viewModel.recordsLiveData, list -> list.get(0).systolic == 130);
        assertEquals(85, rows.get(0).diastolic);
        // The update replaced the row instead of adding one.
        assertEquals(2, rows.size());

        viewModel.delete(id);
        rows = await(viewModel.recordsLiveData, list -> list.size() == 1);
        // Only the 150 reading remains after the first is deleted.
        assertEquals(150, rows.get(0).systolic);

        viewModel.deleteAll();
        await(viewModel.recordsLiveData, List::isEmpty);
    }

    @Test
    public void openRejectsATableWithOtherColumns() {
        Application app = RuntimeEnvironment.getApplication();
        // Creates the database file first, with a two-column table, so the database later opens
        // over a schema it did not create.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("manualbmirecord"), null);
        old.execSQL("CREATE TABLE record_data_table (record_id INTEGER PRIMARY KEY, systolic INTEGER)");
        old.close();

        RecordDatabase2 database = RecordDatabase2.getInstance(app);

        // Opening happens on first use of the helper, and the mismatch surfaces as an
        // IllegalStateException whose message lists the expected schema.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> database.getOpenHelper().getWritableDatabase());
        assertTrue(e.getMessage(), e.getMessage().contains("Expected:"));
    }
}
