/*
 * Callback for the dynamic assistant insights view model, with behaviour chosen by kind. Kind 0
 * logs a failed tariff warning load. Any other kind pushes a new screen state carrying the
 * received detailed analysis.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelCallback2 implements Function1 {
    public final int kind;
    public final DynamicAssistantInsightsViewModel viewModel;

    public ViewModelCallback2(DynamicAssistantInsightsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                Throwable th = (Throwable) arg;
                viewModel.log.error("couldn't load tariff warnings", th);
                return Unit.INSTANCE;
            }

            // Any kind other than 0 takes this branch and expects a DetailedAnalysis argument.
            default: {
                DynamicAssistantInsights.DetailedAnalysis detailedAnalysis = (DynamicAssistantInsights.DetailedAnalysis) arg;
                // The read, copy and push happen under the view model's lock. Without it, two
                // updates could copy the same state, and one would overwrite the other's change.
                synchronized (viewModel) {
                    StateViewModel stateViewModel = viewModel;
                    DynamicAssistantInsights.ScreenState screenState = (DynamicAssistantInsights.ScreenState) stateViewModel.getViewState();
                    // Only detailedAnalysisType changes; every other field is copied from the current state.
                    stateViewModel.stateProcessor.onNext(screenState.copy(screenState.getYourElectricityPrice(), screenState.getEstimatedSavings(), screenState.getReferencePrice(), screenState.getGridConsumption(), screenState.getElectricityPrice(), screenState.getElectricityPriceDescription(), screenState.getPickedDate(), screenState.getNextAllowed(), screenState.getPreviousAllowed(), screenState.getNoData(), screenState.isLoading(), screenState.getFaqUrl(), screenState.getHelpVisible(), screenState.getSelectedSampleId(), screenState.getChartDateState(), screenState.getDynamicAssistantData(), screenState.getData(), screenState.getChartConfig(), screenState.getWarning(), screenState.getHasHemsLite(), detailedAnalysis, screenState.isSupportSupported(), screenState.isFeedbackSupported(), screenState.getDataBoundTop(), screenState.getDataBoundBottom()));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
