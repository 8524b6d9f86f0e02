/*
 * Base pager adapter. Subclasses supply the page count, titles, page objects and the
 * view-to-object match. observable keeps the data set observers registered with the adapter, while
 * observer holds one more observer separately.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract CharSequence getPageTitle(int index);

    public abstract void startUpdate(ViewPager viewPager, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract Object instantiateItem(ViewPager viewPager, int index);

    public abstract int getCount();
}
