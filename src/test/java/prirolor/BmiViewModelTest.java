/*
 * Drives BmiViewModel against the app's RecordDatabase. Two PriroLor records are inserted by
 * blocks launched in the view model's scope, and then the first is edited and deleted the same
 * way. The launches are not awaited, so each step polls recordsLiveData until a predicate holds.
 */
package prirolor;

import static app.bpm.RecordViewModelTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.coroutines.CoroutineLauncher;
import app.lifecycle.ViewModelScopes;
import bmi.BmiViewModelFactory;

import com.renbebex.blood.pressure.bmi.BMI.RecordDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.BmiRepository;

@RunWith(RobolectricTestRunner.class)
public class BmiViewModelTest {
    @Test
    public void addsListsEditsAndDeletesBmiRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getDatabase must return one shared instance for the application.
        assertSame(RecordDatabase.getDatabase(app), RecordDatabase.getDatabase(app));
        BmiRepository repository = new BmiRepository(RecordDatabase.getDatabase(app).getRecordDao());
        BmiViewModel viewModel = new ViewModelProvider(new ViewModelStore(), new BmiViewModelFactory(repository))
                .get(BmiViewModel.class);
        // Id 0 lets the store assign the id, which is checked on saved.recordId below.
        PriroLor first = new PriroLor(0, 22.5, 1, "27", "12", "30", "Tue Dec 15", 30, "Male", 22.5, 70.0, 176.0);
        PriroLor second = new PriroLor(0, 31.0, 1, "27", "12", "31", "Tue Dec 15", 40, "Female", 31.0, 90.0, 170.0);
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), null, 0, new InsertRecordBlock(viewModel, first, null), 3);
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), null, 0, new InsertRecordBlock(viewModel, second, null), 3);

        // Rows are expected in insertion order, so index 0 is the first record.
        List<PriroLor> rows = await(viewModel.recordsLiveData, list -> list.size() == 2);
        PriroLor saved = rows.get(0);
        assertTrue(saved.recordId > 0);
        assertNotEquals(saved.recordId, rows.get(1).recordId);
        // Rebuilding the record with the saved id checks that every other field was stored as
        // given.
        assertEquals(new PriroLor(saved.recordId, 22.5, 1, "27", "12", "30", "Tue Dec 15", 30, "Male", 22.5, 70.0, 176.0), saved);

        saved.weight = 72.5;
        saved.height = 180;
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), null, 0, new BmiSaveTask(viewModel, saved, null), 3);
        // The wait is on weight because the count stays at two; height must arrive in the same
        // save.
        rows = await(viewModel.recordsLiveData, list -> list.get(0).weight == 72.5);
        assertEquals(180.0, rows.get(0).height, 0);
        assertEquals(2, rows.size());

        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), null, 0, new DeleteRecordBlock(viewModel, saved, null), 3);
        rows = await(viewModel.recordsLiveData, list -> list.size() == 1);
        // The remaining row is told apart by its gender, Female.
        assertEquals(second.gender, rows.get(0).gender);
    }
}
