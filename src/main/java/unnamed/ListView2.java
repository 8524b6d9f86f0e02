/*
 * View contract for a list screen that can be cleared, filled, set to loading, or shown with a
 * message or an error.
 */
package unnamed;

import java.util.ArrayList;

public interface ListView2 extends ComposedContract, ScheduleListener {
    void clearItems();

    void setItems(final ArrayList list);

    void setLoading(final boolean z);

    void setMessage(final String s);

    void showError(final String s);

    void showItems(final String str, final ArrayList list, final boolean z);
}
