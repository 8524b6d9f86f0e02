/*
 * Node element describing a magnifier built from a factory, an optional center function and a
 * style, with zoom, size, corner radius and elevation fixed at NaN and clipping and platform
 * magnifier fixed on. a() builds a new MagnifierNode from these values; b() writes them onto an
 * existing node, calls s2() only when the node's V is set and a compared value changed, and always
 * calls t2() afterwards. equals and hashCode use the same nine properties.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.MagnifierNode

class MagnifierElement internal constructor(
  private val magnifierFactory: ConditionalInvoker2,
  private val magnifierCenter: MultiCaseFunction3?,
  private val style: kha
) : ModifierNodeElement<MagnifierNode>() {
  private val zoom: Float = Float.NaN
  private val clippingEnabled: Boolean = true
  // two NaN floats packed into one value: unspecified size
  private val size: Long = 9205357640488583168L
  private val cornerRadius: Float = Float.NaN
  private val elevation: Float = Float.NaN
  private val usePlatformMagnifier: Boolean = true

  override fun a(): MagnifierNode =
    MagnifierNode(
      magnifierFactory,
      magnifierCenter,
      zoom,
      clippingEnabled,
      size,
      cornerRadius,
      elevation,
      usePlatformMagnifier,
      style
    )

  override fun b(node: MagnifierNode) {
    // Old values are captured before the writes below so that the change test can compare them
    // with the new ones.
    val prevZoomLevel = node.M
    val prevSize = node.O
    val prevCornerRadius = node.P
    val prevClippingEnabled = node.N
    val prevElevation = node.Q
    val prevUsePlatformDefaultWidth = node.R
    val prevStyle = node.S
    val prevView = node.T
    val prevDensity = node.U

    node.K = magnifierFactory
    node.M = zoom
    node.N = clippingEnabled
    node.O = size
    node.P = cornerRadius
    node.Q = elevation
    node.R = usePlatformMagnifier
    node.L = magnifierCenter
    node.S = style
    // View and density are read after the update and compared with the values the node held
    // before.
    val view = NodeViews.viewOf(node)
    val density = LayoutNodeAccess.getLayoutNode(node).density

    if (node.V != null) {
      // The zoom clause needs a number on at least one side, because NaN never equals NaN, and is
      // skipped when style.a() is true; with zoom fixed at NaN it fires only if the node held a
      // numeric zoom.
      if ((!zoom.isNaN() || !prevZoomLevel.isNaN()) && zoom != prevZoomLevel && !style.a() ||
        size != prevSize ||
        !floatsEqual(cornerRadius, prevCornerRadius) ||
        !floatsEqual(elevation, prevElevation) ||
        clippingEnabled != prevClippingEnabled ||
        usePlatformMagnifier != prevUsePlatformDefaultWidth ||
        style != prevStyle ||
        view != prevView ||
        density != prevDensity
      ) {
        node.s2()
      }
    }

    node.t2()
  }

  override fun hashCode(): Int {
    var result = magnifierFactory.hashCode() * 961
    result = OutlinedHelpers.hashCombine(result, zoom, 31)
    result = SetDisjointHelpers.hashBoolean(result, 31, clippingEnabled)
    result = SetDisjointHelpers.hashLong(result, 31, size)
    result = OutlinedHelpers.hashCombine(result, cornerRadius, 31)
    result = OutlinedHelpers.hashCombine(result, elevation, 31)
    result = SetDisjointHelpers.hashBoolean(result, 31, usePlatformMagnifier)
    result = (result + (magnifierCenter?.hashCode() ?: 0)) * 31
    return style.hashCode() + result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is MagnifierElement) return false

    // Factory and center compare by identity, not by equality.
    return magnifierFactory === other.magnifierFactory &&
      zoom == other.zoom &&
      clippingEnabled == other.clippingEnabled &&
      size == other.size &&
      floatsEqual(cornerRadius, other.cornerRadius) &&
      floatsEqual(elevation, other.elevation) &&
      usePlatformMagnifier == other.usePlatformMagnifier &&
      magnifierCenter === other.magnifierCenter &&
      style == other.style
  }
}
