/*
 * Renders the body of the gateway description screen inside a Compose scaffold slot. It receives
 * the slot padding, the composer and change flags, builds a modifier from that padding, and shows
 * GatewayDescriptionChangeForm with the stored view state. The two callbacks the form needs are
 * cached in the composer's remembered slots and rebuilt only when the objects they capture change,
 * so recomposition reuses the same function instances. The view state, callbacks and navigation
 * are fixed at construction and read on every call.
 */
package com.zenbetor.vicare.screen.settings.subscreen.gateway.description;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.DispatchAction3;
import unnamed.Preconditions5;
import unnamed.ViewCallbacks;
import androidx.compose.foundation.layout.PaddingValues;

public final class GatewayDescriptionChangeBody implements Function3 {
   public final GatewayDescriptionChange.ViewState viewState;
   public final GatewayDescriptionChange.GatewayDescriptionChangeCallbacks actions;
   public final ViewCallbacks navigation;

   public GatewayDescriptionChangeBody(GatewayDescriptionChange.ViewState viewState, GatewayDescriptionChange.GatewayDescriptionChangeCallbacks actions, ViewCallbacks navigation) {
      super();
      this.viewState = viewState;
      this.actions = actions;
      this.navigation = navigation;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      PaddingValues padding = (PaddingValues) p0;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      int changed = ((Number) p2).intValue();
      // When the caller has not already reported on padding, the composer compares it with the
      // last value: 4 marks it changed, 2 marks it the same.
      if ((changed & 0x6) == 0) {
         changed |= composer.changed(padding) ? 4 : 2;
      }

      // Only the masked value 18 lets the composer skip; for example, with p2 equal to 16 and
      // padding unchanged, changed becomes 18, the first argument is false and the composer may
      // jump to the group end.
      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         // consumeWindowInsets marks the insets covered by the scaffold padding as used, so
         // inset-aware modifiers inside the form do not add them a second time.
         androidx.compose.ui.Modifier modifier = WindowInsetsPaddingKt.consumeWindowInsets(Preconditions5.withPadding(androidx.compose.ui.Modifier.Companion, padding), padding);
         GatewayDescriptionChange.GatewayDescriptionChangeCallbacks callbacks = this.actions;
         boolean actionsChanged = composer.changed(callbacks);
         Object rememberedChange = composer.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         // Each rememberedValue call takes the next slot in order, so these two cache reads must
         // stay in the same sequence on every recomposition or each would receive the other's
         // object.
         if (actionsChanged || rememberedChange == empty) {
            GatewayDescriptionChangeScreenKt$GatewayDescriptionChangeScreen$1$1$2$1$1 onChange = new GatewayDescriptionChangeScreenKt$GatewayDescriptionChangeScreen$1$1$2$1$1(1,
                  callbacks, GatewayDescriptionChange.GatewayDescriptionChangeCallbacks.class, "onDescriptionChanged",
                  "onDescriptionChanged(Ljava/lang/String;)V", 0);
            composer.updateRememberedValue(onChange);
            rememberedChange = onChange;
         }

         Function1 onDescriptionChanged = (Function1) rememberedChange;
         ViewCallbacks navigation = this.navigation;
         // The non-short-circuit | makes both changed calls run every time, which keeps the
         // composer's slot reads in the same order whichever one reports a change.
         boolean dependenciesChanged = composer.changed(navigation) | composer.changed(callbacks);
         Object rememberedSave = composer.rememberedValue();
         if (dependenciesChanged || rememberedSave == empty) {
            rememberedSave = new DispatchAction3(3, navigation, callbacks);
            composer.updateRememberedValue(rememberedSave);
         }

         Function0 onSave = (Function0) rememberedSave;
         GatewayDescriptionChangeScreenKt.GatewayDescriptionChangeForm(modifier, this.viewState, onDescriptionChanged, onSave, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
