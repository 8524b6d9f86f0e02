/*
 * Vertical chart bounds, where top may be absent and bottom defaults to zero.
 */
package unnamed

data class DynamicAssistantChartBounds(val top: Float?, val bottom: Float = 0f)
