package unnamed;

import okio.Buffer;

/**
 * Pairs a short type tag with its Buffer payload; both are fixed at construction.
 */
public final class TaggedValue2 {
    public final short code;
    public final Buffer value;

    public TaggedValue2(short type, Buffer value){
        this.code = type;
        this.value = value;
    }
}
