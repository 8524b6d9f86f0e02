package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerConsumptionLimitation;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerFeedinLimitation;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Resolves display strings once, at construction. Later resource changes do not reach the fields,
 * but the status methods look up their strings on every call.
 */
public final class PowerLimitationStrings {
    public final String brandName;
    public final String consumptionControlledDevices;
    public final String copiedConfirmation;
    public final String directConsumptionTitle;
    public final String directControlText;
    public final String directProductionTitle;
    public final String feedinControlledDevices;
    public final Lazy lazyTextOne;
    public final Lazy lazyTextTwo;
    public final String learnMoreUrl;
    public final Resources resources;
    public final String unknownText;

    public PowerLimitationStrings(Resources resources) {
        this.resources = resources;
        String string = resources.getString(R.string.common_zenbetorEnergyManagement_brand_zenbetor);
        this.brandName = string;
        String string2 = resources.getString(R.string.common_unknown);
        this.unknownText = string2;
        String string3 = resources.getString(R.string.paragraph14_direct_consumption_limitation_title);
        this.directConsumptionTitle = string3;
        String string4 = resources.getString(R.string.paragraph14_direct_production_limitation_title);
        this.directProductionTitle = string4;
        String string5 = resources.getString(R.string.paragraph14_consumption_limitation_14aEEBUS_direct_control);
        this.directControlText = string5;
        String string6 = resources.getString(R.string.paragraph14_consumption_limitation_controlled_devices);
        this.consumptionControlledDevices = string6;
        String string7 = resources.getString(R.string.paragraph14_feedin_limitation_controlled_devices);
        this.feedinControlledDevices = string7;
        String string8 = resources.getString(R.string.copied_confirmation);
        this.copiedConfirmation = string8;
        String string9 = resources.getString(R.string.power_limitation_learn_more_url);
        this.learnMoreUrl = string9;
        // Both lazy texts are computed on first access, not here.
        this.lazyTextOne = LazyKt.lazy(new LazyValueFunction(this, 16));
        this.lazyTextTwo = LazyKt.lazy(new ClickListener3(this, 19));
    }

    /**
     * The text is picked by the enum's ordinal, so reordering or inserting constants silently
     * changes which text is shown. Ordinals above 4 give the unknown text. A null limitation
     * throws.
     */
    public final String getConsumptionLimitationStatus(PowerConsumptionLimitation powerConsumptionLimitation, boolean z) {
        String str;
        Resources resources = this.resources;
        int ordinal = powerConsumptionLimitation.ordinal();
        if (ordinal == 0) {
            str = resources.getString(R.string.paragraph14_consumption_limitation_14aOff);
        } else if (ordinal == 1) {
            str = resources.getString(R.string.paragraph14_consumption_limitation_14aStatic);
        } else if (ordinal == 2) {
            str = resources.getString(R.string.paragraph14_consumption_limitation_14aDigitalContacts);
        } else if (ordinal == 3) {
            // Only ordinal 3 uses the flag: true selects the external-EMS wording, false the
            // direct-control wording.
            if (z) {
                str = resources.getString(R.string.paragraph14_consumption_limitation_14aEEBUS_external_ems);
            } else {
                str = resources.getString(R.string.paragraph14_consumption_limitation_14aEEBUS_direct_control);
            }
        } else if (ordinal != 4) {
            str = resources.getString(R.string.common_unknown);
        } else {
            str = resources.getString(R.string.paragraph14_consumption_limitation_14aHEMS_brand_zenbetor);
        }
        // The chosen text is inserted into the status description template.
        String stringSafe = ScheduleHelper.getStringSafe(resources, R.string.paragraph14_consumption_limitation_status_description, str);
        return stringSafe;
    }

    public final String joinWithSkiLabel(String str) {
        // Joins the ski label and the argument with one space, so label L and "x" give "L x".
        return FunctionalHelper.concat3(this.resources.getString(R.string.ski), " ", str);
    }

    /**
     * Same ordinal mapping as the consumption status: enum order matters, ordinals above 4 give
     * the unknown text, and only ordinal 3 reads the flag.
     */
    public final String getFeedinLimitationStatus(PowerFeedinLimitation powerFeedinLimitation, boolean z) {
        String str;
        Resources resources = this.resources;
        int ordinal = powerFeedinLimitation.ordinal();
        if (ordinal == 0) {
            str = resources.getString(R.string.paragraph14_feedin_limitation_deactivated);
        } else if (ordinal == 1) {
            str = resources.getString(R.string.paragraph14_feedin_limitation_activated);
        } else if (ordinal == 2) {
            str = resources.getString(R.string.paragraph14_feedin_limitation_remote);
        } else if (ordinal == 3) {
            if (z) {
                str = resources.getString(R.string.paragraph14_feedin_limitation_homeEnergyManagementSystem_external_ems);
            } else {
                str = resources.getString(R.string.paragraph14_feedin_limitation_homeEnergyManagementSystem_direct_control);
            }
        } else if (ordinal != 4) {
            str = resources.getString(R.string.common_unknown);
        } else {
            str = resources.getString(R.string.paragraph14_feedin_limitation_remoteAndHomeEnergyManagementSystem_brand_zenbetor);
        }
        String stringSafe = ScheduleHelper.getStringSafe(resources, R.string.paragraph14_feedin_limitation_status_description, str);
        return stringSafe;
    }
}
