package unnamed;

import android.content.res.Resources;

/**
 * Holds one Android Resources reference in a final field.
 */
public final class ResourcesHolder2 {

    public final Resources resources;

    public ResourcesHolder2(Resources resources) {
        this.resources = resources;
    }
}
