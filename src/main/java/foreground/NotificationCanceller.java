/*
 * A Runnable that, when run, calls cancel with the stored notification id on the service's e
 * field, so the cancel can be handed to any executor or handler.
 */
package foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotificationCanceller implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public NotificationCanceller(SystemForegroundService systemForegroundService, int notificationId) {
        this.service = systemForegroundService;
        this.notificationId = notificationId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.service.e.cancel(this.notificationId);
    }
}
