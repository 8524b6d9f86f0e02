package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds one value for its users; the kind says which use it was made for (2: the Resources
 * that circuit settings items read their labels from; 0: the package details screen's data
 * sources, held in items).
 */
public final class KeyframeList {
    public final Object resources;
    public final int kind;

    /**
     * The package details screen's data sources, one per plan kind, in the order
     * PackageDetailsFragment lists them; PackageDetailsViewModel loads its plan from the first that
     * supports it. Empty for the other uses.
     */
    public final List<PlanDataProvider> items;

    public KeyframeList(Object resources, int kind) {
        this.resources = resources;
        this.kind = kind;
        this.items = Collections.emptyList();
    }

    public KeyframeList(PlanDataProvider... items) {
        this.resources = null;
        this.kind = 0;
        this.items = Collections.unmodifiableList(Arrays.asList(items));
    }
}
