package transport;

/** Schedules transport work. */
public interface TaskScheduler {
}
