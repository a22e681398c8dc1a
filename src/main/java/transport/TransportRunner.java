/*
 * Groups the transport runtime's collaborators, all fixed at construction: one clock for event
 * times and another for uptime, a scheduler, an uploader, and a source for its initializer.
 */
package transport;

import inject.InstanceSource;

import time.TimeSource;

/** The transport runtime: its two clocks, scheduler, uploader and the source of its initializer. */
public final class TransportRunner {
    public final TimeSource eventClock;
    public final TimeSource uptimeClock;
    public final TaskScheduler scheduler;
    public final EventUploader uploader;
    public final InstanceSource initializer;

    public TransportRunner(TimeSource eventClock, TimeSource uptimeClock, TaskScheduler scheduler, EventUploader uploader, InstanceSource initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
