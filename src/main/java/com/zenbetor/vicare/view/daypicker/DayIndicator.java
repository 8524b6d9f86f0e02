/*
 * Builds the today or tomorrow label from string resources. An optional text is lowercased with
 * the LocaleProvider locale and appended after a space, so Tomorrow with "Morning" yields the
 * tomorrow string plus " morning", and null yields only the label.
 */
package com.zenbetor.vicare.view.daypicker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.vicare.mobile.AppResources;

import unnamed.LocaleProvider;

public enum DayIndicator {
    Today,
    Tomorrow;

    public String localizedLabel(@Nullable String prefixText, @NonNull Context context) {
        final String dayLabel = context.getString(this == Today
                ? AppResources.StringIds.day_indicator_today
                : AppResources.StringIds.day_indicator_tomorrow);
        final String prefix = prefixText == null ? "" : " " + prefixText.toLowerCase(LocaleProvider.getLocale());
        return dayLabel + prefix;
    }
}
