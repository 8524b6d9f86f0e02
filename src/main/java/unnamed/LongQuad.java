/*
 * Holds four longs picked from a nine-argument constructor: arguments one, two, three and six are
 * stored as first, second, third and fourth, and the five spare arguments are not kept.
 */
package unnamed;

public final class LongQuad {
    public final long first;
    public final long fourth;
    public final long second;
    public final long third;

    public LongQuad(long first, long second, long third, long spare1, long spare2, long fourth, long spare3, long spare4, long spare5) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
