/*
 * One Function1 whose kind selects among three uses of the stored flag: kind 0 builds a
 * promotional banner view from a Context, kind 1 marks a semantics node disabled when the flag is
 * false, and any other kind sets a role and the selected state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.semantics.SemanticsProperties;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class PromotionalBannerFunction implements Function1 {
    public final int kind;
    public final boolean value;

    public PromotionalBannerFunction(int i, boolean z) {
        this.kind = i;
        this.value = z;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean value = this.value;
        switch (this.kind) {
            case 0: {
                Context context = (Context) obj;
                context.getClass();
                PromotionalBannerView promotionalBannerView = new PromotionalBannerView(context, null, 0, 6, null);
                promotionalBannerView.setId(R.id.promotionalBanner);
                // Banners are loaded only when the flag is false; with true the view is returned
                // without loading any.
                if (!value) {
                    // The simple class name of the heating curve screen is passed as the first
                    // argument to loadBanners, followed by the two banner types.
                    String simpleName = HeatingCurveScreen.class.getSimpleName();
                    PromotionalBannerType[] promotionalBannerTypeArr = {PromotionalBannerType.VicarePlusHeatingCurveOptimizer, PromotionalBannerType.VicarePlusSmartHeatingCurve};
                    promotionalBannerView.loadBanners(simpleName, promotionalBannerTypeArr[0], promotionalBannerTypeArr[1]);
                }
                return promotionalBannerView;
            }
            case 1: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                if (!value) {
                    // With true nothing is set, so the node keeps its default enabled state.
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(receiver);
                }
                return Unit.INSTANCE;
            }
            default: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                // Every call sets role 3 regardless of the flag; only the selected value follows
                // it.
                ComposeJavaInterop.setRole(receiver, 3);
                androidx.compose.ui.semantics.SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getSelected();
                Boolean boxedValue = value;
                key.getClass();
                receiver.set(key, boxedValue);
                return Unit.INSTANCE;
            }
        }
    }
}
