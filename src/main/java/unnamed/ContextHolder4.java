package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;

/**
 * Subclasses supply both the Android context and the Supplier.
 */
public abstract class ContextHolder4 {
    public abstract Context getContext();

    public abstract Supplier getConfig();
}
