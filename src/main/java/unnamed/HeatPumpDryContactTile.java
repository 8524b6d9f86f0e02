/*
 * Dashboard tile for the heat pump dry contact, with its id, ordering index, view id, title
 * resource and analytics event name fixed in the constructor. It maps the ConsumptionStatus of the
 * supplied Addressable to an icon state and a localized status text, and falls back to the warning
 * drawable when the base class gives no icon resource.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.drycontact.ConsumptionStatus;

public final class HeatPumpDryContactTile extends DryContactTile {

    /**
     * Computed once when the class loads, from AppUtils2.orderOfType for this class, and returned
     * as the tile's index.
     */
    public static final int TAG2 = AppUtils2.orderOfType(HeatPumpDryContactTile.class);

    public HeatPumpDryContactTile(Addressable location, NotificationParams textAndValue, ResourceStrings2 resources) {
        super(location, textAndValue, resources);
        this.resources3 = resources;
        this.id = "DRY_CONTACT_HP_TILE_ID";
        this.index = TAG2;
        this.viewId = R.id.dryContactHeatPumpTile;
        this.titleRes = R.string.screen_energyData_detailed_analysis_consumption_heat_pump;
        this.analyticsName = "dashboard_drycontact_hp_open";
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final int getViewId() {
        return viewId;
    }

    @Override
    public final FunctionalState getIcon(Addressable value) {
        ConsumptionStatus consumption = value.getStatus();
        // A missing status is handled like Standby, Nothing and Unknown, with no drawable and
        // state 7; only Consuming shows the heat pump drawable with state 5.
        if (consumption == null) {
            return new FunctionalState(0, null, 7);
        }
        switch (consumption) {
            case Consuming:
                return new FunctionalState(R.drawable.ic_obng_heat_pump, null, 5);
            case Standby:
            case Nothing:
            case Unknown:
                return new FunctionalState(0, null, 7);
            // Any other status is reported to ErrorReporter and yields null.
            default:
                ErrorReporter.reportUnexpectedValue();
                return null;
        }
    }

    @Override
    public final Integer getIconResId(Addressable value) {
        // The base result is used when non-null; otherwise the warning drawable is returned, so
        // this method never returns null.
        Integer iconResId = super.getIconResId(value);
        return iconResId != null ? iconResId : R.drawable.ic_warning;
    }

    @Override
    public final String getStatusText(Addressable perspective) {
        NumberUnit<Float> elapsed = perspective.getPower();
        ResourceStrings2 strings = this.resources3;
        // A power reading is needed first: without one the text is no data available whatever the
        // status.
        if (elapsed != null) {
            ConsumptionStatus t4 = perspective.getStatus();
            if (t4 == null) {
                return strings.getString(R.string.common_no_data_available);
            }
            switch (t4) {
                case Consuming:
                    return strings.getString(R.string.value_pvImmersionHeater_status_active);
                case Standby:
                    return strings.getString(R.string.value_operatingMode_standby);
                case Nothing: case Unknown:
                    return strings.getString(R.string.common_no_data_available);
                default:
                    ErrorReporter.reportUnexpectedValue();
                    return null;
            }
        }
        return strings.getString(R.string.common_no_data_available);
    }

    @Override
    public final String getValueDescription(Addressable perspective) {
        return null;
    }

    @Override
    public final Integer getNumericValue() {
        return titleRes;
    }

    @Override
    public final String getAnalyticsName() {
        return analyticsName;
    }

    @Override
    public final Value getContentDescription(Addressable value) {
        // Reuses getValueWithUnit for the same value as the content description.
        return getValueWithUnit(value);
    }

    public final ResourceStrings2 resources3;
    public final String id;
    public final int index;
    public final int viewId;
    public final int titleRes;
    public final String analyticsName;
}
