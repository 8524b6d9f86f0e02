/*
 * One Function2 composable lambda class serves two screens, chosen by variant. Variant 0 draws the
 * software updates agreement content from a view state and four callbacks. Any other variant draws
 * a dialog surface around text, subtext and three buttons. The five Object fields are shared by
 * both shapes, so each branch of invoke casts them back to the types its constructor stored.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SoftwareUpdatesAgreementContent implements Function2 {
    /**
     * The view-state constructor sets 0 and the dialog constructor sets 1. invoke's default branch
     * handles every value other than 0.
     */
    public final int variant;

    /**
     * For the dialog variant these fields hold, in order, the text, subtext, confirm, decline and
     * close buttons, so the field names fit only variant 0.
     */
    public final Object state;
    public final Object onAccept;
    public final Object onDecline;
    public final Object onLinkClick;
    public final Object onClose;

    public SoftwareUpdatesAgreementContent(String text, String subtext, DialogButton confirmButton, DialogButton declineButton, DialogButton closeButton) {
        this.variant = 1;
        this.state = text;
        this.onAccept = subtext;
        this.onDecline = confirmButton;
        this.onLinkClick = declineButton;
        this.onClose = closeButton;
    }

    public SoftwareUpdatesAgreementContent(SoftwareUpdatesAgreement.ViewState uiStateAccepted, Function0 onAccept, Function0 onDecline, Function1 onLinkClick, Function1 onClose, int i) {
        this.variant = 0;
        this.state = uiStateAccepted;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.onLinkClick = onLinkClick;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.variant) {
            case 0: {
                SoftwareUpdatesAgreement.ViewState uiStateAccepted = (SoftwareUpdatesAgreement.ViewState) this.state;
                Function0 onAccept = (Function0) this.onAccept;
                Function0 onDecline = (Function0) this.onDecline;
                Function1 onLinkClick = (Function1) this.onLinkClick;
                Function1 onClose = (Function1) this.onClose;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // This branch ignores the incoming change flags and always calls the screen
                // composable with a fixed flag value, so it does not skip by itself.
                SoftwareUpdatesAgreementScreenKt.SoftwareUpdatesAgreementContent(uiStateAccepted, onAccept, onDecline, onLinkClick, onClose, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.state;
                String subtext = (String) this.onAccept;
                DialogButton confirmButton = (DialogButton) this.onDecline;
                DialogButton declineButton = (DialogButton) this.onLinkClick;
                DialogButton closeButton = (DialogButton) this.onClose;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                i = (Integer) obj2;
                // The body is skipped only when the low two bits equal 2, meaning the caller
                // reported no change, and bit 0 does not force execution.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    long containerColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getContainerColor();
                    androidx.compose.ui.Modifier testTag = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "Dialog");
                    // rememberComposableLambda keeps one lambda instance under this key across
                    // recompositions while updating what it captured, so the surface is not handed
                    // a new content object on each pass.
                    ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1611957451, true, new DialogContentLambda(text, subtext, confirmButton, declineButton, closeButton, 1), composer, 54);
                    // The surface is rectangular, uses the theme's container colour and carries
                    // the Dialog test tag.
                    SurfaceLayout.surface(testTag, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), containerColor, 0L, 0.0f, 0.0f, null, content, composer, 12582966, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
