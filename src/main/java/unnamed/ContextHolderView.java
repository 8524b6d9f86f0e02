package unnamed;

import android.content.Context;

/**
 * Only forwards the context to ContextBoundController; adds no behaviour of its own.
 */
public final class ContextHolderView extends ContextBoundController {
    public ContextHolderView(Context context) {
        super(context);
    }
}
