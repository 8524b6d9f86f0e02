package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

/**
 * View of the mandatory app update alert (UpdateAlertFragment). The alert only shows its text; the
 * presenter handles the update button.
 */
public interface UpdateAlertView extends MvpView {
}
