package unnamed;

/**
 * The screen ServiceFactory4 case 2 hands to whichever working price controller the mode needs:
 * TariffWorkingPriceNextAction (TariffWorkingPriceView), TariffWorkingPriceNextAction2
 * (WorkingPriceEditView) and TariffStaticPriceEditController (TariffPriceEditView).
 */
public interface TariffEditScreen extends TariffWorkingPriceView, TariffPriceEditView {
}
