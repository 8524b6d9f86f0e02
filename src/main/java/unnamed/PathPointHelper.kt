/*
 * This helper asks a text field to scroll its cursor into view. When enabled, it maps the
 * selection end back through offsetMapping and takes the cursor rectangle at that offset. Past the
 * text end it uses the preceding offset, and for empty text it uses a box one unit wide and one
 * line high. It moves the rectangle's top-left into root coordinates and issues bringIntoView only
 * when the dispatcher is the registry's current one.
 */
package unnamed

internal object PathPointHelper {
    @JvmStatic
    fun applyPointerUpdate(value: wjd, layoutHolder: ParagraphLayoutHolder, textState: TextValueState, coordinates: LayoutNode2, dispatcher: GuardedDispatcher, enabled: Boolean, offsetMapping: IntTransform) {
        if (enabled) {
            val end = PackedRange.endOf(value.b)
            val offset = offsetMapping.reverse(end)

            val lineHeightSample = TextSizeMeasurer.LINE_HEIGHT_SAMPLE
            val cursorRect: Rect2 =
                    if (offset < textState.layoutResult.layoutInput.text.length) {
                        textState.cursorRect(offset)
                    } else if (offset != 0) {
                        textState.cursorRect(offset - 1)
                    } else {
                        val defaultSize = TextSizeMeasurer.measureLineHeight(layoutHolder.textStyle, layoutHolder.density, layoutHolder.fontFamilyResolver)
                        // The low 32 bits of the packed measurement are used as the line height.
                        val sizeHeight = defaultSize and 0xFFFFFFFFL

                        Rect2(0.0f, 0.0f, 1.0f, sizeHeight.toInt().toFloat())
                    }

            // Offsets and sizes are packed as two float bit patterns in one Long (x high, y low).
            val top = cursorRect.top
            val left = cursorRect.left
            val rootOffset = coordinates.localToRoot((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL))
            val rootX = Float.fromBits((rootOffset shr 32).toInt())
            val rootY = Float.fromBits((rootOffset and 0xFFFFFFFFL).toInt())
            val topLeft = (rootX.toRawBits().toLong() shl 32) or (rootY.toRawBits().toLong() and 0xFFFFFFFFL)
            // Width and height carry over unchanged. Only the top-left corner is moved into root
            // coordinates.
            val width = cursorRect.right - left
            val height = cursorRect.bottom - top

            val rectToView = AppUtils3.rectFromPacked(topLeft, (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL))

            // Only the dispatcher currently registered issues the request, so other dispatchers do
            // not scroll.
            if (dispatcher.registry.current.get() == dispatcher) {
                dispatcher.requester.bringIntoView(rectToView)
            }
        }
    }
}
