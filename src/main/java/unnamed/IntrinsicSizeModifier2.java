/*
 * Layout modifier node that limits a child's size to the bounds in minWidth, minHeight, maxWidth
 * and maxHeight, where NaN means no bound on that side. resolveConstraints turns the bounds into
 * pixel constraints. d measures the child with those constraints merged with the incoming ones and
 * reports the child's size. The intrinsic methods A, E, i and u return the resolved size when that
 * axis is fixed, and otherwise clamp what converter2 computes. enforceIncoming chooses how the two
 * sets of constraints combine.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

public final class IntrinsicSizeModifier2 extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.LayoutModifierNode {
	/**
	 * When true, d coerces the incoming constraints into the resolved ones, and the intrinsic
	 * methods pass their size argument to converter2 without clamping it.
	 */
	public boolean enforceIncoming;
	/**
	 * All four bounds are converted with roundToPx in resolveConstraints. Float.NaN leaves that
	 * bound open.
	 */
	public float minWidth;
	public float minHeight;
	public float maxWidth;
	public float maxHeight;

	/**
	 * Width intrinsic. A fixed resolved width is returned as is. Otherwise the height argument is
	 * clamped to the resolved height range (unless enforceIncoming is set), passed to mapPadding,
	 * and the result is clamped to the resolved width range. Example: resolved width 0..100,
	 * height 0..50 and i = 80 gives mapPadding(50); if that returns 120, the method returns 100.
	 */
	@Override // androidx.compose.ui.node.LayoutModifierNode
	public final int A(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 converter2, int i) {
		long resolveConstraints = resolveConstraints(lookaheadCapablePlaceable);
		return Constraints.hasFixedWidth(resolveConstraints) ? PackedConstraints.maxWidth(
				resolveConstraints) : Constraints2.constrainWidth(converter2.mapPadding(this.enforceIncoming ? i : Constraints2.constrainHeight(i, resolveConstraints)), resolveConstraints);
	}

	/**
	 * Same steps as A, with mapEnd in place of mapPadding.
	 */
	@Override // androidx.compose.ui.node.LayoutModifierNode
	public final int E(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 converter2, int i) {
		long resolveConstraints = resolveConstraints(lookaheadCapablePlaceable);
		return Constraints.hasFixedWidth(resolveConstraints) ? PackedConstraints.maxWidth(
				resolveConstraints) : Constraints2.constrainWidth(converter2.mapEnd(this.enforceIncoming ? i : Constraints2.constrainHeight(i, resolveConstraints)), resolveConstraints);
	}

	/**
	 * Measures the child with merged constraints and lays it out at exactly the child's measured
	 * size, with no alignment lines.
	 */
	@Override // androidx.compose.ui.node.LayoutModifierNode
	public final MeasurableItem d(androidx.compose.ui.layout.MeasureScope nVar, ConstraintMeasurable constraintMeasurable, long j) {
		long resolveConstraints = resolveConstraints(nVar);
		long constraints;
		if (this.enforceIncoming) {
			constraints = Constraints2.coerceConstraints(j, resolveConstraints);
		} else {
			// Unset bounds keep the incoming constraints, limited by the resolved ones.
			int minW;
			// A set bound takes the resolved value as is. An unset minimum keeps the incoming
			// minimum but never goes above the resolved maximum: an incoming minWidth of 300 with
			// a resolved maxWidth of 200 gives 200.
			if (!Float.isNaN(this.minWidth)) {
				minW = PackedConstraints.minWidth(resolveConstraints);
			} else {
				minW = PackedConstraints.minWidth(j);
				int bound = PackedConstraints.maxWidth(resolveConstraints);
				if (minW > bound) {
					minW = bound;
				}
			}
			int maxW;
			// An unset maximum keeps the incoming maximum but never goes below the resolved
			// minimum: an incoming maxWidth of 50 with a resolved minWidth of 80 gives 80. With
			// ordered incoming constraints, this keeps each minimum at or below its maximum.
			if (!Float.isNaN(this.maxWidth)) {
				maxW = PackedConstraints.maxWidth(resolveConstraints);
			} else {
				maxW = PackedConstraints.maxWidth(j);
				int bound = PackedConstraints.minWidth(resolveConstraints);
				if (maxW < bound) {
					maxW = bound;
				}
			}
			int minH;
			if (!Float.isNaN(this.minHeight)) {
				minH = PackedConstraints.minHeight(resolveConstraints);
			} else {
				minH = PackedConstraints.minHeight(j);
				int bound = PackedConstraints.maxHeight(resolveConstraints);
				if (minH > bound) {
					minH = bound;
				}
			}
			int maxH;
			if (!Float.isNaN(this.maxHeight)) {
				maxH = PackedConstraints.maxHeight(resolveConstraints);
			} else {
				maxH = PackedConstraints.maxHeight(j);
				int bound = PackedConstraints.minHeight(resolveConstraints);
				if (maxH < bound) {
					maxH = bound;
				}
			}
			constraints = Constraints2.create(minW, maxW, minH, maxH);
		}
		// The child's measured size becomes this node's size; no extra space is added around it.
		androidx.compose.ui.layout.Placeable measure = constraintMeasurable.measure(constraints);
		return nVar.layout(measure.getWidth(), measure.getHeight(), kotlin.collections.MapsKt.emptyMap(), new SwitchFunction1(measure, 7));
	}

	/**
	 * Height intrinsic, mirroring A: the width argument is clamped to the resolved width range
	 * unless enforceIncoming is set, mapSize is applied, and the result is clamped to the resolved
	 * height range.
	 */
	@Override // androidx.compose.ui.node.LayoutModifierNode
	public final int i(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 converter2, int i) {
		long resolveConstraints = resolveConstraints(lookaheadCapablePlaceable);
		return Constraints.hasFixedHeight(resolveConstraints) ? PackedConstraints.maxHeight(
				resolveConstraints) : Constraints2.constrainHeight(converter2.mapSize(this.enforceIncoming ? i : Constraints2.constrainWidth(i, resolveConstraints)), resolveConstraints);
	}

	// Converts the size bounds to pixel constraints; NaN leaves a bound open.
	public final long resolveConstraints(androidx.compose.ui.layout.MeasureScope n1) {
		boolean naN = Float.isNaN(this.maxWidth);
		int minHeightPx = 0;
		int maxWidthPx;
		// The maximums are computed first so that each minimum can be capped by its maximum.
		// Negative pixel values are raised to 0, and an unset maximum becomes Integer.MAX_VALUE.
		if (!naN) {
			maxWidthPx = ComposeJavaInterop.roundToPx(n1, this.maxWidth);
			if (maxWidthPx < 0) {
				maxWidthPx = 0;
			}
		} else {
			maxWidthPx = Integer.MAX_VALUE;
		}
		int maxHeightPx;
		if (!Float.isNaN(this.maxHeight)) {
			maxHeightPx = ComposeJavaInterop.roundToPx(n1, this.maxHeight);
			if (maxHeightPx < 0) {
				maxHeightPx = 0;
			}
		} else {
			maxHeightPx = Integer.MAX_VALUE;
		}
		int minWidthPx;
		if (!Float.isNaN(this.minWidth)) {
			minWidthPx = ComposeJavaInterop.roundToPx(n1, this.minWidth);
			if (minWidthPx < 0) {
				minWidthPx = 0;
			}
			// Capping keeps the minimum at or below the maximum, so the created constraints are
			// never inverted.
			if (minWidthPx > maxWidthPx) {
				minWidthPx = maxWidthPx;
			}
			// A minimum left at Integer.MAX_VALUE would be an unbounded minimum, so it falls back
			// to 0.
			if (minWidthPx == Integer.MAX_VALUE) {
				minWidthPx = 0;
			}
		} else {
			minWidthPx = 0;
		}
		if (!Float.isNaN(this.minHeight)) {
			int px = ComposeJavaInterop.roundToPx(n1, this.minHeight);
			if (px < 0) {
				px = 0;
			}
			if (px > maxHeightPx) {
				px = maxHeightPx;
			}
			// Same rule for height: px is kept only when it is not Integer.MAX_VALUE, and
			// otherwise minHeightPx stays at its initial 0.
			if (px != Integer.MAX_VALUE) {
				minHeightPx = px;
			}
		}
		return Constraints2.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
	}

	/**
	 * Height intrinsic using mapStart, with the same clamping as i.
	 */
	@Override // androidx.compose.ui.node.LayoutModifierNode
	public final int u(LookaheadCapablePlaceable lookaheadCapablePlaceable, Converter2 converter2, int i) {
		long resolveConstraints = resolveConstraints(lookaheadCapablePlaceable);
		return Constraints.hasFixedHeight(resolveConstraints) ? PackedConstraints.maxHeight(
				resolveConstraints) : Constraints2.constrainHeight(converter2.mapStart(this.enforceIncoming ? i : Constraints2.constrainWidth(i, resolveConstraints)), resolveConstraints);
	}
}
