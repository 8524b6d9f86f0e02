/*
 * Callback contract for showing an error message, given a nullable Integer, a string and a flag,
 * or a full exception-state bottom sheet.
 */
package unnamed;

import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetParams;

public interface ExceptionStateListener {
    void showErrorMessage(Integer num, String str, boolean z);
    void showExceptionState(ExceptionStateBottomSheetParams exceptionStateBottomSheetParams);
}
