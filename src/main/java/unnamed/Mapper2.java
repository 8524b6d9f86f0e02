/*
 * Maps an untyped object, using the given image request options, to a ConvertedValue2.
 */
package unnamed;

public interface Mapper2<T, V> {
    ConvertedValue2 map(Object obj, ImageRequestOptions imageRequestOptions);
}
