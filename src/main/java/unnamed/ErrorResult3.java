/*
 * Indexed result that carries a failure; passing a null throwable throws at construction.
 */
package unnamed;

public final class ErrorResult3<T> extends IndexedItem<T> {

  public final Throwable throwable;

  public ErrorResult3(int i, Throwable throwable) {
    super(i);
    throwable.getClass();
    this.throwable = throwable;

  }

}
