package unnamed

/**
 * A variant value of BitStructCodec.UnionField; unwrap gives the value of its variant field.
 */
interface ArithmeticBase<T> {
    fun unwrap(): Any?
}
