/*
 * Turns a feed-in installation into the view model of a tariff card: an icon, three label rows
 * (inverter name, feed-in period, remuneration) and the caller's callback. The icon depends on
 * whether a deactivation date is set, on the installation subtype and on the inverter's
 * third-party flag. Once a deactivation date exists, the period and remuneration text change as
 * well. Row titles come from the injected labels object.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.imagecontentcard.LabelItem;
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent;

import java.util.List;

public final class TariffCardMapper {
    public final PvInverterStrings labels;

    public TariffCardMapper(PvInverterStrings labels) {
        super();
        this.labels = labels;
    }

    public final TariffsCardComponent.ViewModel buildTariffCard(FeedInInstallation installation, boolean withInverterId, TariffsCardComponent.Callback callback) {
        // The card carries the inverter id only when asked; otherwise it is null.
        String inverterId = withInverterId ? installation.getInverter().id : null;
        PvInverterStrings labels = this.labels;
        Boolean thirdParty = installation.getInverter().isThirdParty;
        boolean isThirdParty;
        // A missing third-party flag counts as false.
        if(thirdParty != null) {
            isThirdParty = thirdParty;
        }
        else {
            isThirdParty = false;
        }

        int drawableRes;
        // A deactivation date takes priority over the subtype, so deactivated young and old
        // installations share the no_active icons.
        if(installation.getDeactivationDate() != null) {
            drawableRes = isThirdParty ? R.drawable.ic_tariff_photovoltaic_3_rdparty_no_active
                    : R.drawable.ic_tariff_photovoltaic_no_active;
        }
        else if(installation instanceof FeedInInstallation.YoungInstallation) {
            drawableRes = isThirdParty ? R.drawable.ic_tariff_photovoltaic_3_rdparty : R.drawable.ic_tariff_photovoltaic;
        }
        else {
            // Any other subtype is reported as an unexpected branch and yields a null view model,
            // which callers must handle.
            if(!(installation instanceof FeedInInstallation.OldInstallation)) {
                ErrorReporter.unexpectedBranch();
                return null;
            }

            drawableRes = isThirdParty ? R.drawable.ic_tariff_photovoltaic_3_rdparty_20 : R.drawable.ic_tariff_photovoltaic_20;
        }

        LabelItem.LabelConfig inverterTitle = new LabelItem.LabelConfig(labels.pvInverterName);
        LabelItem.LabelConfig inverterValue = new LabelItem.LabelConfig(installation.getInverter().name);
        LabelItem.LabelPair inverterRow = new LabelItem.LabelPair(inverterTitle, inverterValue);
        LabelItem.LabelConfig periodTitle = new LabelItem.LabelConfig(labels.feedinPeriod);
        String deactivationDate = installation.getDeactivationDate();
        String period;
        if(deactivationDate != null) {
            String feedInPeriod = installation.getPeriod();
            // Example: period "P" and deactivation date "D" give "P D".
            period = feedInPeriod + " " + deactivationDate;
        }
        else {
            // A period that is not already formatted is passed through labels.formatPeriod.
            period = installation.isPeriodFormatted() ? installation.getPeriod() : labels.formatPeriod(installation.getPeriod());
        }

        LabelItem.LabelConfig periodValue = new LabelItem.LabelConfig(period);
        LabelItem.LabelPair periodRow = new LabelItem.LabelPair(periodTitle, periodValue);
        LabelItem.LabelConfig remunerationTitle = new LabelItem.LabelConfig(labels.feedinRemuneration);
        // Once deactivated, the amount is replaced by two U+2010 hyphens. Otherwise remuneration
        // "R" and unit "U" give "R U".
        String remuneration = installation.getDeactivationDate() != null
                ? StringBuilders.concat("\u2010\u2010 ", installation.getUnit())
                : StringBuilders.concat(installation.getRemuneration(), " ", installation.getUnit());
        // Row order is fixed: inverter, period, remuneration.
        LabelItem.LabelPair[] rows = new LabelItem.LabelPair[3];
        rows[0] = inverterRow;
        rows[1] = periodRow;
        LabelItem.LabelConfig remunerationValue = new LabelItem.LabelConfig(remuneration);
        rows[2] = new LabelItem.LabelPair(remunerationTitle, remunerationValue);
        List list = ListUtils3.listOf(rows);
        return new TariffsCardComponent.ViewModel(inverterId, drawableRes, list, callback);
    }
}
