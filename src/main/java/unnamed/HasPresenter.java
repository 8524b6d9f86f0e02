/*
 * Self-typed contract for a view that holds a settable MviPresenter bound back to it.
 */
package unnamed;

public interface HasPresenter<V extends HasPresenter<V, P>, P extends MviPresenter<P, V>> {
    P getPresenter();
    void setPresenter(P presenter);
}
