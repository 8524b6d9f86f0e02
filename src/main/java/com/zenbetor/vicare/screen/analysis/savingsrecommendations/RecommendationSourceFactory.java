/*
 * Maps a Recommendation's type to a Single that emits a RecommendationAction. Most types wrap a
 * fixed zero-argument function in an immediately emitting Single through fromAction. The
 * room-settings types first wait for the installation model and build the action from it. The
 * smart-climate type takes the first installation, maps it twice and then flat-maps to the action
 * Single. The Unknown type yields an error Single.
 */
package com.zenbetor.vicare.screen.analysis.savingsrecommendations;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;

import kotlin.jvm.functions.Function0;

import unnamed.ComponentUrlResolver;
import unnamed.SwitchFunction0;
import unnamed.MultiActionFunction;
import unnamed.LambdaDispatcher5;
import unnamed.LambdaAdapter;
import unnamed.NavigationManager;
import unnamed.MapArguments;
import unnamed.ActionHandler;
import unnamed.DispatchFunction1;
import unnamed.ValueFunctionAdapter;
import io.reactivex.Single;
import unnamed.ActionInvoker;
import unnamed.ZeroArgDispatcher;
import unnamed.ViewActionLambda2;
import unnamed.DispatchingFunction03;
import unnamed.MappingAdapter;
import unnamed.DeferredValueProvider;
import unnamed.ActionLambda3;
import unnamed.LazyTitleInitializer;
import unnamed.ErrorReporter;
import unnamed.InstallationRepository;
import unnamed.SourceSingle;
import unnamed.JustSingle;
import unnamed.Recommendation;
import unnamed.SettingsRepository;

/**
 * The class contains logic to map a Recommendation to an action to start featured for it.
 */
public final class RecommendationSourceFactory {
  public final InstallationRepository repository;
  public final InstallationModelManager installationModels;
  public final SettingsRepository settingsRepository;
  public final NavigationManager scheduler;
  public final ComponentUrlResolver errorHandler;

  public RecommendationSourceFactory(InstallationRepository repository,
          InstallationModelManager installationModels,
          SettingsRepository settingsRepository,
          NavigationManager scheduler,
          ComponentUrlResolver errorHandler) {
    this.repository = repository;
    this.installationModels = installationModels;
    this.settingsRepository = settingsRepository;
    this.scheduler = scheduler;
    this.errorHandler = errorHandler;
  }

  /**
   * The Single emits right away, but the lambda only calls action.invoke() when run() is called.
   * Subscribing therefore starts nothing by itself.
   */
  public static JustSingle fromAction(Function0 action) {
    return Single.just((RecommendationAction) () -> action.invoke());
  }

  /**
   * Provides an action to start featured fot the specified Recommendation.
   */
  @SuppressWarnings("unchecked")
  public final Single<RecommendationAction> createRecommendation(Recommendation recommendation) {
    // Grouped case labels share one body, so for example all three heating types produce the same
    // action.
    switch (recommendation.type) {
      case DhwModeRecommendation:
        return fromAction(new ZeroArgDispatcher(this, 27));
      case DhwScheduleSettingRecommendation:
        return fromAction(new LazyTitleInitializer(this, 20));
      case DhwTemperatureSettingRecommendation:
        return fromAction(new DeferredValueProvider(this, 20));
      case DhwSavingsCalculatorRecommendation:
        return fromAction(new DispatchingFunction03(this, 21));
      case HeatingTemperatureSettingsRecommendation:
        // fall through
      case HeatingScheduleRecommendation:
        // fall through
      case HeatingTemperatureLevelRecommendation:
        return fromAction(new ActionInvoker(this, 15));
      case HeatingCurveOptimizerRecommendation:
        return fromAction(new ViewActionLambda2(this, 28));
      case RoomTemperatureSettingsRecommendation:
        // fall through
      case RoomLevelSettingsRecommendation:
        // fall through
      case RoomScheduleSettingsRecommendation:
        {
          // The action is built only after the model Single emits, and an error from getModel
          // reaches the subscriber unchanged.
          SourceSingle model = installationModels.getModel();
          MapArguments transform = new MapArguments(new ActionHandler(this, 0), 13);
          return new io.reactivex.internal.operators.single.SingleMap<>(model, transform);
        }
      case GeofencingActivationRecommendation:
        // fall through
      case GeofencingConfigurationRecommendation:
        return fromAction(new SwitchFunction0(this, 17));
      case OpenWindowRecommendation:
        return fromAction(new LambdaDispatcher5(this, 20));
      case SmartClimateComponentsRecommendation:
        {
          // firstElement takes only the first emitted installation. If the source completes
          // without one, the Maybe is empty, and the flat-map to Single then signals
          // NoSuchElementException.
          io.reactivex.Maybe installation = repository.observeInstallation().firstElement();
          LambdaAdapter firstAdapter = new LambdaAdapter(new ActionLambda3(6), 10);
          io.reactivex.internal.operators.maybe.MaybeMap installationStep =
                  new io.reactivex.internal.operators.maybe.MaybeMap<>(installation, firstAdapter);
          ValueFunctionAdapter secondAdapter = new ValueFunctionAdapter(new MultiActionFunction(this, 20), 4);
          io.reactivex.internal.operators.maybe.MaybeMap componentsStep =
                  new io.reactivex.internal.operators.maybe.MaybeMap<>(installationStep, secondAdapter);
          // Unlike the other branches, this one also passes the recommendation itself into the
          // action builder.
          MappingAdapter actionAdapter = new MappingAdapter(new DispatchFunction1(6, this, recommendation), 10);
          return new MaybeFlatMapSingle<>(componentsStep, actionAdapter);
        }
      case Unknown:
        // This is signalled as an error Single rather than thrown, so subscribers receive the
        // IllegalArgumentException in their error path.
        return Single.error(new IllegalArgumentException("Unknown recommendation type should not be displayed"));
      default:
        // Any type not listed above is reported here, and the method then returns null.
        ErrorReporter.reportUnexpectedBranch();
    }

    return null;
  }

  /**
   * A result-less action that the caller runs to start the feature linked to a recommendation.
   */
  public interface RecommendationAction {
    void run();
  }
}
