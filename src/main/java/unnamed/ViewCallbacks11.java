/*
 * View-side contract with start, dismissal and item-list update callbacks, extending
 * ComposedContract.
 */
package unnamed;

import java.util.ArrayList;

public interface ViewCallbacks11 extends ComposedContract {
    void onDismissed();

    void setItems(ArrayList arrayList);

    void onStarted();
}
