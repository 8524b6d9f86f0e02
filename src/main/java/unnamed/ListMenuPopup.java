/*
 * Base for popup menus shown as a list. It provides a shared width measurement for list items and
 * routes item clicks back to the menu that owns the adapter. Concrete subclasses supply anchoring,
 * gravity, offsets, the menu and the dismiss listener through the abstract setters, while j, e and
 * h are fixed as no-ops or false here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class ListMenuPopup implements DismissibleSheet, androidx.appcompat.view.menu.j, AdapterView.OnItemClickListener {
    public Rect epicenterBounds;

    /**
     * Measures every item with unconstrained specs and returns the widest one, stopping early at
     * parentTargetWidth. For example, widths 120, 180 and 150 with a target of 200 give 180; a
     * 210-wide item gives 200 at once. An empty adapter gives 0.
     */
    public static int measureContentWidth(ListAdapter adapter, Context context, int parentTargetWidth) {
        View curView;
        int curView2;
        int count;
        View curView3 = null;
        int curType = 0;
        int maxWidth = 0;
        FrameLayout parents = null;
        int curType2 = adapter.getCount();
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int i = 0;
        while (i < curType2) {
            curView2 = adapter.getItemViewType(i);
            // A view is reused as convertView only while consecutive items share a view type; a
            // type change forces the adapter to inflate a fresh view.
            if (curView2 != curType) {
                curType = curView2;
                curView = null;
            } else {
                curView = curView3;
            }
            // One FrameLayout is created lazily and passed as the parent for every item, so layout
            // params can be generated without attaching views.
            if (parents == null) {
                parents = new FrameLayout(context);
            }
            curView3 = adapter.getView(i, curView, parents);
            curView3.measure(widthMeasureSpec, heightMeasureSpec);
            int curWidth = curView3.getMeasuredWidth();
            if (curWidth >= parentTargetWidth) {
                return parentTargetWidth;
            }
            if (curWidth <= maxWidth) {
                count = maxWidth;
            } else {
                count = curWidth;
            }
            i++;
            maxWidth = count;
        }
        return maxWidth;
    }

    @Override
    public final void j(Context context, androidx.appcompat.view.menu.f menu) {
    }

    @Override
    public final boolean e(androidx.appcompat.view.menu.h subMenu) {
        return false;
    }

    @Override
    public final boolean h(androidx.appcompat.view.menu.h subMenu) {
        return false;
    }

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setMenu(androidx.appcompat.view.menu.f menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int y);

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the adapter the list actually holds, so position counts any header
        // rows. The menu itself comes from the wrapped adapter.
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        final androidx.appcompat.view.menu.e adapter2;
        if (adapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
            adapter2 = (androidx.appcompat.view.menu.e) headerAdapter.getWrappedAdapter();
        } else {
            adapter2 = (androidx.appcompat.view.menu.e) adapter;
        }
        MenuItem item = (MenuItem) adapter.getItem(position);
        final androidx.appcompat.view.menu.f curView3 = adapter2.c;
        // The flag passed along is 4 when this popup is also a b, otherwise 0.
        final int flags = this instanceof androidx.appcompat.view.menu.b ? 4 : 0;
        curView3.q(item, this, flags);
    }
}
