/*
 * Static helpers that forward their arguments unchanged to the matching android.graphics.Canvas
 * method, so callers can reach those Canvas overloads through a plain static call; nothing is
 * stored between calls.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.text.MeasuredText;

public final class CanvasCompat {
	/**
	 * Pairs with enableZ, which turns on elevation-based reordering and shadows for RenderNodes
	 * drawn between the two calls.
	 */
	public static void disableZ(Canvas canvas) {
		canvas.disableZ();
	}

	public static void drawColorWithBlendMode(Canvas canvas, int color, BlendMode blendMode) {
		canvas.drawColor(color, blendMode);
	}

	/**
	 * The long overload takes a packed ColorLong, which can carry a color space, rather than an
	 * ARGB int.
	 */
	public static void drawColorLong(Canvas canvas, long color) {
		canvas.drawColor(color);
	}

	public static void drawColorLongWithBlendMode(Canvas canvas, long color, BlendMode blendMode) {
		canvas.drawColor(color, blendMode);
	}

	public static void drawDoubleRoundRectRadii(Canvas canvas, RectF outer, float outerRadiusX, float outerRadiusY, RectF inner, float innerRadiusX, float innerRadiusY, Paint paint) {
		canvas.drawDoubleRoundRect(outer, outerRadiusX, outerRadiusY, inner, innerRadiusX, innerRadiusY, paint);
	}

	/**
	 * Each radii array holds eight values, an x and a y radius for each of the four corners, and
	 * only the area between the outer and inner shapes is filled.
	 */
	public static void drawDoubleRoundRectArrays(Canvas canvas, RectF outer, float[] outerRadii, RectF inner, float[] innerRadii, Paint paint) {
		canvas.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint);
	}

	public static void drawRenderNode(Canvas canvas, RenderNode renderNode) {
		canvas.drawRenderNode(renderNode);
	}

	/**
	 * Only start to end is drawn; contextStart to contextEnd is the wider range used for shaping,
	 * and isRtl sets the run direction.
	 */
	public static void drawTextRun(Canvas canvas, MeasuredText text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
		canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
	}

	public static void enableZ(Canvas canvas) {
		canvas.enableZ();
	}
}
