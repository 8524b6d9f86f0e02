/*
 * Spatial index over 2D points. Each node covers a Bounds rectangle and either holds items in a
 * set as a leaf or delegates to exactly four child quadrants. insert routes a point down to the
 * leaf whose quadrant contains it and splits a leaf that grows too large, moving its items into
 * the new children by their own positions. queryRange walks the nodes that overlap a rectangle and
 * appends matching items to the caller's list.
 */
package unnamed;

import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class QuadTree<T extends QuadTree.Item> {
    /**
     * Items held by a leaf; null until the first insert and set back to null when the node splits.
     */
    public LinkedHashSet items;
    public final int depth;
    /**
     * Null while the node is a leaf. After a split it holds four quadrants at indexes 0 to 3:
     * left-bottom, right-bottom, left-top, right-top, where left means x below midX and bottom
     * means y below midY.
     */
    public ArrayList<QuadTree<T>> children;
    public final Bounds bounds;

    public interface Item {
        Point getPosition();
    }

    public QuadTree(Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    public final void insert(double x, double y, T item) {
        ArrayList<QuadTree<T>> childList = this.children;
        Bounds bounds = this.bounds;
        if (childList != null) {
            double midY = bounds.midY;
            double midX = bounds.midX;
            // A coordinate equal to the midpoint goes to the higher half: with bounds 0..100 on
            // both axes, point (50, 10) goes to child 1.
            if (y < midY) {
                if (x < midX) {
                    childList.get(0).insert(x, y, item);
                    return;
                }
                childList.get(1).insert(x, y, item);
                return;
            }
            if (x < midX) {
                childList.get(2).insert(x, y, item);
                return;
            }
            childList.get(3).insert(x, y, item);
            return;
        }
        if (this.items == null) {
            this.items = new LinkedHashSet();
        }
        Set set = this.items;
        set.getClass();
        // The set ignores an item that is already present, so inserting it again does not grow the
        // leaf.
        set.add(item);
        Set addedSet = this.items;
        addedSet.getClass();
        // A leaf holding more than 50 items is split into four quadrants, up to depth 40.
        if (addedSet.size() > 50) {
            int currentDepth = this.depth;
            // A leaf at depth 40 never splits and keeps growing; below that depth, the 51st
            // distinct item triggers the split.
            if (currentDepth < 40) {
                this.children = new ArrayList<>(4);
                int childDepth = currentDepth + 1;
                ArrayList<QuadTree<T>> lowerLeft = this.children;
                lowerLeft.getClass();
                lowerLeft.add(new QuadTree<>(new Bounds(bounds.minX, bounds.midX, bounds.minY, bounds.midY), childDepth));
                ArrayList<QuadTree<T>> lowerRight = this.children;
                lowerRight.getClass();
                lowerRight.add(new QuadTree<>(new Bounds(bounds.midX, bounds.maxX, bounds.minY, bounds.midY), childDepth));
                ArrayList<QuadTree<T>> upperLeft = this.children;
                upperLeft.getClass();
                upperLeft.add(new QuadTree<>(new Bounds(bounds.minX, bounds.midX, bounds.midY, bounds.maxY), childDepth));
                ArrayList<QuadTree<T>> upperRight = this.children;
                upperRight.getClass();
                upperRight.add(new QuadTree<>(new Bounds(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY), childDepth));
                Set oldItems = this.items;
                this.items = null;
                if (oldItems != null) {
                    for (Item oldItem : (Set<Item>) oldItems) {
                        // The children exist by now, so each re-insert is routed to a quadrant by
                        // the item's own position, not by the coordinates it was first inserted
                        // with.
                        insert(oldItem.getPosition().x, oldItem.getPosition().y, (T) oldItem);
                    }
                }
            }
        }
    }

    /**
     * Appends to result without clearing it, so one list can collect hits across several calls.
     */
    public final void queryRange(Bounds range, ArrayList result) {
        double rangeMinX = range.minX;
        double rangeMaxX = range.maxX;
        double rangeMinY = range.minY;
        double rangeMaxY = range.maxY;
        Bounds bounds = this.bounds;
        double maxX = bounds.maxX;
        // The comparisons are strict, so a node whose edge only touches the range is skipped.
        if (rangeMinX < maxX) {
            double minX = bounds.minX;
            if (minX < rangeMaxX) {
                double maxY = bounds.maxY;
                if (rangeMinY < maxY) {
                    double minY = bounds.minY;
                    if (minY < rangeMaxY) {
                        ArrayList<QuadTree<T>> childList = this.children;
                        if (childList != null) {
                            for (QuadTree<T> child : childList) {
                                child.queryRange(range, result);
                            }
                        } else {
                            Set itemsInLeaf = this.items;
                            if (itemsInLeaf != null) {
                                // A leaf lying wholly inside the range adds all its items without
                                // testing each one.
                                if (minX >= rangeMinX && maxX <= rangeMaxX && minY >= rangeMinY && maxY <= rangeMaxY) {
                                    itemsInLeaf.getClass();
                                    result.addAll(itemsInLeaf);
                                    return;
                                }
                                itemsInLeaf.getClass();
                                for (Item next : (Set<Item>) itemsInLeaf) {
                                    Point position = next.getPosition();
                                    position.getClass();
                                    if (range.contains(position.x, position.y)) {
                                        result.add(next);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
