/*
 * Callback that accepts an object, tests two objects and handles a ResourceDisposable.
 */
package unnamed;

public interface ResultListener8<R> {
    void accept(Object obj);

    boolean test(Object obj, Object obj2);

    void handle(ResourceDisposable resourceDisposable);
}
