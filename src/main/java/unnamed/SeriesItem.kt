/*
 * A series entry is either a data value or a gap, each with a sampleId.
 */
package unnamed

internal sealed class SeriesItem {
    data class Data(
        val value: Float,
        val sampleId: Long,
        val seriesName: String,
        val tag: Any?,
    ) : SeriesItem()

    data class Gap(
        val sampleId: Long,
    ) : SeriesItem()
}
