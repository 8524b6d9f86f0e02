/*
 * Builds a state holder for a class and reports which classes it supports.
 */
package unnamed;

public interface ClassFilter {
   ComposeStateHolder createFor(Class<?> forClass);

   boolean isSupported(Class<?> forClass);
}
