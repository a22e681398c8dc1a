package foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import model.WorkItem;
import model.WorkItemDaoImpl;

public final class WorkStatusUpdater implements Runnable {
    public final SystemForegroundDispatcher service;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public WorkStatusUpdater(SystemForegroundDispatcher foregroundDispatcher, WorkDatabase workDatabase, String workSpecId) {
        this.service = foregroundDispatcher;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WorkItemDaoImpl dao = this.workDatabase.workSpecDao();
        WorkItem item = dao.getWorkItem(this.workSpecId);
        if (item == null || !item.needsTracking()) {
            return;
        }
        // The map put, the set add and the tracker call share one lock, so the set handed to the
        // tracker matches the map.
        synchronized (this.service.mLock) {
            this.service.mWorkSpecById.put(this.workSpecId, item);
            this.service.mTrackedWorkSpecs.add(item);
            this.service.mConstraintsTracker.replace(this.service.mTrackedWorkSpecs);
        }
    }
}
