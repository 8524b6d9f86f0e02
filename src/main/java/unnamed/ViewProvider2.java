/*
 * A UiComponent that exposes its view through the typed getView.
 */
package unnamed;

import android.view.View;

public interface ViewProvider2<T extends View> extends UiComponent {
    T getView();
}
