/*
 * Turns a ModelLoaderRegistry into a ModelLoader2 for the given type pair.
 */
package unnamed;

public interface Converter3 <T, Y> {

    ModelLoader2<T, Y> convert(ModelLoaderRegistry model);

}
