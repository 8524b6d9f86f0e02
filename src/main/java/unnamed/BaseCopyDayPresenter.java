package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * Base of the copy-day step presenters. The fragments reach it as CopyDayPresenter; the next
 * button, a row's checked state and a row's change go on to the step's confirmSelection,
 * isSelected and onDaySelected.
 */
public abstract class BaseCopyDayPresenter extends GatewayModelPresenter<CopyDayView> implements CopyDayPresenter {

    public BaseCopyDayPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, CopyDayView view) {
        super(installationModelManager, connectionManager, view);
    }

    public abstract String getScreenKey();

    /**
     * The step's screen name is its screen key.
     */
    @Override
    public String getScreenName() {
        return getScreenKey();
    }

    public abstract void confirmSelection();

    public abstract void onDaySelected(WeekDay weekDay, boolean checked);

    public abstract boolean isSelected(WeekDay weekDay);

    private boolean started;

    /**
     * Each start sets the step's view up through onAttached (firstTime only on the first start), as
     * the assistant's day selection (ScheduleDaysSelectionPresenter) sets up its day list on start.
     */
    @Override
    public void onStart() {
        super.onStart();
        onAttached(!started);
        started = true;
    }

    /**
     * Hook for subclasses: the view is set up; firstTime is true on the first start.
     */
    public void onAttached(boolean firstTime) {
    }

    @Override
    public final void onNextClicked() {
        confirmSelection();
    }

    @Override
    public final boolean isItemSelected(WeekDay day) {
        return isSelected(day);
    }

    @Override
    public final void onCheckedChanged(WeekDay day, boolean checked) {
        onDaySelected(day, checked);
    }
}
