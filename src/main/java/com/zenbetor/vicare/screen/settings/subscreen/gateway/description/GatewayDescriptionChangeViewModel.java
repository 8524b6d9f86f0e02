/*
 * Holds the state of the gateway description screen and handles its callbacks, starting from the
 * default view state. On initialization it loads the registration status once through the gateway
 * service and routes the result or error to handlers built around this view model. Description
 * edits are validated and applied through updateViewState, closing the error dialog clears the
 * error flag, and navigating up asks the navigator to dismiss the screen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.gateway.description;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.mvi.StateViewModel;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.CallbackDispatcher2;
import unnamed.ConsumerCallback;
import unnamed.ContentDescriptionProvider;
import unnamed.DescriptionStateReducer;
import unnamed.DispatchingFunction03;
import unnamed.InstallationRepository;
import unnamed.ModeSwitchingConsumer;
import unnamed.NavigationManager;
import unnamed.SelectorFunction;
import unnamed.ViewModelCallback;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public final class GatewayDescriptionChangeViewModel extends StateViewModel<GatewayDescriptionChange.ViewState> implements GatewayDescriptionChange.GatewayDescriptionChangeCallbacks {
   public final String gatewayId;
   public final InstallationRepository gatewayService;
   public final NavigationManager navigator;

   static {
      CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
   }

   public GatewayDescriptionChangeViewModel(ViewIntent viewIntent, String gatewayId, InstallationRepository gatewayService, NavigationManager navigator) {
      super(GatewayDescriptionChange.Companion.getDEFAULT_STATE(), viewIntent);
      this.gatewayId = gatewayId;
      this.gatewayService = gatewayService;
      this.navigator = navigator;
   }

   @Override
   public final void onInitialized() {
      super.onInitialized();
      Maybe pending = this.gatewayService.getRegistrationStatus();
      SelectorFunction selector = new SelectorFunction(10);
      Maybe status = pending.map(new ContentDescriptionProvider(selector, 24));
      ViewModelCallback successHandler = new ViewModelCallback(this, 13);
      ModeSwitchingConsumer onSuccess = new ModeSwitchingConsumer(7, successHandler);
      CallbackDispatcher2 errorHandler = new CallbackDispatcher2(this, 14);
      // The third handler, EMPTY_ACTION, means a Maybe that completes without a value leaves the
      // state untouched; the disposable goes into viewDisposables so the subscription can be ended
      // with that set.
      Disposable disposable = status.subscribe(onSuccess, new ConsumerCallback(6, errorHandler), Functions.EMPTY_ACTION);
      this.viewDisposables.add(disposable);
   }

   @Override
   public final void onErrorCloseClick() {
      // The lock keeps the repeated getViewState reads and the onNext push together, so another
      // method synchronized on this view model cannot change the state between them.
      synchronized (this) {
         // The mask 31 keeps the first five fields; only the last flag is replaced.
         this.stateProcessor.onNext(((GatewayDescriptionChange.ViewState) this.getViewState()).copy(((GatewayDescriptionChange.ViewState) this.getViewState()).isLoading(), ((GatewayDescriptionChange.ViewState) this.getViewState()).getDescription(), ((GatewayDescriptionChange.ViewState) this.getViewState()).getInitialDescription(), ((GatewayDescriptionChange.ViewState) this.getViewState()).getValidationError(), ((GatewayDescriptionChange.ViewState) this.getViewState()).getSaveEnabled(), false));
      }
   }

   @Override
   public final void navigateUp() {
      this.navigator.dismissScreen();
   }

   @Override
   public final void onClose() {
      // No work happens at once here; a DispatchingFunction03 bound to this view model is handed
      // to addOnStopDisposable.
      this.addOnStopDisposable(new DispatchingFunction03(this, 7));
   }

   @Override
   public final void onDescriptionChange(String description) {
      GatewayDescriptionChange.ValidationError validationError;
      // Validation is by length only: 0 gives Blank, 1 to 100 gives no error, 101 or more gives
      // TooLong; a string of three spaces is accepted because its length is 3.
      if (description.length() == 0) {
         validationError = GatewayDescriptionChange.ValidationError.Blank;
      } else if (description.length() > 100) {
         validationError = GatewayDescriptionChange.ValidationError.TooLong;
      } else {
         validationError = null;
      }

      this.updateViewState(new DescriptionStateReducer(validationError, description, this));
   }
}
