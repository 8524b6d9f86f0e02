/*
 * Holds the resources and dependency holder passed in, plus one default IntConstraints built from
 * 32 and 4.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.value.IntConstraints;

public final class ConstraintsHolder {
    /**
     * Static, so every holder shares this single instance.
     */
    public static final IntConstraints defaultConstraints = new IntConstraints(32, 4);

    public final Resources resources;
    public final DependencyHolder provider;

    public ConstraintsHolder(Resources resources, DependencyHolder provider) {
        this.resources = resources;
        this.provider = provider;
    }
}
