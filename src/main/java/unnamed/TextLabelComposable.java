/*
 * Compose content lambda that renders one text label in a style chosen by kind: 0 is a search-item
 * label, 1 a full-width info note, and any other value a padded snackbar text. Each branch first
 * asks the composer whether to run, based on the changed bits, and otherwise skips to the group
 * end. Each branch also attaches its own fixed test tag to the text.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;

public final class TextLabelComposable implements Function2 {
    public final String text;
    public final int kind;

    public TextLabelComposable(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The low two bits of the changed value describe this call; (intValue & 3) == 2 means
        // nothing changed, the only case that allows skipping.
        int intValue = ((Integer) changedArg).intValue();
        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
        String label = this.text;
        boolean fallback = false;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer searchComposer = (androidx.compose.runtime.Composer) composerArg;
                // shouldExecute gets "something changed" plus bit 0 as the force flag; e.g.
                // changed 2 passes false and 0 and may skip, while 3 passes true and 1 and must
                // run.
                if (searchComposer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    androidx.compose.ui.Modifier searchModifier = TestTagKt.testTag(baseModifier, "HelpCenterSearchBar_search_item_label");
                    // The trailing 48 and 12 are the changed and default bitmasks that Compose
                    // passes along with the call.
                    HeadlineTextKt.headlineText(label, searchModifier, 0L, searchComposer, 48, 12);
                } else {
                    searchComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer noteComposer = (androidx.compose.runtime.Composer) composerArg;
                if (!noteComposer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    noteComposer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier noteModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(baseModifier, 1.0f), "InfoNoteTextTag");
                    // The note color is read from the theme's color-scheme composition local each
                    // time the branch runs, so theme changes reach the text.
                    long noteColor = ((ThemeColors3) noteComposer.consume(AppThemeKt.colorSchemeLocal)).infoNoteTextColor();
                    TextComposables2.styledTextSingleLine(label, noteModifier, noteColor, null, 0, 0, 0, null, noteComposer, 48, 248);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer snackbarComposer = (androidx.compose.runtime.Composer) composerArg;
                if (snackbarComposer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    long snackbarColor = ((ThemeColors3) snackbarComposer.consume(AppThemeKt.colorSchemeLocal)).snackbarTextColor();
                    snackbarComposer.consume(AppThemeKt.windowSizeLocal);
                    androidx.compose.ui.Modifier snackbarModifier = TestTagKt.testTag(Preconditions5.padding(baseModifier, 16.0f), "SNACKBAR_TEXT");
                    TextComposables2.styledText(0, 0, 0, 112, snackbarColor, new ColorsPalette(3), null, snackbarComposer, snackbarModifier, label);
                } else {
                    snackbarComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
