/*
 * Supplies a class adapter typed to whatever target class the caller passes in.
 */
package unnamed;

public interface ClassAdapterProvider {
    <T> ClassAdapter<T> provideFor(Class<T> targetClass);
}
