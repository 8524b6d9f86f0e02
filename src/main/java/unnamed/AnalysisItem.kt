package unnamed

/**
 * Marker of the view models that list screens hand to their adapters; each screen maps its
 * subtypes to list rows.
 */
interface AnalysisItem
