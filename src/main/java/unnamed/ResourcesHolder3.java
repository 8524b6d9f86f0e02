/*
 * Holds an Android Resources instance; a null argument throws NullPointerException from getClass.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourcesHolder3 {

    public final Resources resources;

    public ResourcesHolder3(Resources resources) {

        resources.getClass();
        this.resources = resources;
    }
}
