/*
 * Carries one reading between the DAO, the view model and the screens; it is Serializable, so it
 * fits in a Bundle.
 */
package app.bpm

/** One row of record_data_table: a blood-pressure reading and when it was taken. */
data class BpmRecord(
    val id: Int,
    @JvmField val systolic: Int,
    @JvmField val diastolic: Int,
    @JvmField val pulse: Int,
    @JvmField val year: String,
    val date: String,
    @JvmField val hour: String,
    val minute: String,
    val timestamp: String
) : java.io.Serializable {
    /**
     * These are set at construction and are not part of equals or hashCode.
     */
    @JvmField val recordId = id
    @JvmField val day = date
    @JvmField val minutes = minute
    @JvmField val timeAdded = timestamp
}
