package prirolor

/** One row of record_data_bmi: a BMI result with the inputs and time it was taken from. */
data class PriroLor(
    @JvmField val recordId: Int,
    @JvmField val bmi: Double,
    @JvmField val year: Int,
    @JvmField val day: String,
    @JvmField val hour: String,
    @JvmField val minutes: String,
    @JvmField val timeAdded: String,
    @JvmField val age: Int,
    @JvmField val gender: String,
    @JvmField val result: Double,
    @JvmField var weight: Double,
    @JvmField var height: Double
) : java.io.Serializable
