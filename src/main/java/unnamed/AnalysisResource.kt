package unnamed

/**
 * The state of analysis data a property manager publishes: the project's [Resource]. The
 * property manager's pipeline (FlatMapper, kind 0) hands out Resource values for the same
 * results, errors included.
 */
typealias AnalysisResource<T> = Resource<T>
