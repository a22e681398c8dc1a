/*
 * Callback from the record list to whatever shows a tapped reading.
 */
package app.bpm;

/** Told which blood-pressure record a tapped row shows. */
public interface BpmItemClickListener {
    void onItemClick(BpmRecord record);
}
