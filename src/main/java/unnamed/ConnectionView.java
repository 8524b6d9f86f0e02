/*
 * View contract for a connection screen: title, message, progress and a retry callback.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

public interface ConnectionView extends ComposedContract, MvpView {
    void onRetry();

    void setProgress(int i);

    void showMessage(String str);

    void showTitle(String str);
}
