/*
 * Holds one ResourceStrings2 reference, set at construction and never reassigned.
 */
package unnamed;

public final class SourceWrapper2 {
    public final ResourceStrings2 source;

    public SourceWrapper2(ResourceStrings2 source) {
        this.source = source;
    }
}
