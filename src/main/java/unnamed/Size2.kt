/*
 * A value type pairing a width and a height Dimension. Two instances are equal when both
 * dimensions are equal, and the hash is 31 times the width hash plus the height hash.
 */
package unnamed

class Size2(
  val width: Dimension,
  val height: Dimension) {

  override fun equals(other: Any?): Boolean {
    when {
      other === this -> return true
      other !is Size2 -> return false
      width != other.width -> return false
      height != other.height -> return false
      else -> return true
    }
  }

  override fun hashCode(): Int {
    var result = width.hashCode()
    result = 31 * result + height.hashCode()
    return result
  }

  override fun toString(): String {
    return "Size(width=$width, height=$height)"
  }

  companion object {
    /**
     * ZERO uses the undefined dimension for both sides rather than a numeric zero.
     */
    val ZERO = Size2(Dimension.Undefined.INSTANCE, Dimension.Undefined.INSTANCE)
  }
}
