package com.zenbetor.vicare.screen.monetization.utils;

import android.content.res.Resources;

import java.time.temporal.ChronoUnit;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

/**
 * Resolves the texts of the monetization screens from the app's resources. Every caller builds it
 * from the app component's resources.
 */
public final class MonetizationLocator {
    public final Resources resources;

    public MonetizationLocator(Resources resources) {
        this.resources = resources;
    }

    public final String getString(int resId) {
        return this.resources.getString(resId);
    }

    /**
     * The name of the unit a price is quoted per, as the purchase screen shows its price period
     * (common_month_case_sensitive / common_year_case_sensitive; days as common_day).
     */
    public final String localizedUnit(ChronoUnit unit) {
        switch (unit) {
            case YEARS:
                return getString(R.string.common_year_case_sensitive);
            case MONTHS:
                return getString(R.string.common_month_case_sensitive);
            default:
                return getString(R.string.common_day);
        }
    }

    /**
     * The resources of a plan that can be bought; null for Basic and Unknown.
     */
    public static PlanResources getPlanResources(MonetizationPlan plan) {
        if (plan == null) {
            return null;
        }
        switch (plan) {
            case SavingAssistant:
                return PlanResources.SavingAssistant;
            case DynamicAssistantPro:
                return PlanResources.DynamicAssistantPro;
            case DynamicAssistantBasic:
                return PlanResources.DynamicAssistantBasic;
            case Plus:
                return PlanResources.Plus;
            case Pro:
                return PlanResources.Pro;
            default:
                return null;
        }
    }

    /**
     * The name (title) string of each plan that can be bought.
     */
    public enum PlanResources {
        SavingAssistant(R.string.vicareplus_package_savingsAssistant_title),
        DynamicAssistantPro(R.string.monetization_package_dynamicAssistantPro_title),
        DynamicAssistantBasic(R.string.monetization_package_dynamicAssistantBasic_title),
        Plus(R.string.monetization_package_plus_title),
        Pro(R.string.monetization_package_pro_title);

        private final int titleRes;

        PlanResources(int titleRes) {
            this.titleRes = titleRes;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }
    }
}
