package unnamed

/**
 * Base of the nodes of a vector image tree (a copy of Compose's VectorNode, which is sealed): ChartSeriesStyle is a
 * path node; builders (ImageVector's GroupState) keep them in their children lists. It holds no data of its own.
 */
abstract class ChartElementBase
