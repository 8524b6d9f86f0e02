package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.common.log.Logger;

/**
 * Hands presenters the context and resources they read their texts from. Built from a context
 * (context and its resources) or from resources alone (then context is null).
 */
public final class ResourceProvider {
    public static final TaggedLogger logger = Logger.forClass(ResourceProvider.class);

    public final Context context;

    public final Resources resources;

    public ResourceProvider(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    public ResourceProvider(Resources resources) {
        this.context = null;
        this.resources = resources;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Resources getResources() {
        return this.resources;
    }

    public final String getString(int resId) {
        return this.resources.getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return this.resources.getString(resId, formatArgs);
    }

    /**
     * An unknown resource id gives an empty string instead of an exception.
     */
    public final String getStringOrEmpty(int resId, Object... formatArgs) {
        try {
            return this.resources.getString(resId, formatArgs);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    /**
     * Formats resId with the strings of argResIds, in order.
     */
    public final String getFormattedString(int[] argResIds, int resId) {
        Object[] args = new Object[argResIds.length];
        for (int i = 0; i < argResIds.length; i++) {
            args[i] = this.resources.getString(argResIds[i]);
        }
        return this.resources.getString(resId, args);
    }
}
