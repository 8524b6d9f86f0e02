/*
 * Holds one Resources instance; a null argument throws NullPointerException at construction.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourcesHolder4 {

    public final Resources resources;

    public ResourcesHolder4(Resources resources) {
        resources.getClass();
        this.resources = resources;
    }
}
