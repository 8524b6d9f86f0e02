package unnamed;

/**
 * Marker base of a screen's view and listener interfaces; declares no members.
 */
public interface BaseScreenView extends com.zenbetor.vicare.common.mvp.MvpView {
}
