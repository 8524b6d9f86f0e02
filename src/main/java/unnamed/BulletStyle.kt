package unnamed

/**
 * How a shape or text is painted: DefaultStroke (a plain fill) or a Stroke with its width, miter,
 * cap, join and path effect. Painters (StyledTextPaint, CanvasPaintingDrawScope) tell the kinds
 * apart by type; this base holds no drawing data of its own.
 */
abstract class BulletStyle
