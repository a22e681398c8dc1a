/*
 * Saved as JSON by ReadingRepository; the constructor doesn't set quality, so it starts at 0.
 */
package app.model;

/**
 * One heart-rate reading: beats per minute, the state it was taken in (0 normal, 1 active) and when.
 */
public final class Measurement {
    public int bpm;
    public int quality;
    public long time;

    public Measurement(int bpm, long time) {
        this.bpm = bpm;
        this.time = time;
    }
}
