package unnamed

/**
 * The plain fill style: painters (StyledTextPaint, CanvasPaintingDrawScope) map it to Paint.Style.FILL, where a Stroke
 * gives a stroked outline. Java callers use DefaultStroke.INSTANCE.
 */
object DefaultStroke : BulletStyle() {
    override fun toString(): String = "Fill"
}
