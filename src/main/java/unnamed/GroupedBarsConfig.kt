package unnamed

/**
 * The grouped-bars part of the advanced reports chart configs (AdvancedReportsChartConfig,
 * AdvancedReportsComparisonChartConfig). Its value is all they read (AdvancedReportsComparisonChartConfig's
 * hashCode mixes it in); nothing in this tree builds one, so the rest of its work is not in this tree.
 */
data class GroupedBarsConfig(val value: Int)
