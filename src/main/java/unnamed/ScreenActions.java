/*
 * Presenter actions for dismissing, confirming and choosing a channel assignment item.
 */
package unnamed;

public interface ScreenActions extends com.zenbetor.vicare.common.mvp.BasePresenter {
    void onDismiss();

    void onConfirm();

    void onSelected(ChannelAssignmentItem item);
}
