/*
 * Builds the title, option list and tracking names for a tariff summary bottom sheet from string
 * resources and the user's role. RoleBasedOptions decides edit and delete from role.canEdit().
 * OwnerOptions puts a details entry in front and serves that combined list from getOptions, while
 * ViewerOptions keeps the role-based list as is. Title and tracking names are the same for every
 * variant.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryBottomSheetOption;
import com.zenbetor.viconnect.logic.user.value.UserRole;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public abstract class TariffSummaryOptions {

    public final String title;
    /**
     * Holds only the role-based list. OwnerOptions leaves this field as Edit and Delete, or empty,
     * and returns its longer list from getOptions instead, so read options through getOptions.
     */
    public final List<TariffSummaryBottomSheetOption> options;
    public final LegendFragment.Tracking tracking;

    /** Base for role-based option sets; edit and delete are only offered to roles that can edit. */
    public abstract static class RoleBasedOptions extends TariffSummaryOptions {
        public RoleBasedOptions(Resources resources, UserRole role) {
            // Example: a role that can edit gets [Edit, Delete], with Delete carrying the extra
            // textBrandHighlight attribute. Any other role gets the shared empty list, and each
            // resource string is checked for null.
            super(Objects.requireNonNull(resources.getString(R.string.common_options)),
                    Objects.requireNonNull(role).canEdit()
                    ? ListUtils3.listOf(
                            new TariffSummaryBottomSheetOption[]{
                                    new TariffSummaryBottomSheetOption.Edit(
                                            Objects.requireNonNull(resources.getString(R.string.common_edit)),
                                            R.attr.textAppearanceBody2),
                                    new TariffSummaryBottomSheetOption.Delete(
                                            Objects.requireNonNull(resources.getString(R.string.common_delete)),
                                            R.attr.textAppearanceBody2,
                                            R.attr.textBrandHighlight)})
                    : (List) EmptyList.INSTANCE,
                    new LegendFragment.Tracking("tariff_summary_options", "tariff_summary_options_cancel"));
        }
    }

    /**
     * OwnerOptions overrides this; the other variants return the list given to the constructor.
     */
    public List<TariffSummaryBottomSheetOption> getOptions() {
        return options;
    }

    public static final class OwnerOptions extends RoleBasedOptions {
        public final ArrayList allOptions;

        public OwnerOptions(Resources resources, UserRole role) {
            super(resources, Objects.requireNonNull(role));
            // The details entry always comes first, followed by the role-based options.
            ArrayList combined = ListUtils3.arrayListOf(new TariffSummaryBottomSheetOption[]{
                    new TariffSummaryBottomSheetOption.Details(
                            Objects.requireNonNull(resources.getString(R.string.common_details)),
                            R.attr.textAppearanceBody2)});
            // The superclass constructor has already set options, so an editing role ends with
            // [Details, Edit, Delete] and any other role with [Details].
            combined.addAll(options);
            this.allOptions = combined;
        }

        @Override
        public final List<TariffSummaryBottomSheetOption> getOptions() {
            return allOptions;
        }
    }

    public static final class ViewerOptions extends RoleBasedOptions {
        /**
         * Adds nothing to RoleBasedOptions, so its options depend only on role.canEdit().
         */
        public ViewerOptions(Resources resources, UserRole role) {
            super(resources, role);
        }
    }

    public TariffSummaryOptions(String title, List<TariffSummaryBottomSheetOption> options,
                                LegendFragment.Tracking tracking) {
        this.title = title;
        this.options = options;
        this.tracking = tracking;
    }
}
