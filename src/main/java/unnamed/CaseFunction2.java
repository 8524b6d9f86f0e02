/*
 * Acts as a one-argument Kotlin function whose case is fixed by classId: case 1 finds how far a
 * backspace reaches before the cursor, case 2 maps analysis data with the default config, case 3
 * packs a rounded size, and any id above 3 tests a remote controller view state. obj must have the
 * type its case casts it to, or a ClassCastException is thrown.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteController;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CaseFunction2 implements Function1 {
    public final int classId;

    public CaseFunction2(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int caseId = this.classId;
        boolean matches = false;
        int precedingIndex = -1;
        switch (caseId) {
            case 0:
                ((androidx.compose.ui.focus.c) obj).a(false);
                return Unit.INSTANCE;
            case 1:
                TextSelectionNavigator textSelectionNavigator = (TextFieldSelectionNavigator) obj;
                String text = textSelectionNavigator.transformedText.getText();
                long selection = textSelectionNavigator.selection;
                int unsetRange = PackedRange.unset;
                // The cursor is the low 32 bits of the packed selection. At cursor 0,
                // precedingIndex stays -1 and null is returned.
                int cursor = (int) (4294967295L & selection);
                if (cursor > 0) {
                    androidx.emoji2.text.d emojiCompat = SharedHelpers2.getEmojiCompat();
                    if (emojiCompat == null) {
                        // Without the helper, the step back is one code point, so a surrogate pair
                        // counts as one.
                        precedingIndex = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                    } else if ((precedingIndex = emojiCompat.b(cursor - 1, text)) < 0 && cursor > 0) {
                        precedingIndex = Character.offsetByCodePoints(text, cursor, -1);
                    }
                }
                if (precedingIndex == -1) {
                    return null;
                }
                // The first argument is the distance from the preceding index to the cursor: text
                // "ab", cursor 2 and no helper give precedingIndex 1, so DeleteTextCommand(1, 0).
                return new DeleteTextCommand(((int) (textSelectionNavigator.selection & 4294967295L)) - precedingIndex, 0);
            case 2:
                AnalysisDataSet analysisDataSet = (AnalysisDataSet) obj;
                analysisDataSet.getClass();
                return AnalysisMapper.map(analysisDataSet, AnalysisDefaults.config);
            case 3:
                FloatVector2 vector = (FloatVector2) obj;
                int roundedX = Math.round(vector.x);
                if (roundedX < 0) {
                    roundedX = 0;
                }
                int roundedY = Math.round(vector.y);
                if (roundedY < 0) {
                    roundedY = 0;
                }
                // After clamping negatives to 0, x goes in the high 32 bits and y in the low 32
                // bits; (3.6, -2.0) rounds to 4 and 0, giving 4L << 32.
                return new IntSizeValue((((long) roundedX) << 32) | (((long) roundedY) & 4294967295L));
            default:
                VentilationAssignRemoteController.ViewState viewState = (VentilationAssignRemoteController.ViewState) obj;
                viewState.getClass();
                // True only with exactly one available controller, an assigned id and no load
                // running.
                if (viewState.getAvailableControllers().size() == 1 && viewState.getAssignedControllerId() != null && !viewState.isLoading()) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
        }
    }
}
