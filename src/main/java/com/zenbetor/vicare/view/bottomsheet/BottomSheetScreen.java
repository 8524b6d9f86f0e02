package com.zenbetor.vicare.view.bottomsheet;

/**
 * Base contract of the bottom sheet screens: each sheet's view and presenter contract extends the
 * matching nested interface.
 */
public interface BottomSheetScreen {

    interface BottomSheetView {
    }

    interface BottomSheetPresenter {
    }
}
