package unnamed;

/**
 * Pairs a short type tag with its Buffer2 payload; both are fixed at construction.
 */
public final class TaggedValue2 {
    public final short type;
    public final Buffer2 value;

    public TaggedValue2(short type, Buffer2 value){
        this.type = type;
        this.value = value;
    }
}
