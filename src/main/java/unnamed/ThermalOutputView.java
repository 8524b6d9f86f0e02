package unnamed;

/**
 * View of the thermal output details sheet (TimestampFragment; ThermalOutputDetailsPresenter's view,
 * ProviderFactory22 case 3 casts the sheet to it): a marker that adds nothing to QuantityListener
 * beyond a type of its own (the pattern of ScreenEventSource).
 */
public interface ThermalOutputView extends QuantityListener {
}
