package unnamed

/**
 * The spacer row put before each analysis row, keyed by an id derived from the row's id: it is
 * DividerItem, as AnalysisItemProvider builds it (a DividerItem of the item's id times 100 ahead
 * of the item).
 */
typealias AnalysisSpacer = DividerItem
