package unnamed;

import android.content.Context;

/**
 * Maps time frames with the context's resources. Built by ProviderFactory42 kind 0; the rest of its
 * work is not in this tree.
 */
public final class TimeFrameMapper2 {
    public final Context context;

    public TimeFrameMapper2(Context context) {
        this.context = context;
    }
}
