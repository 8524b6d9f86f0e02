/*
 * Builds the entries of a feed-in options bottom sheet. Every variant carries a title and a
 * tracking pair. ActionOptions fills both from Resources and fixed keys, and offers factories that
 * wrap an id and a localized label into TariffBottomSheetOption objects. OwnerOptions.buildOptions
 * reads an OptionActivityState to decide which of those entries appear, while ReadOnlyOptions only
 * stores a role. Labels are looked up on each factory call, so the Resources passed in must stay
 * usable for as long as the factories are called.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.viconnect.logic.user.value.UserRole;

import java.util.List;
import java.util.Objects;

import unnamed.ErrorReporter;
import unnamed.GeneralUtils2;

/**
 * Both fields are public and final, so they are fixed at construction and callers read them
 * directly.
 */
public abstract class FeedinOptionBase {

    public final String title;
    public final LegendFragment.Tracking tracking;

    public FeedinOptionBase(String title, LegendFragment.Tracking tracking) {
        this.title = title;
        this.tracking = tracking;
    }

    public abstract static class ActionOptions extends FeedinOptionBase {

        public final Resources resources;

        public ActionOptions(Resources resources) {
            // A null resources throws NullPointerException here, before the object exists. Every
            // ActionOptions shares this title and these two tracking keys.
            super(resources.getString(R.string.common_options), new LegendFragment.Tracking("tariff_feedin_options", "tariff_feedin_options_close"));
            this.resources = resources;
        }

        public final TariffBottomSheetOption.DeleteInverter deleteOption(String id) {
            // DeleteInverter takes the id first and an extra colour attribute last, while
            // Reactivate and Details take the text appearance first and the id second; keep this
            // order when editing these calls.
            return new TariffBottomSheetOption.DeleteInverter(id, R.attr.textAppearanceBody2, resources.getString(R.string.common_delete), R.attr.textBrandHighlight);
        }

        public final TariffBottomSheetOption.Reactivate reactivateOption(String id) {
            return new TariffBottomSheetOption.Reactivate(R.attr.textAppearanceBody2, id, resources.getString(R.string.common_reactivate));
        }

        public final TariffBottomSheetOption.Details detailsOption(String id) {
            return new TariffBottomSheetOption.Details(R.attr.textAppearanceBody2, id, resources.getString(R.string.common_details));
        }
    }

    public static final class ReadOnlyOptions extends ActionOptions {

        public final UserRole userRole;

        public ReadOnlyOptions(Resources resources, UserRole userRole) {
            super(resources);
            // requireNonNull makes a null role fail at construction rather than on later use.
            this.userRole = Objects.requireNonNull(userRole);
        }
    }

    public static final class OwnerOptions extends ActionOptions {

        public final UserRole userRole;

        public OwnerOptions(Resources resources, UserRole userRole) {
            super(resources);
            this.userRole = Objects.requireNonNull(userRole);
        }

        /**
         * Example: Active(3) gives [Edit, Deactivate], Active(0) gives [Edit] only, and
         * Deactivated gives [Reactivate]. Any other state, including null because instanceof is
         * false for null, reports and returns null instead of a list, so callers must handle null.
         */
        public final List<TariffBottomSheetOption> buildOptions(String optionId, OptionActivityState activityState) {
            TariffBottomSheetOption.Edit editButton = activityState instanceof OptionActivityState.Active ? new TariffBottomSheetOption.Edit(R.attr.textAppearanceBody2, optionId, this.resources.getString(R.string.common_edit)) : null;

            TariffBottomSheetOption activityActionButton;
            if (activityState instanceof OptionActivityState.Active) {
                // Only a strictly positive age offers Deactivate; zero and negative ages leave
                // this slot null.
                activityActionButton = ((OptionActivityState.Active) activityState).daysOld > 0 ?
                        new TariffBottomSheetOption.Deactivate(R.attr.textAppearanceBody2, optionId, this.resources.getString(R.string.common_deactivate)) :
                        null;
            } else if (activityState instanceof OptionActivityState.Deactivated) {
                activityActionButton = this.reactivateOption(optionId);
            } else {
                ErrorReporter.reportUnexpected();
                return null;
            }

            // filterNotNull drops the null slots and keeps Edit ahead of the activity action.
            return kotlin.collections.ArraysKt.filterNotNull(new TariffBottomSheetOption[]{editButton, activityActionButton});
        }
    }

    public interface OptionActivityState {

        final class Active implements OptionActivityState {
            public final int daysOld;

            public Active(int daysOld) {
                this.daysOld = daysOld;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Active)) return false;
                Active active = (Active) o;
                return daysOld == active.daysOld;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(daysOld);
            }

            @Override
            public String toString() {
                return GeneralUtils2.concatIntBetween(daysOld, "Active(daysOld=", ")");
            }
        }

        // equals, hashCode and toString are overridden like in a data object
        final class Deactivated implements OptionActivityState {
            public static final Deactivated INSTANCE = new Deactivated();

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                return o instanceof Deactivated;
            }

            @Override
            public int hashCode() {
                return -842381864;
            }

            @Override
            public String toString() {
                return "Deactivated";
            }
        }
    }
}
