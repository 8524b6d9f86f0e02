package unnamed

/**
 * Steps through a sequence of indexes: the neighbour after or before an index, or -1 when there is
 * none. The WithSuccessor/WithPredecessor forms give the neighbour only when it has a neighbour of
 * its own in the same direction.
 */
interface IndexNavigator {
    fun next(index: Int): Int

    fun nextWithSuccessor(index: Int): Int

    fun previous(index: Int): Int

    fun previousWithPredecessor(index: Int): Int
}
