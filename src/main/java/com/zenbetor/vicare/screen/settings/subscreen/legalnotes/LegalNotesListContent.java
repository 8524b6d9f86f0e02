/*
 * Composable body that draws the legal notes settings list: it pads the screen content, tags the
 * list for UI tests and hands the view state's items to valueSelector. A click on an item reaches
 * the presenter's onSettingSelected through a function reference that is kept across
 * recompositions. Unit is returned because a Kotlin Function2 needs an object result.
 */
package com.zenbetor.vicare.screen.settings.subscreen.legalnotes;

import com.zenbetor.vicare.screen.settings.value.Item;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.Divider2;
import unnamed.Preconditions5;
import unnamed.ValueSelectorUi;
import unnamed.ViDimens;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;

public final class LegalNotesListContent implements Function2 {
   public final PaddingValues contentPadding;
   public final LegalNotes.Callbacks presenter;
   public final LegalNotes.ViewState state;

   public LegalNotesListContent(PaddingValues contentPadding, LegalNotes.ViewState state, LegalNotes.Callbacks presenter) {
      this.contentPadding = contentPadding;
      this.state = state;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = (Integer)changedArg;
      // When the low two bits of changed are 2, the caller reports that no argument changed. If
      // the composer then lets the body skip, skipToGroupEnd keeps the previous output.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(androidx.compose.ui.Modifier.Companion, this.contentPadding);
         CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
         Divider2 divider = ((ViDimens)composer.consume(dimensLocal)).divider;
         // Padding is stacked: contentPadding first, then a second pass whose only non-zero side
         // is 1.0, and the test tag goes on the result.
         androidx.compose.ui.Modifier modifier = TestTagKt.testTag(Preconditions5.paddingSides(paddedModifier, 0.0F, 1.0F, 0.0F, 0.0F, 13), "legal_notes_settings_list");
         List<Item> items = this.state.getItems();
         ((ViDimens)composer.consume(dimensLocal)).getClass();
         PaddingValues listPadding = Preconditions5.paddingValues(0.0F, 0.0F, 0.0F, 96.0F, 7);
         LegalNotes.Callbacks presenter = this.presenter;
         // changed is true when presenter differs from the value recorded in the previous
         // composition, and rememberedValue is Empty on the first one. So the reference is built
         // once and then again only for a new presenter, and valueSelector keeps getting the same
         // function object.
         boolean presenterChanged = composer.changed(presenter);
         Object onItemClick = composer.rememberedValue();
         // Remembers the item click reference until the presenter changes.
         if (presenterChanged || onItemClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Arity 1 matches onSettingSelected(Setting). The list hands the clicked item's
            // setting to it.
            LegalNotesSettingSelectedReference reference = new LegalNotesSettingSelectedReference(1, presenter, LegalNotes.Callbacks.class, "onSettingSelected", "onSettingSelected(Lcom/zenbetor/vicare/screen/settings/value/Setting;)V", 0);
            composer.updateRememberedValue(reference);
            onItemClick = reference;
         }

         ValueSelectorUi.valueSelector(modifier, items, listPadding, null, (Function1)(KFunction)onItemClick, null, null, false, null, null, null, composer, 0, 2024);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
