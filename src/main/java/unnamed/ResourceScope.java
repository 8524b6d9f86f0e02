package unnamed;

/**
 * Adds no members to io.reactivex.disposables.Disposable. It exists only as a distinct type.
 */
public interface ResourceScope extends io.reactivex.disposables.Disposable {
}
