/*
 * Holds four untyped values in public final fields, set in constructor order and never changed
 * afterwards.
 */
package unnamed;

public final class FourTuple {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FourTuple(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
