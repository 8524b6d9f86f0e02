package unnamed;

import com.zenbetor.vicare.service.notification.popup.PopupNotification;
import com.zenbetor.vicare.view.alert.AlertListWidget;
import java.util.List;

/**
 * The ventilation filter screen (FilterInfoFragment) as FilterChangePresenter and its filter
 * update (ScreenUpdateConsumer kind 1) fill it: the filter dates and counts as row captions (a null
 * caption hides the row), the alerts, the filter exchange button and the popup snackbar.
 */
public interface FilterChangeView extends ComposedContract {
    void setLastChangeDate(String lastChangeDate);

    void setExpirationDate(String expirationDate);

    void setOverdueDays(String overdueDays);

    void setPollution(String pollution);

    void setRemainingDays(String remainingDays);

    void setAlerts(List<AlertListWidget.AlertItem> alerts);

    /**
     * Shows the start-filter-exchange button when the filter change command can be executed.
     */
    void setChangeFilterEnabled(boolean enabled);

    void showPopupSnackbar(PopupNotification.NotificationType notificationType, int snackbarTextId);
}
