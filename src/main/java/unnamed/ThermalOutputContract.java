package unnamed;

/**
 * Presenter type of the thermal output details sheet (TimestampFragment casts its presenter to it;
 * ThermalOutputDetailsPresenter implements it): ScreenBase3 plus the hook the presenter overrides when the
 * sheet's view is detached.
 */
public interface ThermalOutputContract extends ScreenBase3 {
    void onViewDetached();
}
