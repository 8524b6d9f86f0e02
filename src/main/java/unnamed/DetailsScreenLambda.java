/*
 * A single Compose content lambda class serves two screens, and each constructor fixes which one
 * through kind. Kind 0 renders generic content through ContentRenderer with a layout state and a
 * content builder. Kind 1 renders the feature-details screen content with its screen state and a
 * cancel callback. The state and payload fields are shared between the two, and invoke casts them
 * back according to kind. Both branches ignore the incoming changed-flags value and pass
 * updateChangedFlags(1) instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetails;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailsScreenLambda implements Function2 {
    /**
     * 0 selects the ContentRenderer branch and 1 the details-screen branch. Only these two
     * constructors set it.
     */
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * A LazyLayoutState when kind is 0, a ScreenState when kind is 1.
     */
    public final Object state;
    public final Function0 onAction;
    /**
     * A ContentBuilder when kind is 0, the cancel Function0 when kind is 1.
     */
    public final Object payload;

    /**
     * The trailing int is not stored.
     */
    public DetailsScreenLambda(Function0 onAction, androidx.compose.ui.Modifier modifier, LazyLayoutState layoutState, ContentBuilder contentBuilder, int i) {
        this.kind = 0;
        this.onAction = onAction;
        this.modifier = modifier;
        this.state = layoutState;
        this.payload = contentBuilder;
    }

    public DetailsScreenLambda(androidx.compose.ui.Modifier modifier, MonetizationFeatureDetails.ScreenState screenState, Function0 onAction, Function0 onCancel, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = screenState;
        this.onAction = onAction;
        this.payload = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LazyLayoutState layoutState = (LazyLayoutState) this.state;
                ContentBuilder contentBuilder = (ContentBuilder) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentRenderer.renderContent(this.onAction, this.modifier, layoutState, contentBuilder, composer, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            // This branch is reached for kind 1, the only other value either constructor sets.
            default:
                MonetizationFeatureDetails.ScreenState screenState = (MonetizationFeatureDetails.ScreenState) this.state;
                Function0 onCancel = (Function0) this.payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MonetizationFeatureDetailsScreenKt.ScreenContent(this.modifier, screenState, this.onAction, onCancel, composer2, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
