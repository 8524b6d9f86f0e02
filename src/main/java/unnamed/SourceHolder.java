package unnamed;

public final class SourceHolder {
    public final ProtoSource delegate;

    /**
     * Holds a single ProtoSource, fixed at construction.
     */
    public SourceHolder(ProtoSource protoSource) {
        this.delegate = protoSource;
    }
}
