/*
 * Combines the filter adapter base with a view click listener and declares no members of its own.
 */
package unnamed;

import android.view.View;

public final class ClickableFilterAdapter extends FilterAdapterBase implements View.OnClickListener {
}
