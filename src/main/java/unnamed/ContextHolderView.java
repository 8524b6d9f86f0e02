package unnamed;

import android.content.Context;

import androidx.navigation.NavController;

/**
 * Only forwards the context to NavController; adds no behaviour of its own.
 */
public final class ContextHolderView extends NavController {
    public ContextHolderView(Context context) {
        super(context);
    }
}
