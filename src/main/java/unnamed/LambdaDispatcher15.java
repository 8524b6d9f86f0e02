/*
 * A single Function2 whose behaviour is chosen by selector. Selector 0 returns its first argument
 * and 1 merges two AnalysisData values. Selectors 2 to 4 are composable bodies for two toolbars
 * and a product-label image, while 5 and 6 render a room selector preview and a fuel level error
 * message. Any other value returns the first argument unchanged. Both arguments are untyped, so
 * each case casts them, and a mismatched call throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevelScreenKt;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;

public final class LambdaDispatcher15 implements Function2 {
    public final int selector;

    public LambdaDispatcher15(int selector) {
        super();
        this.selector = selector;
    }

    /**
     * The first int is ignored; both constructors only store selector.
     */
    public LambdaDispatcher15(int dummy, int selector) {
        super();
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object invoke2;

        // Cases 0 to 4 return directly; cases 5 and 6 and the default fall through to the shared
        // invoke2 return.
        switch ((selector)) {
        
            case 0: {
                final ReportConfiguration config = (ReportConfiguration) first;
                // Passes the configuration through unchanged; the cast only checks its type, and
                // second is ignored.
                return config;
            }
            case 1: {
                final AnalysisData data = (AnalysisData) first;
                final AnalysisData other = (AnalysisData) second;

                final AnalysisData merge = AnalysisData.Operations.merge(data, other);
                return merge;
            }
            case 2: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;

                // Unboxing second throws NullPointerException if it is null.
                final int changed = (Integer) second;

                // The toolbar is drawn only when composer.n returns true for bit 0 of changed and
                // for whether its low two bits differ from binary 10. Otherwise composer.skipToGroupEnd() runs
                // instead. Cases 3 and 4 follow the same rule.
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {

                    final long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor();

                    // The test tag lets UI tests find this toolbar; its colour comes from the
                    // theme's toolbar colour read just above.
                    ToolbarComposeFunctionsKt.Toolbar(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "FirmwareUpdateError_toolbar"), com.zenbetor.vicare.R.string.software_update_vt300e_update_failure_toolbar, 0L, color, null, null, null, composer, 6, 116);

                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {

                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;

                final int changed = (Integer) second;

                // Same skip rule as case 2; only the test tag and the string resource differ.
                if (composer.shouldExecute((changed & 0x3) != 2, changed & 0x1)) {
                    final long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor();
                    ToolbarComposeFunctionsKt.Toolbar(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "Opto1UnsupportedFirmware_toolbar"), com.zenbetor.vicare.R.string.commissioning_registration_failed, 0L, color, null, null, null, composer, 6, 116);
                    
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {

                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;

                final int changed = (Integer) second;

                if (composer.shouldExecute((changed & 0x3) != 2, changed & 0x1)) {
                    // The image is drawn with a null content description.
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_settings_product_label_vitoair, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            
            case 5: {
                // Ignores second and passes interleaveBits(1) as the change flags, the same value
                // case 6 uses.
                RoomSelectorScreensKt.RoomSelectorPreview(AppUtils2.interleaveBits(1), (androidx.compose.runtime.Composer) first);
                invoke2 = Unit.INSTANCE;
                break;
            }
            case 6: {

                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                FuelLevelScreenKt.ErrorMessage(AppUtils2.interleaveBits(1), composer);
                invoke2 = Unit.INSTANCE;


                break;
            }
            default:
                // Unknown selectors return first without any cast.
                invoke2 = first;
                

        }
        return invoke2;
    }
}
