package unnamed;

import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams;
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetPresenter;
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen;
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetView;
import dagger.internal.Factory;

/**
 * Builds the date bottom sheet's presenter from the sheet itself, its view state and its params,
 * each bound as an instance. Every call returns a new presenter; the sheet scopes it.
 */
public final class AnalysisDateBottomSheetPresenterFactory implements Factory {
    public final int kind;

    public final Factory viewProvider;

    public final Factory viewStateProvider;

    public final Factory paramsProvider;

    public AnalysisDateBottomSheetPresenterFactory(Factory viewProvider, Factory viewStateProvider, Factory paramsProvider, int kind) {
        this.kind = kind;
        this.viewProvider = viewProvider;
        this.viewStateProvider = viewStateProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public Object get() {
        // The three providers are instance bindings; a provider of another type throws
        // ClassCastException here.
        return new AnalysisDateBottomSheetPresenter(
                (AnalysisDateBottomSheetView) ((InstanceFactory) viewProvider).instance,
                (AnalysisDateBottomSheetScreen.ViewState) ((InstanceFactory) viewStateProvider).instance,
                (AnalysisDateBottomSheetParams) ((InstanceFactory) paramsProvider).instance);
    }
}
