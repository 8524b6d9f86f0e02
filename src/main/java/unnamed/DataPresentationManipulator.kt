package unnamed

/**
 * Replaces the value a chart series draws for a sample; null keeps the stored value.
 */
interface DataPresentationManipulator {
    fun manipulate(data: TimeSeriesStore, seriesName: String, sampleId: Long): Float?
}
