/*
 * Builds Android Path objects for a line chart from a list of Point2. buildNoCurvePaths draws
 * straight segments: the chart path is broken at gap points, while the gradient path joins every
 * point. buildSmoothPaths drops gap points, writes a tangent into each remaining Point2, and joins
 * them with cubic curves, except where CurveSegmentCheck reports a straight segment. Because those
 * tangents are stored on the caller's Point2 objects, the points are changed by the call.
 * splitPointAt returns a copy of the list with one point replaced by two points set apart
 * horizontally.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmStatic;

public final class ChartPathBuilder {

	/**
	 * Always 0. Used as the index of the first point and as the starting loop index.
	 */
	public static final int defaultIndex;

	static {
		defaultIndex = 0;
		new RectF();
		new PointF();
		new Paint.FontMetrics();
	}

	@JvmStatic
	public static final Paths2 buildNoCurvePaths(List<Point2> points) {
		// Throws NullPointerException for a null list before any Path is created.
		points.getClass();
		Path path = new Path();
		Path path2 = new Path();

		// An empty list gives two empty Paths.
		if (!points.isEmpty()) {
			Point2 p1 = points.get(defaultIndex);
			path.moveTo(p1.posX, p1.posY);
			path2.moveTo(p1.posX, p1.posY);

			int index = defaultIndex;

			for (int size = points.size(); index + 1 < size; index++) {
				int next = index + 1;
				Point2 point = points.get(next);
				// Gaps interrupt the chart line but not the gradient outline
				if (!point.isGap && !points.get(next - 1).isGap) {
					// A segment is drawn only when both of its endpoints are non-gap. For points
					// A, B(gap), C the chart path moves to B and then to C, so neither A–B nor B–C
					// is drawn, while path2 still draws lines through all three.
					path.lineTo(point.posX, point.posY);
				} else {
					path.moveTo(point.posX, point.posY);
				}

				path2.lineTo(point.posX, point.posY);
			}
		}

		return new Paths2(path, path2);
	}

	@JvmStatic
	public static final Paths2 buildSmoothPaths(List<Point2> points) {
		points.getClass();
		// Gap points are removed before any curve work, so the smooth path runs straight across
		// gaps instead of breaking at them.
		ArrayList<Point2> nonGapPoints = new ArrayList<>();
		for (Point2 point : points) {
			if (!point.isGap) {
				nonGapPoints.add(point);
			}
		}

		int nonGapPointsIndex = 0;
		float maxY = 0.0F;
		float minY;

		// With fewer than two non-gap points no tangents are computed and minY and maxY both stay
		// 0. A single point gives just a moveTo, and no points give an empty path.
		if (nonGapPoints.size() > 1) {
			int index = 0;
			minY = 0.0F;

			// Compute tangents and the vertical range of the points
			for (Point2 point : nonGapPoints) {
				int next = index + 1;
				if (index < 0) {
					CollectionUtils.throwIndexOverflow();
					throw null;
				}

				// The first point uses a one-sided tangent, half the step to its neighbour, and
				// seeds minY and maxY with its y. For (0,10) followed by (4,20) the tangent is
				// (2,5).
				if (index == 0) {
					Point2 nextPoint = nonGapPoints.get(next);
					minY = point.posY;
					point.tangentX = (nextPoint.posX - point.posX) * 0.5F;
					point.tangentY = (nextPoint.posY - minY) * 0.5F;
					maxY = minY;
				} else if (index == nonGapPoints.size() - 1) {
					Point2 previous = nonGapPoints.get(index - 1);
					point.tangentX = (point.posX - previous.posX) * 0.5F;
					point.tangentY = (point.posY - previous.posY) * 0.5F;
				} else {
					// An interior point takes half the difference between its two neighbours, as
					// in a Catmull-Rom spline. With neighbours (0,10) and (8,30) the tangent is
					// (4,10).
					Point2 nextPoint = nonGapPoints.get(next);
					Point2 previous = nonGapPoints.get(index - 1);
					point.tangentX = (nextPoint.posX - previous.posX) * 0.5F;
					point.tangentY = (nextPoint.posY - previous.posY) * 0.5F;
				}

				float y = point.posY;
				if (y > maxY) {
					maxY = y;
				} else if (y < minY) {
					minY = y;
				}

				index = next;
			}
		} else {
			minY = 0.0F;
		}

		Path path = new Path();

		for (Point2 point : nonGapPoints) {
			int next = nonGapPointsIndex + 1;
			if (nonGapPointsIndex < 0) {
				CollectionUtils.throwIndexOverflow();
				throw null;
			}

			if (nonGapPointsIndex == 0) {
				path.moveTo(point.posX, point.posY);
			} else {
				Point2 point2 = nonGapPoints.get(nonGapPointsIndex - 1);
				int beforePreviousIndex = nonGapPointsIndex - 2;
				Point2 point3 = beforePreviousIndex >= 0 ? nonGapPoints.get(beforePreviousIndex) : null;
				Point2 point4 = nonGapPointsIndex < nonGapPoints.size() - 1 ? nonGapPoints.get(next) : null;

				// The y range found above is passed to the check, and a segment it judges straight
				// is drawn as a plain line.
				if (CurveSegmentCheck.isStraightSegment(point2, point, maxY, minY)) {
					path.lineTo(point.posX, point.posY);
				} else {
					float previousY = point2.posY;
					// Control points sit one third of each endpoint's tangent away from that
					// endpoint, which turns the Hermite tangents into Bezier controls. A previous
					// point (0,10) with tangent (3,6) gives a first control at (1,12).
					float y = point2.tangentY / 3.0F + previousY;
					float previousX = point2.posX;
					float y2 = point.posY - point.tangentY / 3.0F;
					// When the following segment is straight, the second control is pulled back
					// half the x distance and 5% of the y distance (0.5 * 0.1). This flattens the
					// curve into the line. For (0,10) to (10,30) it lands at (5,29).
					if (CurveSegmentCheck.isStraightSegment(point, point4, maxY, minY)) {
						float x = point.posX;
						float currentY = point.posY;
						path.cubicTo(point2.tangentX / 3.0F + previousX, y, x - (x - previousX) * 0.5F * 1.0F,
								currentY - (currentY - previousY) * 0.5F * 0.1F, x, currentY);
					} else if (CurveSegmentCheck.isStraightSegment(point3, point2, maxY, minY)) {
						float x = point.posX;
						float currentY = point.posY;
						path.cubicTo(previousX + (x - previousX) * 0.5F * 1.0F, (currentY - previousY) * 0.5F * 0.1F + previousY,
								x - point.tangentX / 3.0F, y2, x, currentY);
					} else {
						float f = point2.tangentX / 3.0F + previousX;
						float x = point.posX;
						path.cubicTo(f, y, x - point.tangentX / 3.0F, y2, x, point.posY);
					}
				}
			}

			nonGapPointsIndex = next;
		}

		// Both fields hold the same Path object, so the chart and the gradient share one outline.
		return new Paths2(path, path);
	}

	/**
	 * Works on a copy, so the caller's list is unchanged. The point at index is replaced by two
	 * points, each half the spacing to one side. Because both are inserted at the same index, the
	 * left one ends up first. For x=10 and spacing 4 the new points sit at x=8 then x=12. An index
	 * out of range throws from get.
	 */
	public static final List splitPointAt(ArrayList<Point2> points, int index, float plotBandSpacing) {
		float offset = plotBandSpacing / 2.0F;
		Point2 point = points.get(index);
		points = new ArrayList<Point2>(points);
		points.remove(index);
		points.add(index, new Point2(point.posX + offset, point.posY, point.isGap));
		points.add(index, new Point2(point.posX - offset, point.posY, point.isGap));

		return kotlin.collections.CollectionsKt.toList(points);
	}

	/**
	 * Holds the chart path and the gradient path that the builders return. Equality and hash code
	 * are based on both paths.
	 */
	public static final class Paths2 {

		public final Path chartPath;
		public final Path gradientPath;

		public Paths2(Path chartPath, Path gradientPath) {
			this.chartPath = chartPath;
			this.gradientPath = gradientPath;
		}

		@Override
		public final boolean equals(Object obj) {
			boolean works;

			if (this == obj) {
				return true;
			}
			works = false;

			if (!(obj instanceof Paths2)) {
				return works;
			}

			Paths2 paths = (Paths2) obj;
			if (this.chartPath.equals(paths.chartPath)) {
				works = this.gradientPath.equals(paths.gradientPath);
			}

			return works;
		}

		@Override
		public final int hashCode() {
			// Combines the two hashes as 31 * chart + gradient, from the same two fields that
			// equals compares.
			return this.gradientPath.hashCode() + (this.chartPath.hashCode() * 31);
		}

		@Override
		public final String toString() {
			return "Paths(chartPath=" + this.chartPath + ", gradientPath=" + this.gradientPath + ")";
		}
	}

	/**
	 * Position and gap flag are fixed at construction. tangentX and tangentY are mutable and are
	 * filled by buildSmoothPaths. The tangents take no part in equals or hashCode.
	 */
	public static final class Point2 {
		public float tangentX;
		public float tangentY;
		public final float posX;
		public final float posY;
		public final boolean isGap;

		public Point2(float x, float y, boolean z) {
			this.posX = x;
			this.posY = y;
			this.isGap = z;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}

			if (!(obj instanceof Point2)) {
				return false;
			}

			Point2 other = (Point2) obj;
			if (Float.compare(this.posX, other.posX) != 0) {
				return false;
			}

			if (Float.compare(this.posY, other.posY) != 0) {
				return false;
			}

			return this.isGap == other.isGap;
		}

		@Override
		public final int hashCode() {
			int hash = CommonHelpers.hashCombine(Float.hashCode(this.posX) * 31, this.posY, 31);
			return Boolean.hashCode(this.isGap) + hash;
		}

		@Override
		public final String toString() {
			return StringBuilders.appendAndClose(")", new StringBuilder("Point(x=").append(this.posX).append(", y=")
					.append(this.posY).append(", isGap="), this.isGap);
		}
	}
}
