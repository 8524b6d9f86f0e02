/*
 * Measures and places one line of children, the range startIndex to endIndex, along an axis that
 * measureScope maps to width or height. The first pass measures children without weight and sums
 * the weights of the rest. The second pass splits the leftover main-axis space among the weighted
 * children by weight. Alignment-line extents, the final main and cross sizes, the main-axis
 * positions and the placement follow, in that order. placeables is both input and output: entries
 * already present are reused rather than measured again, and every newly measured child is stored
 * back.
 */
package unnamed;

import java.util.List;

public final class WeightedLayoutMeasurer {
    /**
     * The min and max bound each axis, spacing is the gap between children, and crossAxisOffsets
     * and lineIndex are passed to placement unchanged. Returns whatever placeChildren builds.
     */
    public static final MeasurableItem measureWeightedRow(RowColumnMeasureScope measureScope, int mainAxisMin,
            int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing, androidx.compose.ui.layout.MeasureScope layoutScope,
            List<? extends ConstraintMeasurable> measurables, androidx.compose.ui.layout.Placeable[] placeables,
            int startIndex, int endIndex, int[] crossAxisOffsets, int lineIndex) {
        // Widened to long so that the number of gaps times spacing cannot overflow int.
        long spacingLong = spacing;
        int count = endIndex - startIndex;
        // Indexed from startIndex, so slot 0 is the first child of this line. It holds each
        // child's main-axis size for arranging.
        int[] childMainAxisSizes = new int[count];
        int crossAxisSpace = 0;
        int weightChildrenCount = 0;
        // Works as a sticky flag: once any child uses an AlignmentLine cross-axis alignment, it
        // stays 1 for the rest of the loop.
        int anyAlignmentLine = 0;
        int fixedSpace = 0;
        // The gap added after the most recently measured unweighted child, so that it can be taken
        // back if no weighted child follows.
        int lastSpacing = 0;
        float totalWeight = 0.0F;
        // Measure the children without weight first and sum up the weights of the others.
        for (int index = startIndex; index < endIndex; index++) {
            ConstraintMeasurable child = measurables.get(index);
            RowColumnParentData parentData = ParentDataHelper.getParentData(child);
            float weight = ParentDataHelper.getWeight(parentData);
            if (anyAlignmentLine == 0) {
                CrossAxisAlignment alignment;
                if (parentData != null) {
                    alignment = parentData.crossAxisAlignment;
                } else {
                    alignment = null;
                }
                // Null parent data, or an alignment that is not an AlignmentLine, leaves the flag
                // off.
                if (alignment != null ? !(alignment instanceof CrossAxisAlignment.AlignmentLine) : true) {
                    anyAlignmentLine = 0;
                } else {
                    anyAlignmentLine = 1;
                }
            } else {
                anyAlignmentLine = 1;
            }
            if (weight > 0.0F) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                androidx.compose.ui.layout.Placeable placeable = placeables[index];
                // The main-axis room not yet taken by earlier unweighted children and their gaps.
                // It can go negative when a child overflows.
                int remaining = mainAxisMax - fixedSpace;
                if (placeable == null) {
                    int maxMainAxis;
                    // An unbounded max stays unbounded. Otherwise the child may use only what is
                    // left, floored at 0: with max 100 and fixedSpace 80, the child's max is 20.
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        maxMainAxis = Integer.MAX_VALUE;
                    } else {
                        maxMainAxis = remaining < 0 ? 0 : remaining;
                    }
                    // Unweighted children get a main-axis min of 0, so they take their natural
                    // size up to the limit.
                    placeable = child.measure(measureScope.createConstraints(false, 0, maxMainAxis, crossAxisMax));
                }
                int mainAxisSize = measureScope.mainAxisSize(placeable);
                int crossAxisSize = measureScope.crossAxisSize(placeable);
                childMainAxisSizes[index - startIndex] = mainAxisSize;
                int spaceLeft = remaining - mainAxisSize;
                if (spaceLeft < 0) {
                    spaceLeft = 0;
                }
                // A gap shrinks to the room left after the child, so spacing alone never pushes
                // fixedSpace past the max. For example, with 30 remaining, a 25 child and spacing
                // 8, the gap becomes 5 and fixedSpace grows by 30.
                lastSpacing = Math.min(spacing, spaceLeft);
                fixedSpace += mainAxisSize + lastSpacing;
                crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        if (weightChildrenCount == 0) {
            // With no weighted children, the gap after the last child is removed. For example,
            // sizes 20 and 30 with spacing 8 give 20+8+30+8-8 = 58.
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            // Each unweighted child already counted the gap after it, so n weighted children add
            // n-1 gaps.
            long totalSpacing = (weightChildrenCount - 1) * spacingLong;
            // The target is the max, or the min when the max is unbounded. For example, a max of
            // 300, fixedSpace 58 and two weighted children with spacing 8 leave 300-58-8 = 234,
            // floored at 0.
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            // Space per unit of weight: with weights 1 and 2 and 234 left, this is 78.
            float weightUnitSpace = remainingToTarget / totalWeight;
            // The rounding remainder is spread over the weighted children one pixel at a time.
            for (int index = startIndex; index < endIndex; index++) {
                // Subtracting every rounded share leaves only the rounding remainder, which may be
                // positive or negative. For example, 100 split over weights 1,1,1 gives shares of
                // 33 and a remainder of 1.
                remainingToTarget -= (long) Math.round(ParentDataHelper.getWeight(ParentDataHelper.getParentData(measurables.get(index))) * weightUnitSpace);
            }
            int weightedChildrenSize = 0;
            for (int index = startIndex; index < endIndex; index++) {
                // After the first pass, only weighted children still lack a placeable.
                if (placeables[index] == null) {
                    ConstraintMeasurable child = measurables.get(index);
                    RowColumnParentData parentData = ParentDataHelper.getParentData(child);
                    float weight = ParentDataHelper.getWeight(parentData);
                    if (!(weight > 0.0F)) {
                        Preconditions.throwIllegalState("All weights <= 0 should have placeables");
                    }
                    // signum is +1, -1 or 0, so the weighted children, in order, each take one
                    // pixel of the remainder until it runs out. In the example, the first child
                    // gets 34 and the other two get 33.
                    int remainderUnit = Long.signum(remainingToTarget);
                    remainingToTarget -= (long) remainderUnit;
                    // Floored at 0 so that a negative remainder cannot produce a negative size.
                    int childMainAxisSize = Math.max(0, Math.round(weightUnitSpace * weight) + remainderUnit);
                    // With fill, which is also the case when parent data is null, min equals max
                    // and the child takes exactly its share. Without fill the min is 0 and the
                    // child may end up smaller.
                    androidx.compose.ui.layout.Placeable placeable = child.measure(measureScope.createConstraints(true,
                            (parentData != null ? parentData.fill : true) && childMainAxisSize != Integer.MAX_VALUE ? childMainAxisSize : 0, childMainAxisSize, crossAxisMax));
                    int mainAxisSize = measureScope.mainAxisSize(placeable);
                    int crossAxisSize = measureScope.crossAxisSize(placeable);
                    childMainAxisSizes[index - startIndex] = mainAxisSize;
                    weightedChildrenSize += mainAxisSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize);
                    placeables[index] = placeable;
                }
            }
            // The measured weighted sizes plus their gaps, clamped first at 0 and then at the room
            // left after the fixed space.
            weightedSpace = (int) (weightedChildrenSize + totalSpacing);
            int maxWeightedSpace = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > maxWeightedSpace) {
                weightedSpace = maxWeightedSpace;
            }
        }
        int afterAlignmentLine;
        int beforeAlignmentLine;
        // Extents are collected only when some child aligns on an alignment line; otherwise both
        // stay 0.
        if (anyAlignmentLine != 0) {
            beforeAlignmentLine = 0;
            afterAlignmentLine = 0;
            for (int index = startIndex; index < endIndex; index++) {
                androidx.compose.ui.layout.Placeable placeable = placeables[index];
                placeable.getClass();
                Object data = placeable.d();
                RowColumnParentData parentData;
                // Parent data of any other type is treated as absent, which leaves the child out
                // of the alignment extents.
                if (data instanceof RowColumnParentData) {
                    parentData = (RowColumnParentData) data;
                } else {
                    parentData = null;
                }
                CrossAxisAlignment alignment;
                if (parentData != null) {
                    alignment = parentData.crossAxisAlignment;
                } else {
                    alignment = null;
                }
                Integer linePosition;
                if (alignment != null) {
                    linePosition = alignment.alignmentLinePosition(placeable);
                } else {
                    linePosition = null;
                }
                if (linePosition != null) {
                    int position = linePosition.intValue();
                    int crossAxisSize = measureScope.crossAxisSize(placeable);
                    // A position of Integer.MIN_VALUE counts as 0 before the line, with the
                    // child's whole cross size after it. Otherwise, a 40-high child with its line
                    // at 30 gives 30 before and 10 after.
                    beforeAlignmentLine = Math.max(beforeAlignmentLine, position != Integer.MIN_VALUE ? linePosition.intValue() : 0);
                    if (position == Integer.MIN_VALUE) {
                        position = crossAxisSize;
                    }
                    afterAlignmentLine = Math.max(afterAlignmentLine, crossAxisSize - position);
                }
            }
        } else {
            afterAlignmentLine = 0;
            beforeAlignmentLine = 0;
        }
        // A negative total is floored at 0 before the main-axis min is applied.
        int usedMainAxis = fixedSpace + weightedSpace;
        int mainAxisLayoutSize = Math.max(usedMainAxis < 0 ? 0 : usedMainAxis, mainAxisMin);
        // The cross size is the largest of the tallest child, the cross min, and the room needed
        // to line children up on the line: for example, 30 before plus 10 after needs 40.
        int crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, afterAlignmentLine + beforeAlignmentLine));
        int[] mainAxisPositions = new int[count];
        // Works from the per-child sizes; the positions it writes into mainAxisPositions are what
        // placeChildren reads next.
        measureScope.arrangeMainAxis(mainAxisLayoutSize, childMainAxisSizes, mainAxisPositions, layoutScope);
        return measureScope.placeChildren(placeables, layoutScope, beforeAlignmentLine, mainAxisPositions, mainAxisLayoutSize,
                crossAxisLayoutSize, crossAxisOffsets, lineIndex, startIndex, endIndex);
    }
}
