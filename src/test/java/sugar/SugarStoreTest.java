/*
 * Tests the sugar record store in two ways. One pass adds two readings through the repository and
 * waits on the DAO's getAll LiveData. It then updates, deletes and clears them through
 * RecordViewModel tasks. The other pass first creates a database file holding a record_data_sugar
 * table with other columns. It expects opening that file to fail with an IllegalStateException
 * that names the table and the entity.
 */
package sugar;

import static app.bpm.RecordViewModelTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.coroutines.CoroutineLauncher;
import app.lifecycle.ViewModelScopes;

import com.renbebex.blood.pressure.bmi.Sugar.RecordDatabase;
import com.renbebex.blood.pressure.bmi.Sugar.SugarRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SugarStoreTest {
    @Test
    public void addsListsEditsAndDeletesSugarReadings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SugarRepository repository = new SugarRepository(RecordDatabase.getDatabase(app).getRecordDao());
        RecordViewModel viewModel = new ViewModelProvider(new ViewModelStore(), new RecordViewModelFactory(repository))
                .get(RecordViewModel.class);
        SugarRecord first = new SugarRecord(0, "110", "Fasting", "Male", "30", "note", 2023, "15", "12", "30", "Tue Dec 15");
        SugarRecord second = new SugarRecord(0, "180", "After eating", "Female", "41", "", 2023, "15", "12", "31", "Tue Dec 15");
        // runBlocking waits for each insert to finish; the lambda's second argument is the
        // Continuation that the suspend addRecord takes from Java.
        BuildersKt.<Unit>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.repository.addRecord(first, c));
        BuildersKt.<Unit>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.repository.addRecord(second, c));

        // One LiveData serves every wait below, so each wait sees the writes made by the launched
        // tasks.
        LiveData<List<SugarRecord>> records = viewModel.repository.recordDAO.getAll();
        List<SugarRecord> rows = await(records, list -> list.size() == 2);
        // nullif(?, 0): a record built with id 0 gets a new id from SQLite
        SugarRecord saved = rows.get(0);
        assertTrue(saved.recordId > 0);
        assertNotEquals(saved.recordId, rows.get(1).recordId);
        // Rebuilding with the assigned id checks that every other field came back unchanged.
        assertEquals(new SugarRecord(saved.recordId, "110", "Fasting", "Male", "30", "note", 2023, "15", "12", "30", "Tue Dec 15"), saved);

        // The record is changed in place; its id ties the update to the stored row.
        saved.bsugarSpinneritem = "125";
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), null, 0, new SugarUpdateTask(viewModel, saved, null), 3);
        // The wait is on the new value because an update leaves the count at two.
        rows = await(records, list -> list.get(0).bsugarSpinneritem.equals("125"));
        assertEquals(2, rows.size());

        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), null, 0, new SugarDeleteTask(viewModel, saved, null), 3);
        rows = await(records, list -> list.size() == 1);
        // The remaining row must be the second reading.
        assertEquals("180", rows.get(0).bsugarSpinneritem);
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), null, 0, new SugarDeleteAllTask(viewModel, null), 3);
        await(records, List::isEmpty);
    }

    @Test
    public void openRejectsATableWithOtherColumns() {
        Application app = RuntimeEnvironment.getApplication();
        // The test relies on RecordDatabase opening this same file, so the two-column table is
        // already there when it opens.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("dbsugar"), null);
        old.execSQL("CREATE TABLE record_data_sugar (record_id INTEGER PRIMARY KEY, bsugarSpinneritem TEXT)");
        old.close();

        // getDatabase itself does not throw; the mismatch shows only when the open helper first
        // opens the file.
        RecordDatabase database = RecordDatabase.getDatabase(app);

        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> database.getOpenHelper().getWritableDatabase());
        // The message doubles as the assertion text, so a failure shows it.
        assertTrue(e.getMessage(), e.getMessage().contains("record_data_sugar(com.renbebex.blood.pressure.bmi.Sugar.SugarRecord)"));
    }
}
