package unnamed;

import android.content.res.Resources;

/**
 * Texts from the app resources. Built by ServiceFactoryProvider3 kind 8 and ServiceFactory16 kind 7;
 * the rest of its work is not in this tree.
 */
public final class ResourceTextProvider {
    public final Resources resources;

    public ResourceTextProvider(Resources resources) {
        this.resources = resources;
    }
}
