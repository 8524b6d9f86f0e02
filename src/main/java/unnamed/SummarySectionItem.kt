/*
 * Analysis item carrying nullable autarky and self-consumption values.
 */
package unnamed

data class SummarySectionItem(val autarky: Float?, val selfConsumption: Float?) : AnalysisItem
