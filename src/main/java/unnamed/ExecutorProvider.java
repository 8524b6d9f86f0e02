/*
 * Declares one method that supplies a ProvidedExecutor; implementations choose how.
 */
package unnamed;

public interface ExecutorProvider {
    ProvidedExecutor provide();
}
