/*
 * Implemented by anything that can hand out a ViewModelStore through a single getter.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
public interface ViewModelStoreOwner {
  ViewModelStore getViewModelStore();
}
