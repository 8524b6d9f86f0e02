/*
 * One Function1 with two unrelated behaviours chosen by constructor. The feature constructor
 * yields a function mapping a heating-curve ViewState to a copy carrying autopilot feature and
 * plan-access data; the pager constructor yields one that installs a pair of semantics actions on
 * a SemanticsPropertyReceiver. Field types depend on caseIndex and invoke casts them back, so the
 * input must match the constructor used.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.semantics.SemanticsActions;

import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class PagerAndFeatureUpdater implements Function1 {
    /**
     * 0 from the feature constructor, 1 from the pager one; any value other than 0 takes the pager
     * branch.
     */
    public final int caseIndex;
    /**
     * AutopilotFeature, possibly null, or PagerState.
     */
    public final Object primary;
    /**
     * PlanAccess or CoroutineScope.
     */
    public final Object secondary;
    /**
     * Feature case: forces the active value true. Pager case: chooses which action pair is
     * installed.
     */
    public final boolean flag;

    // Pager overload
    public PagerAndFeatureUpdater(boolean flag, PagerState pagerState, kotlinx.coroutines.CoroutineScope provider) {
        this.caseIndex = 1;
        this.flag = flag;
        this.primary = pagerState;
        this.secondary = provider;
    }

    // Feature overload
    public PagerAndFeatureUpdater(AutopilotFeature feature, FreemiumManager.PlanAccess access, boolean flag) {
        this.caseIndex = 0;
        this.primary = feature;
        this.secondary = access;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object input) {
        int branch = this.caseIndex;
        Integer nullLimit = null;
        Object secondary = this.secondary;
        Object primary = this.primary;
        boolean flag = this.flag;
        switch (branch) {
            case 0: {
                // Feature case: update ViewState fields
                AutopilotFeature feature = (AutopilotFeature) primary;
                FreemiumManager.PlanAccess access = (FreemiumManager.PlanAccess) secondary;
                HeatingCurveScreen.ViewState state = (HeatingCurveScreen.ViewState) input;
                state.getClass();
                // Example: hasAccess false with flag true still gives true.
                boolean active = access.hasAccess() || flag;
                MonetizationLocator.PlanResources resources = access.getResources();
                // Without plan resources the limit is null; otherwise it is the title resource id.
                Integer limit = resources != null ? Integer.valueOf(resources.getTitleRes()) : nullLimit;
                // False for a null feature, otherwise the feature's enabled value.
                boolean isFreemium = feature != null && feature.enabled;
                return HeatingCurveScreen.ViewState.copy(
                        state,
                        null, false, false, false, false,
                        feature, active, limit, access.getParams(), isFreemium, 31
                );
            }
            default: {
                // Pager case: set scroll/page actions
                PagerState pagerState = (PagerState) primary;
                kotlinx.coroutines.CoroutineScope provider = (kotlinx.coroutines.CoroutineScope) secondary;
                SemanticsPropertyReceiver node = (SemanticsPropertyReceiver) input;
                // flag selects one of two pairs: y and A holding b and c, or z and B holding d and
                // e. Every action captures the coroutine scope and the pager state, and each
                // LabeledAction gets null as its first argument.
                if (flag) {
                    androidx.compose.foundation.pager.b scrollForwardAction = new androidx.compose.foundation.pager.b(provider, pagerState);
                    node.set(SemanticsActions.y, new LabeledAction<>(null, scrollForwardAction));
                    androidx.compose.foundation.pager.c pageForwardAction = new androidx.compose.foundation.pager.c(provider, pagerState);
                    node.set(SemanticsActions.A, new LabeledAction<>(null, pageForwardAction));
                } else {
                    androidx.compose.foundation.pager.d scrollBackwardAction = new androidx.compose.foundation.pager.d(provider, pagerState);
                    node.set(SemanticsActions.z, new LabeledAction<>(null, scrollBackwardAction));
                    androidx.compose.foundation.pager.e pageBackwardAction = new androidx.compose.foundation.pager.e(provider, pagerState);
                    node.set(SemanticsActions.B, new LabeledAction<>(null, pageBackwardAction));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
