package unnamed

/**
 * Value class, so the header text can be passed unboxed where inlining allows.
 */
@JvmInline
internal value class GeofencingHeaderViewModel(val text: String) : AnalysisItem
