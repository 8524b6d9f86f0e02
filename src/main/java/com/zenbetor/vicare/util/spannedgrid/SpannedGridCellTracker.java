/*
 * Tracks where items sit on a grid measured in span units, for a layout manager whose orientation
 * decides which axis is bounded. It starts with one free rectangle that is spanCount units across
 * and reaches Float.MAX_VALUE along the scrolling axis. findPlacement returns a cached position
 * when one exists; otherwise it fits the item at the top-left corner of a free rectangle.
 * getCellSize converts the available pixel space into the pixel size of one span.
 */
package com.zenbetor.vicare.util.spannedgrid;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.FunctionalHelper;
import unnamed.IntPair;
import unnamed.RectComparator;

public final class SpannedGridCellTracker {
    public final SpannedGridLayoutManager layoutManager;
    public final SpannedGridLayoutManager.Orientation orientation;
    public final RectComparator cellFinder;
    public final LinkedHashMap occupiedCells;
    public final LinkedHashMap cachedRects;

    public final ArrayList freeRects;

    public SpannedGridCellTracker(SpannedGridLayoutManager manager, SpannedGridLayoutManager.Orientation orientation) {
        int spanCount = manager.spanCount;
        orientation.getClass();
        this.layoutManager = manager;
        this.orientation = orientation;
        this.cellFinder = new RectComparator(this);
        this.occupiedCells = new LinkedHashMap();
        this.cachedRects = new LinkedHashMap();
        this.freeRects = new ArrayList();

        // For spanCount 4 in VERTICAL orientation, the start rectangle is (0, 0, 4, MAX_VALUE):
        // four columns wide and unbounded downward.
        RectF initial = orientation == SpannedGridLayoutManager.Orientation.VERTICAL
                ? new RectF(0.0F, 0.0F, (float) spanCount, Float.MAX_VALUE)
                : new RectF(0.0F, 0.0F, Float.MAX_VALUE, (float) spanCount);
        this.freeRects.add(initial);
    }

    public final RectF findPlacement(int itemIndex, IntPair size) {
        RectF cached = (RectF) this.cachedRects.get(itemIndex);
        if (cached != null) {
            return cached;
        }
        int width = size.first;
        int height = size.second;
        // Free rectangles are tried in list order, and the first one whose top-left corner can
        // hold a width-by-height box wins; for example, a 2x1 item in (0,0,4,MAX) gives (0,0,2,1).
        for (RectF free : (ArrayList<RectF>) this.freeRects) {
            RectF candidate = new RectF(free.left, free.top, free.left + (float) width, free.top + (float) height);
            if (free.contains(candidate)) {
                SpannedGridLayoutManager.PlacementListener listener = this.layoutManager.placementListener;
                if (listener != null) {
                    listener.onPlaced(itemIndex);
                }
                return new RectF(candidate.left, candidate.top, candidate.right, candidate.bottom);
            }
        }
        // Reached only when no free rectangle can hold the item.
        FunctionalHelper.throwNoSuchElement("Collection contains no element matching the predicate.");
        return null;
    }

    public final int getCellSize() {
        SpannedGridLayoutManager mgr = this.layoutManager;
        if (this.orientation == SpannedGridLayoutManager.Orientation.VERTICAL) {
            // Integer division truncates: a 1080 px width with 20 px padding on each side leaves
            // 1040, so four spans give 260 px cells.
            int avail = mgr.mWidth - mgr.getPaddingLeft() - mgr.getPaddingRight();
            return avail / mgr.spanCount;
        } else {
            int avail = mgr.mHeight - mgr.getPaddingTop() - mgr.getPaddingBottom();
            return avail / mgr.spanCount;
        }
    }
}
