package foreground;

import androidx.work.impl.WorkDatabase;

import model.WorkItem;
import model.WorkItemDaoImpl;

public final class WorkStatusUpdater implements Runnable {
    public final androidx.work.impl.foreground.a_2 service;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public WorkStatusUpdater(androidx.work.impl.foreground.a_2 foregroundDispatcher, WorkDatabase workDatabase, String workSpecId) {
        this.service = foregroundDispatcher;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WorkItemDaoImpl dao = (WorkItemDaoImpl) this.workDatabase.v();
        WorkItem item = dao.getWorkItem(this.workSpecId);
        if (item == null || !item.needsTracking()) {
            return;
        }
        // The map put, the list add and the call on i share one lock, so the list handed to i
        // matches the map.
        synchronized (this.service.d) {
            this.service.g.put(this.workSpecId, item);
            this.service.h.add(item);
            androidx.work.impl.foreground.a_2 current = this.service;
            current.i.b(current.h);
        }
    }
}
