package unnamed;

/**
 * View whose on/off state is set from outside through setToggled.
 */
public interface Toggleable4 extends PresenterView4 {
    void setToggled(boolean toggled);

    /**
     * The copy-schedule temperatures step's answer (CopyScheduleTemperaturesFragment's buttons; the "no"
     * button sends false through IndexedClickListener kind 3): whether the temperatures are copied too.
     */
    void onApplyClicked(boolean applyTemperatures);
}
