package unnamed;

/**
 * Presenter type of the thermal output details sheet (TimestampFragment casts its presenter to it;
 * ThermalOutputDetailsPresenter implements it): a marker that adds no members to ScreenBase3 (the
 * pattern of ScopedDisposable).
 */
public interface ThermalOutputContract extends ScreenBase3 {
}
