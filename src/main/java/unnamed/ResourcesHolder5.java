/*
 * Holds an Android Resources instance; the constructor's getClass() call throws
 * NullPointerException if it is null.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourcesHolder5 {
    public final Resources resources;

    public ResourcesHolder5(Resources resources) {
        resources.getClass();
        this.resources = resources;
    }
}
