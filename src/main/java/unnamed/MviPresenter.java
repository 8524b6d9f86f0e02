/*
 * Presenter contract whose self-referencing type parameters tie each presenter to a view type that
 * names it back.
 */
package unnamed;

public interface MviPresenter<P extends MviPresenter<P, V>, V extends HasPresenter<V, P>> {
    V getView();

    void onStart();

    void onStop();

    void attachView(V view);
}
