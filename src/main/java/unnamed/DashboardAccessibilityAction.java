/*
 * Updates the dashboard header binding so that either the whole header acts as one clickable,
 * described control, or it acts as plain text. The enabled flag picks the mode, and the
 * description uses the fragment's string resource filled with the two stored names.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashboardAccessibilityAction implements Function1 {
    public final boolean enabled;
    public final DashboardFragment fragment;
    public final String firstName;
    public final String lastName;

    public DashboardAccessibilityAction(boolean enabled, DashboardFragment fragment, String firstName, String lastName) {
        this.enabled = enabled;
        this.fragment = fragment;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DashboardHeaderBinding dashboardHeaderBinding = (DashboardHeaderBinding) obj;
        DashboardFragment.Companion companion = DashboardFragment.Companion;
        View secondaryText = dashboardHeaderBinding.secondaryText;
        View primaryText = dashboardHeaderBinding.primaryText;
        View clickableArea = dashboardHeaderBinding.clickableArea;
        boolean enabled = this.enabled;
        clickableArea.setClickable(enabled);
        // 0 is View.VISIBLE and 8 is View.GONE, so the navigation icon appears only when the
        // header is clickable.
        dashboardHeaderBinding.navigationIcon.setVisibility(enabled ? 0 : 8);
        if (enabled) {
            // When clickable, the area is exposed to accessibility with a combined description,
            // and both text views are marked not important (2). This way screen readers announce
            // the header once.
            clickableArea.setImportantForAccessibility(1);
            clickableArea.setContentDescription(FragmentUtils.getStringSafely(this.fragment, R.string.dashboard_installation_gateway_name_description, new Object[]{this.firstName, this.lastName}));
            primaryText.setImportantForAccessibility(2);
            secondaryText.setImportantForAccessibility(2);
        } else {
            // When not clickable, the area is hidden from accessibility and the two text views are
            // exposed to it on their own.
            clickableArea.setImportantForAccessibility(2);
            primaryText.setImportantForAccessibility(1);
            secondaryText.setImportantForAccessibility(1);
        }
        return Unit.INSTANCE;
    }
}
