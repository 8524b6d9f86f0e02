/*
 * Derives the intrinsic sizes of a layout policy that measures children grouped as a list of
 * lists, by running the policy's own measure method. Each default wraps every child in an
 * IntrinsicMeasurableWrapper tagged Min or Max and Width or Height, keeping both list levels in
 * shape. It then measures inside an IntrinsicsMeasureScope built from the owner and its layout
 * direction. Implementers supply only measure; each default returns one dimension of the resulting
 * LayoutResult.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

import java.util.ArrayList;
import java.util.List;

public interface MeasurePolicyIntrinsics {
    /**
     * Children arrive grouped, and the intrinsic defaults preserve that grouping when they wrap
     * them.
     */
    LayoutResult measure(final androidx.compose.ui.layout.MeasureScope x0, final List<? extends List<? extends MeasurableItem>> component2, final long x3);
    
    default int maxIntrinsicWidth(final LayoutDirectionOwner layoutDirectionOwner, final List<? extends List<? extends IntrinsicChild>> list, final int n) {
        // Outer and inner lists are presized and filled by index, so group i of the result holds
        // the wrappers for group i of the input, in the same order; an empty input still reaches
        // measure, as an empty list.
        final ArrayList c = new ArrayList(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            final List list2 = list.get(i);
            final ArrayList list3 = new ArrayList(list2.size());
            for (int size2 = list2.size(), j = 0; j < size2; ++j) {
                list3.add(new IntrinsicMeasurableWrapper((IntrinsicChild) list2.get(j), IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
            }
            c.add(list3);
        }
        // For width queries n goes into the fourth argument of ConstraintsHelper.createDefault,
        // and only getWidth of the result is returned.
        return this.measure(new androidx.compose.ui.layout.IntrinsicsMeasureScope(layoutDirectionOwner, layoutDirectionOwner.getLayoutDirection()), c, ConstraintsHelper.createDefault(0, 0, 0, n, 7)).getWidth();
    }
    
    default int maxIntrinsicHeight(final LayoutDirectionOwner layoutDirectionOwner, final List<? extends List<? extends IntrinsicChild>> list, final int n) {
        final ArrayList c = new ArrayList(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            final List list2 = list.get(i);
            final ArrayList list3 = new ArrayList(list2.size());
            for (int size2 = list2.size(), j = 0; j < size2; ++j) {
                list3.add(new IntrinsicMeasurableWrapper((IntrinsicChild) list2.get(j), IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
            }
            c.add(list3);
        }
        // Height queries put n into the second argument instead of the fourth and return
        // getHeight, mirroring the width defaults.
        return this.measure(new androidx.compose.ui.layout.IntrinsicsMeasureScope(layoutDirectionOwner, layoutDirectionOwner.getLayoutDirection()), c, ConstraintsHelper.createDefault(0, n, 0, 0, 13)).getHeight();
    }
    
    default int minIntrinsicWidth(final LayoutDirectionOwner layoutDirectionOwner, final List<? extends List<? extends IntrinsicChild>> list, final int n) {
        final ArrayList c = new ArrayList(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            final List list2 = list.get(i);
            final ArrayList list3 = new ArrayList(list2.size());
            for (int size2 = list2.size(), j = 0; j < size2; ++j) {
                // Differs from maxIntrinsicWidth only by tagging the wrappers Min, so the same
                // measure code answers both queries.
                list3.add(new IntrinsicMeasurableWrapper((IntrinsicChild) list2.get(j), IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
            }
            c.add(list3);
        }
        return this.measure(new androidx.compose.ui.layout.IntrinsicsMeasureScope(layoutDirectionOwner, layoutDirectionOwner.getLayoutDirection()), c, ConstraintsHelper.createDefault(0, 0, 0, n, 7)).getWidth();
    }
    
    default int minIntrinsicHeight(final LayoutDirectionOwner layoutDirectionOwner, final List<? extends List<? extends IntrinsicChild>> list, final int n) {
        final ArrayList c = new ArrayList(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            final List list2 = list.get(i);
            final ArrayList list3 = new ArrayList(list2.size());
            for (int size2 = list2.size(), j = 0; j < size2; ++j) {
                list3.add(new IntrinsicMeasurableWrapper((IntrinsicChild) list2.get(j), IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
            }
            c.add(list3);
        }
        // Same constraint layout as maxIntrinsicHeight; only the Min tag on the wrappers differs.
        return this.measure(new androidx.compose.ui.layout.IntrinsicsMeasureScope(layoutDirectionOwner, layoutDirectionOwner.getLayoutDirection()), c, ConstraintsHelper.createDefault(0, n, 0, 0, 13)).getHeight();
    }
}
