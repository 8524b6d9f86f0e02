/*
 * Draws the gateway description screen's main content: a full-screen progress wrapper driven by
 * the view state's loading flag, whose inner content is a remembered composable lambda built from
 * the callbacks, view state and navigation, plus an error dialog while the state asks for one.
 * Closing the dialog calls onErrorCloseClick on the callbacks through a function reference cached
 * in the composer.
 */
package com.zenbetor.vicare.screen.settings.subscreen.gateway.description;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.AppUtils;
import unnamed.ComposeScreenLambda9;
import unnamed.ViewCallbacks;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class GatewayDescriptionChangeContent implements Function2 {
   public final GatewayDescriptionChange.ViewState viewState;
   public final GatewayDescriptionChange.GatewayDescriptionChangeCallbacks actions;
   public final ViewCallbacks navigation;

   public GatewayDescriptionChangeContent(GatewayDescriptionChange.ViewState viewState, GatewayDescriptionChange.GatewayDescriptionChangeCallbacks actions, ViewCallbacks navigation) {
      super();
      this.viewState = viewState;
      this.actions = actions;
      this.navigation = navigation;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
      int changed = ((Number) p1).intValue();
      // With no parameters only the low flag bits matter: a masked value of 2 lets the composer
      // skip, while 0, 1 or 3 pass true.
      if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 1)) {
         GatewayDescriptionChange.ViewState state = this.viewState;
         GatewayDescriptionChange.GatewayDescriptionChangeCallbacks callbacks = this.actions;
         FullScreenProgressKt.FullScreenProgress(state.isLoading(), null, 0L, 0L,
               (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1351077315, true, new ComposeScreenLambda9(callbacks, state, this.navigation, 4), composer, 54), composer, 196608, 30);
         if (state.getShowError()) {
            // Each branch opens its own replace group with a distinct key, so toggling showError
            // swaps the whole group and the remembered close callback is dropped or recreated
            // instead of landing in another branch's slot.
            composer.startReplaceGroup(-639183218);
            boolean actionsChanged = composer.changed(callbacks);
            Object remembered = composer.rememberedValue();
            // A new onErrorCloseClick reference is made only on first composition or when
            // callbacks is a different object; otherwise the cached one is passed to ErrorDialog.
            if (actionsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
               GatewayDescriptionChangeScreenKt$GatewayDescriptionChangeScreen$1$2$1 onErrorClose = new GatewayDescriptionChangeScreenKt$GatewayDescriptionChangeScreen$1$2$1(0,
                     callbacks, GatewayDescriptionChange.GatewayDescriptionChangeCallbacks.class, "onErrorCloseClick", "onErrorCloseClick()V", 0);
               composer.updateRememberedValue(onErrorClose);
               remembered = onErrorClose;
            }

            AppUtils.ErrorDialog(null, (Function0) remembered, composer, 0, 1);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-639093845);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
