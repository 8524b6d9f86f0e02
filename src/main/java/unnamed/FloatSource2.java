/*
 * Narrows ValueSource5 to a source whose readValue yields a boxed Float.
 */
package unnamed;

public interface FloatSource2 extends ValueSource5 {
    Float readValue();
}
