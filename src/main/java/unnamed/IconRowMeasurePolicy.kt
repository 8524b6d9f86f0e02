/*
 * Lays out a row made of an optional leading icon, a required label and an optional trailing icon,
 * each found by its layout id string through getValueOrNull. Both icons are measured first, then
 * the label is measured with the constraints offset by minus their combined width, and the row's
 * height is the largest of the three. Intrinsic widths add up all children, and intrinsic heights
 * take their maximum.
 */
package unnamed

internal class IconRowMeasurePolicy : IntrinsicMeasurePolicy {
  override fun measure(scope: androidx.compose.ui.layout.MeasureScope, list: List<out ConstraintMeasurable>, constraints: Long): MeasurableItem {
    // Linear search for the first child tagged "leadingIcon"; if there is none, its width and
    // height count as 0 below.
    var leadingMatch: ConstraintMeasurable? = null
    val iterator = list.iterator()
    while (true) {
      if (iterator.hasNext()) {
        val next = iterator.next()
        if ("leadingIcon" == getValueOrNull(next)) {
          leadingMatch = next
          break
        }
      } else break
    }
    val leading = leadingMatch
    val leadingPlaceable = leading?.measure(ConstraintUtils.copy(constraints, 0, 0, 0, 0, 10))
    val leadingWidth = leadingPlaceable?.c ?: 0
    val leadingHeight = leadingPlaceable?.d ?: 0
    // Same search for "trailingIcon"; later children with either tag are ignored.
    var trailingMatch: ConstraintMeasurable? = null
    val iterator1: Iterator<ConstraintMeasurable> = list.iterator()
    while (true) {
      if (iterator1.hasNext()) {
        val next = iterator1.next()
        if ("trailingIcon" == getValueOrNull(next)) {
          trailingMatch = next
          break
        }
      } else break
    }
    val trailing = trailingMatch
    val trailingPlaceable = trailing?.measure(ConstraintUtils.copy(constraints, 0, 0, 0, 0, 10))
    val trailingWidth = trailingPlaceable?.c ?: 0
    val trailingHeight = trailingPlaceable?.d ?: 0
    for (element in list) {
      if ("label" == getValueOrNull(element)) {
        // The label gets the width left over by both icons.
        val labelPlaceable = element.measure(Constraints2.offset(-(leadingWidth + trailingWidth), constraints, 0, 2))
        // Width is the label plus both icons, so icons 24 and 16 wide beside a 100-wide label give
        // 140, and heights 24, 20 and 16 give 24; the placement block receives the placeables and
        // heights needed to position them.
        return scope.layout(labelPlaceable.c + leadingWidth + trailingWidth, Math.max(leadingHeight, Math.max(labelPlaceable.d, trailingHeight)), emptyMap(), PlacementBlock(leadingPlaceable, leadingHeight, Math.max(leadingHeight, Math.max(labelPlaceable.d, trailingHeight)), labelPlaceable, leadingWidth, trailingPlaceable, trailingHeight))
      }
    }
    // Reached only when no child is tagged "label", so a label is mandatory.
    throwNoSuchElement("Collection contains no element matching the predicate.")
  }

  override fun minIntrinsicWidth(scope: LayoutDirectionOwner, list: List<out Converter2>, height: Int): Int {
    var sum = 0
    for (index in 0..list.size - 1) sum += list[index].minIntrinsicWidth(height)
    return sum
  }

  override fun maxIntrinsicWidth(scope: LayoutDirectionOwner, list: List<out Converter2>, height: Int): Int {
    var sum = 0
    for (index in 0..list.size - 1) sum += list[index].maxIntrinsicWidth(height)
    return sum
  }

  override fun minIntrinsicHeight(scope: LayoutDirectionOwner, list: List<out Converter2>, width: Int): Int {
    // An empty child list has zero height; otherwise the largest child value wins.
    if (list.isEmpty()) return 0
    else {
      var max = list.get(0).minIntrinsicHeight(width)
      val size = list.size
      for (index in 1..size - 1) {
        val value = list.get(index).minIntrinsicHeight(width)
        if (value.compareTo(max) > 0) max = value
      }
      return max
    }
  }

  override fun maxIntrinsicHeight(scope: LayoutDirectionOwner, list: List<out Converter2>, width: Int): Int {
    if (list.isEmpty()) return 0
    else {
      var max = list.get(0).maxIntrinsicHeight(width)
      val size = list.size
      for (index in 1..size - 1) {
        val value = list.get(index).maxIntrinsicHeight(width)
        if (value.compareTo(max) > 0) max = value
      }
      return max
    }
  }
}
