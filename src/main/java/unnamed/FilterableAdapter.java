/*
 * Abstract base for list adapters that are both BaseAdapter and Filterable.
 */
package unnamed;

import android.widget.BaseAdapter;
import android.widget.Filterable;

public abstract class FilterableAdapter extends BaseAdapter implements Filterable {
}
