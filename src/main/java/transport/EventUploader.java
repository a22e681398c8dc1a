package transport;

/** Uploads transport events. */
public interface EventUploader {
}
