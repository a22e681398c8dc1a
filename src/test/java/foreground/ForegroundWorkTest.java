/*
 * Runs the foreground-work tasks against the service and dispatcher from androidx.work.
 * NotificationPoster and NotificationCanceller are expected to post and remove a notification by
 * id on the service's NotificationManager. WorkStatusUpdater is expected to read a WorkSpec row by
 * id. Only when that row has a constraint should it store the row in the dispatcher's map and pass
 * the tracked set to the constraints tracker.
 */
package foreground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import model.WorkItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForegroundWorkTest {

    @Test
    public void notificationIsPostedThenCancelled() {
        // create() runs onCreate, which fills in the service's notification manager.
        SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class).create().get();
        Notification notification = new Notification.Builder(service, "work").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        new NotificationPoster(service, 7, notification).run();
        // Robolectric's shadow keeps posted notifications by id, so id 7 must be found.
        assertNotNull(shadowOf(manager).getNotification(7));

        new NotificationCanceller(service, 7).run();
        assertNull(shadowOf(manager).getNotification(7));
    }

    @Test
    public void onlyWorkWithConstraintsIsTracked() {
        WorkDatabase database = new WorkDatabase(RuntimeEnvironment.getApplication());
        insert(database, "charging", 1);
        insert(database, "free", 0);
        List<Set<Object>> handedOn = new ArrayList<>();
        // The tracker lambda copies each set it gets, so later changes to the dispatcher's set do
        // not alter what was recorded.
        SystemForegroundDispatcher dispatcher = new SystemForegroundDispatcher(tracked -> handedOn.add(new java.util.HashSet<>(tracked)));

        new WorkStatusUpdater(dispatcher, database, "free").run();
        new WorkStatusUpdater(dispatcher, database, "missing").run();
        // Neither a row without constraints nor an id with no row may reach the tracker.
        assertTrue(handedOn.isEmpty());

        new WorkStatusUpdater(dispatcher, database, "charging").run();
        WorkItem item = (WorkItem) dispatcher.mWorkSpecById.get("charging");
        assertEquals("charging", item.id);
        assertEquals(1, handedOn.size());
        assertTrue(handedOn.get(0).contains(item));
        assertEquals(1, dispatcher.mWorkSpecById.size());

        new WorkStatusUpdater(dispatcher, database, "charging").run();
        // A second run for the same id still leaves one tracked item, not two.
        assertEquals(1, dispatcher.mTrackedWorkSpecs.size());
    }

    /**
     * The other constraint columns take their default of 0.
     */
    private static void insert(WorkDatabase database, String id, int requiresCharging) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("requires_charging", requiresCharging);
        database.getWritableDatabase().insert("WorkSpec", null, values);
    }
}
