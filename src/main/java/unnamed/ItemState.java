/*
 * State query on an item: whether it is ready and whether it is valid.
 */
package unnamed;

public interface ItemState<R> {

    boolean isReady();

    boolean isValid();
}
