/*
 * Looks up a FloatSampler by integer index. With a single method it can be supplied as a lambda.
 */
package unnamed;

public interface IndexedProvider4 {
    FloatSampler get(int index);
}
