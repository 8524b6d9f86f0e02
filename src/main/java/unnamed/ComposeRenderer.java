/*
 * Renders one of four composable bodies, chosen by the mode fixed at construction: a snackbar for
 * a sheet, a numbered step badge, a modal with header, icon and hint text, or a pending-section
 * header. Each branch casts the three arguments to its scope, the Composer and the change flags.
 * It then asks shouldExecute whether to emit content or skip the group, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocal;

public final class ComposeRenderer implements Function3 {
    public final int mode;

    public ComposeRenderer(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        boolean skippable = false;
        switch (mode) {
            case 0: {
                SheetController sheet = (SheetController) scope;
                androidx.compose.runtime.Composer current = (androidx.compose.runtime.Composer) composer;
                int changed = (Integer) flags;
                sheet.getClass();
                // When bits 1 and 2 (mask 6) are both clear, the composer is asked about the
                // sheet: a change adds 4, no change adds 2. For example, flags 0 with a changed
                // sheet become 4. Then 4 & 19 = 4, which is not 18, so the body runs.
                if ((changed & 6) == 0) {
                    changed |= current.changed(sheet) ? 4 : 2;
                }
                if (current.shouldExecute((changed & 19) != 18, changed & 1)) {
                    String message = sheet.getContent().getMessage();
                    // A new SwitchedAction is remembered when the sheet bits read 4, or when
                    // nothing is stored yet. With flags 2 the stored action is reused.
                    boolean sheetChanged = (changed & 14) == 4;
                    Object remembered = current.rememberedValue();
                    if (sheetChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new SwitchedAction(sheet, 7);
                        current.updateRememberedValue(remembered);
                    }
                    SnackbarKt.Snackbar(message, null, 0.0f, 0L, 0.0f, (Function0) remembered, current, 0);
                } else {
                    current.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int currentStep = (Integer) scope;
                androidx.compose.runtime.Composer current = (androidx.compose.runtime.Composer) composer;
                int changed = (Integer) flags;
                if ((changed & 6) == 0) {
                    changed |= current.changed(currentStep) ? 4 : 2;
                }
                if (current.shouldExecute((changed & 19) != 18, changed & 1)) {
                    ((ViDimens) current.consume(AppThemeKt.LocalDimens)).getClass();
                    // The badge shows a one-based number, so step 0 displays 1 and step 2 displays
                    // 3. 16 is passed as the last padding value.
                    StepBadge.showBadge(currentStep + 1, 0, 0, current, Preconditions5.padding(companion, 0.0f, 0.0f, 0.0f, 16.0f, 7));
                } else {
                    current.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) scope;
                androidx.compose.runtime.Composer current = (androidx.compose.runtime.Composer) composer;
                int changed = (Integer) flags;
                columnScope.getClass();
                if ((changed & 6) == 0) {
                    changed |= current.changed(columnScope) ? 4 : 2;
                }
                // skippable becomes true only when changed & 19 equals 18, for example with flags
                // 18. In that case shouldExecute receives false.
                if ((changed & 19) == 18) {
                    skippable = true;
                }
                if (current.shouldExecute(!skippable, changed & 1)) {
                    BottomModalHeaderKt.showHeaderFromResources(null, R.string.screen_settings_heat_pump_dhw_operation_off_peak_signal, null, 0.0f, current, 0, 13);
                    // The icon is tagged ModalIcon, aligned within the column, given the theme
                    // background color in the default modal shape, and then padded by 16 on every
                    // side.
                    androidx.compose.ui.Modifier iconModifier = ComposeJavaInterop.background(columnScope.align(TestTagKt.testTag(companion, "ModalIcon")), ((ThemeColors3) current.consume(AppThemeKt.LocalColors)).getBackgroundColor(), ModalShapes.DEFAULT);
                    CompositionLocal dimensLocal = AppThemeKt.LocalDimens;
                    ((ViDimens) current.consume(dimensLocal)).getClass();
                    ImageIconKt.ContentImage(R.drawable.ic_grid, Preconditions5.paddingAll(iconModifier, 16.0f), null, 0L, 0.0f, current, 0, 28);
                    CommonHelpers2.setSizedContent((ViDimens) current.consume(dimensLocal), companion, 8.0f, current);
                    androidx.compose.ui.Modifier textModifier = TestTagKt.testTag(companion, "ModalText");
                    ((ViDimens) current.consume(dimensLocal)).getClass();
                    TextFunctionsKt.ResourceStyledText(R.string.screen_settings_heat_pump_dhw_operation_hint, Preconditions5.paddingAll(textModifier, 16.0f), 0L, new ColorsPalette(3), null, 0, 0, current, 0, 116);
                } else {
                    current.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ListItemScope itemScope = (ListItemScope) scope;
                androidx.compose.runtime.Composer current = (androidx.compose.runtime.Composer) composer;
                int changed = (Integer) flags;
                itemScope.getClass();
                // This branch tests mask 17 instead of 19 and never asks the composer about its
                // scope, so only the incoming flags decide. Flags 16 make the first argument
                // false.
                if (!current.shouldExecute((changed & 17) != 16, changed & 1)) {
                    current.skipToGroupEnd();
                } else {
                    HeaderText.render(TestTagKt.testTag(companion, "UsersScreen_PendingSection"), CommonUtils3.getStringResource(R.string.invitation_state_pending, current), null, null, current, 6, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
