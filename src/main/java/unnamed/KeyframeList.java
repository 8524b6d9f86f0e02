package unnamed;

/**
 * Holds one value for its users; the kind says which use it was made for (2: the Resources
 * that circuit settings items read their labels from).
 */
public final class KeyframeList {
    public final Object resources;
    public final int kind;

    public KeyframeList(Object resources, int kind) {
        this.resources = resources;
        this.kind = kind;
    }
}
