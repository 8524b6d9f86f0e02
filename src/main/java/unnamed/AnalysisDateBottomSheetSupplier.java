/*
 * Deferred factory for the analysis date bottom sheet: each invoke() call builds a fresh
 * AnalysisDateBottomSheetScreen from the params captured at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams;
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen;

import kotlin.jvm.functions.Function0;

public final class AnalysisDateBottomSheetSupplier implements Function0 {
    /**
     * Picks the branch in invoke(); 0 and every other value lead to the same screen.
     */
    public final int variant;
    public final AnalysisDateBottomSheetParams params;

    public AnalysisDateBottomSheetSupplier(AnalysisDateBottomSheetParams param, int i) {
        this.variant = i;
        this.params = param;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.variant;
        AnalysisDateBottomSheetParams params = this.params;
        switch (id) {
            case 0: {
                int sheetId = AnalysisDateSheetConstants.SHEET_ID;
                int layoutId = AnalysisDateBottomSheetScreen.LAYOUT_ID;
                return AnalysisDateBottomSheetScreen.Companion.newInstance(params);
            }
            // Taken for any variant but 0; it builds the screen from the same params as case 0, so
            // the result does not depend on the variant.
            default: {
                int layoutId = AnalysisDateBottomSheetScreen.LAYOUT_ID;
                return AnalysisDateBottomSheetScreen.Companion.newInstance(params);
            }
        }
    }
}
