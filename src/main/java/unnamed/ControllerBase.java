/*
 * Abstract controller bound to one final TariffDynamicPriceIntervalView; subclasses supply the
 * title resource, start and stop, schedule label, enabling and state updates.
 */
package unnamed;

public abstract class ControllerBase {

    public final TariffDynamicPriceIntervalView view;

    public ControllerBase(TariffDynamicPriceIntervalView view) {
        this.view = view;
    }

    public abstract int getTitleRes();

    public abstract void stop();

    public abstract void start();

    public abstract void setScheduleLabel(String scheduleLabel);

    public abstract void setEnabled(boolean makeEnabled);

    public abstract void updateState(boolean never, boolean isEnabled);
}
