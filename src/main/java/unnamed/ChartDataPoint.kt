package unnamed

data class ChartDataPoint(
    /**
     * Data point value
     */
    @JvmField val value: Float,
    /**
     * Data point sample id
     */
    @JvmField val sampleId: Long,
    /**
     * Name of series.
     */
    val seriesName: String,
    /**
     * Any additional data to be carried by data point
     */
    @JvmField val payload: Any?
) {
    val description = "{ value: $value, seriesName: $seriesName, sampleId: $sampleId }"

    /**
     * A point that carries no payload, e.g. a range filler.
     */
    constructor(value: Float, sampleId: Long, seriesName: String) : this(value, sampleId, seriesName, null)
    /**
     * Payload takes no part in equality, matching hashCode, which hashes the description built
     * from the same three fields.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ChartDataPoint) {
            value == other.value && sampleId == other.sampleId && seriesName == other.seriesName
                && value.toBits() == other.value.toBits()
        } else {
            false
        }
    }

    override fun hashCode(): Int = description.hashCode()
    override fun toString(): String = description
}
