package unnamed;

import android.content.res.Resources;

/**
 * Holds the given Resources as is; no null check is made.
 */
public final class ResourceHolder2 {
    public final Resources resources;

    public ResourceHolder2(Resources resources) {
        this.resources = resources;
    }
}
