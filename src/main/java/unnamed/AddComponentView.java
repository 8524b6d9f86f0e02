/*
 * View contract a presenter drives to toggle loading and show addable components, a titled message
 * or an empty state.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSrcType;

import java.util.List;

public interface AddComponentView extends ComposedContract {
    void showLoading();
    void hideLoading();
    void showComponents(List<? extends AddComponentSrcType> components);
    void showMessage(String title);
    void showEmptyState();
}
