/*
 * Resolves a fixed set of localized messages and labels from Android resources once, at
 * construction, and keeps them in final fields. It also formats a date in the zone of the supplied
 * TimeZoneProvider and inserts it into a resource string looked up on demand.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata;

import android.content.Context;

import com.zenbetor.vicare.R;

import java.util.Date;

import unnamed.DateFormats;
import unnamed.ResourceUtils;
import unnamed.TimeZoneProvider;

public final class TariffsContractDataStrings {
    public final Context context;
    /**
     * Despite its name, only its time zone is used, and only in formatWithDate.
     */
    public final TimeZoneProvider dateValidator;
    public final String duplicationError;
    public final String endDateInfo;
    public final String invalidConfigurationError;
    public final String minimumTwoDaysError;
    public final String okText;
    public final String requiredFieldError;
    public final String sameDayError;
    public final String billingMetersChangedError;

    /**
     * All eight strings are read eagerly from the given context, so they follow the configuration
     * the context has at that moment. A later locale change is not picked up by this instance.
     */
    public TariffsContractDataStrings(Context context, TimeZoneProvider dateValidator) {
        this.context = context;
        this.dateValidator = dateValidator;

        String string = context.getString(R.string.required_field_validation_error);
        this.requiredFieldError = string;
        String string2 = context.getString(R.string.tariff_add_contract_startDate_validation_sameDay_error);
        this.sameDayError = string2;
        String string3 = context.getString(R.string.tariff_add_contract_startDate_validation_minimumTwoDays_error);
        this.minimumTwoDaysError = string3;
        String string4 = context.getString(R.string.tariff_tariffName_duplication_error);
        this.duplicationError = string4;
        String string5 = context.getString(R.string.common_invalid_configuration);
        this.invalidConfigurationError = string5;
        String string6 = context.getString(R.string.common_ok);
        this.okText = string6;
        String string7 = context.getString(R.string.tariff_add_contract_end_date_info);
        this.endDateInfo = string7;
        String string8 = context.getString(R.string.tariff_add_contract_startDate_disabled_billing_meters_changed);
        this.billingMetersChangedError = string8;
    }

    /**
     * The date is formatted with the provider's current time zone and becomes the only format
     * argument of the resource string. The string itself is looked up on each call rather than
     * cached.
     */
    public final String formatWithDate(int resId, Date date) {
        Object[] formatArgs = {DateFormats.formatDate(dateValidator.getTimeZone(), date, 3)};
        return ResourceUtils.getStringSafely(context, resId, formatArgs);
    }
}
