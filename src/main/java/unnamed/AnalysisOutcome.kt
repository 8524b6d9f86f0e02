package unnamed

/**
 * What a DataSetFilter makes of a data set. Only Accepted, which carries the data set on, is built
 * in this tree (TransportContextLoader.filter).
 */
sealed class AnalysisOutcome<T> {
    class Accepted<T>(@JvmField val dataSet: T) : AnalysisOutcome<T>()
}
