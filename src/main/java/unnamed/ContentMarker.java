/*
 * Marker interface that adds no members to BasePresenter, only a distinct type.
 */
package unnamed;

public interface ContentMarker extends BasePresenter {
}
