/*
 * Renders menu item text in Compose in one of four modes chosen by `mode`. Each mode is called
 * with a scope, a composer and changed flags. Mode 0 shows the label as info text in the accent
 * color. Mode 1 shows it as a padded label tagged `menu_item_label`, and mode 2 as a caption
 * tagged `menu_item_caption`, both in the primary text color. Any other mode shows it as the value
 * of a ventilation bypass position row tagged `BYPASS_INFO`. Every mode checks the changed flags
 * first and skips to the group end when the body need not run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ItemContentRenderer implements Function3 {
    public final int mode;
    public final String label;

    /**
     * The constructor takes `label` first and `mode` second, the reverse of the field order.
     */
    public ItemContentRenderer(String label, int mode) {
        this.mode = mode;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int mode = this.mode;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        boolean falseFlag = false;
        
        switch (mode) {
            case 0:
                {
                    ComposerScope2 scope = (ComposerScope2) scopeObj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = ((Integer) changedObj).intValue();
                    // `getClass` throws `NullPointerException` on a null scope before anything is
                    // drawn. The scope is not read again after this.
                    scope.getClass();
                    
                    // The mask 17 keeps bits 0 and 4, and the body runs unless only bit 4 is set.
                    // For example, changed 16 gives 16 & 17 = 16 and may skip, while 17 gives 17
                    // and runs. All four modes use the same test.
                    if (composer.shouldExecute((changed & 17) != 16 ? true : falseFlag, changed & 1)) {
                        // The accent color is read from the theme's color scheme composition local
                        // during composition.
                        InfoText.show(
                                0, 0, 0, 122, 
                                ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).accentText(), 
                                null, null, composer, null, label
                        );
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposerScope2 scope = (ComposerScope2) scopeObj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = ((Integer) changedObj).intValue();
                    scope.getClass();
                    
                    if (composer.shouldExecute((changed & 17) != 16 ? true : falseFlag, changed & 1)) {
                        ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                        // Builds the label modifier from the plain `Modifier` with padding values
                        // 8, 0, 0, 0, then tags it `menu_item_label` so tests can find it.
                        androidx.compose.ui.Modifier labeledModifier = TestTagKt.testTag(
                                Preconditions5.padding(modifierCompanion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 
                                "menu_item_label"
                        );
                        long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).primaryText();
                        HeadlineTextKt.labelText(label, labeledModifier, color, null, composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ComposerScope2 scope = (ComposerScope2) scopeObj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = ((Integer) changedObj).intValue();
                    scope.getClass();
                    
                    if (composer.shouldExecute((changed & 17) != 16 ? true : falseFlag, changed & 1)) {
                        long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).primaryText();
                        androidx.compose.ui.Modifier labeledModifier = TestTagKt.testTag(modifierCompanion, "menu_item_caption");
                        // The caption uses the same primary text color as mode 1 but has no
                        // padding, only the `menu_item_caption` tag.
                        HeadlineTextKt.captionText(label, labeledModifier, color, composer, 48, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default mode expects a `ModifierProvider` rather than a `ComposerScope2`
                    // as its first argument. A caller passing the other type fails at this cast.
                    ModifierProvider provider = (ModifierProvider) scopeObj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = ((Integer) changedObj).intValue();
                    provider.getClass();
                    
                    if (composer.shouldExecute((changed & 17) != 16 ? true : falseFlag, changed & 1)) {
                        ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                        // The row's title is the ventilation bypass position string resource. Its
                        // value slot is a remembered composable lambda that shows `label` through
                        // `StringContentLambda` with kind 3.
                        SettingsComponents.showLabeledValue(
                                com.zenbetor.vicare.R.string.screen_ventilationBypass_info_position,
                                TestTagKt.testTag(modifierCompanion, "BYPASS_INFO"),
                                null,
                                0L, 
                                null, 
                                ComposableLambdaKt.rememberComposableLambda(-1549343761, true, new StringContentLambda(label, 3), composer, 54),
                                0L, 
                                0L, 
                                null, 
                                0L, 
                                0.0f, 
                                null, 
                                composer, 
                                12582960, 
                                0, 
                                98172
                        );
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
