/*
 * Key wrapping an Int, where two keys are equal exactly when their key values match.
 */
package unnamed

class ListItemKey(val key: Int) : PlatformBridge() {
  override fun equals(other: Any?): Boolean =
    other is ListItemKey && other.key == key

  override fun hashCode(): Int = 31 * key
}
