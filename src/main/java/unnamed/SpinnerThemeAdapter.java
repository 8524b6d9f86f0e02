/*
 * SpinnerAdapter that also exposes its drop-down view theme and can be refreshed.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface SpinnerThemeAdapter extends SpinnerAdapter {

    Resources.Theme getDropDownViewTheme();

    void refresh();
}
