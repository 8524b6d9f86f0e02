/*
 * Holds one Android Resources reference in a final field set at construction.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourceHolder4 {
    public final Resources resources;

    public ResourceHolder4(Resources resources) {
        this.resources = resources;
    }
}
