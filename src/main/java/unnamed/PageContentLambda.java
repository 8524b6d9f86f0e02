/*
 * Restart callback that stores every argument of one ListPicker call, so the Compose runtime can
 * repeat that call when the scope recomposes. invoke casts its first argument to the Composer,
 * ignores the second, and passes the stored values straight back into
 * PickerComposables.ListPicker.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.pickers.PageHorizontalAlignment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class PageContentLambda implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final ArrayList items;
   public final String title;
   public final boolean enabled;
   public final PageHorizontalAlignment alignment;
   public final TextStyle contentPadding;
   public final Function1 onSelected;
   /**
    * Change bitmask from the original call. It is reused on every invoke, with bit 0 set each
    * time, so the stored value itself never changes.
    */
   public final int changedFlags;
   /**
    * Passed to ListPicker as stored, so the same parameters keep their default handling on every
    * repeat.
    */
   public final int defaultFlags;

   public PageContentLambda(androidx.compose.ui.Modifier modifier, ArrayList items, String title, boolean enabled, PageHorizontalAlignment alignment, TextStyle contentPadding, Function1 onSelected, int changedFlags, int defaultFlags) {
      this.modifier = modifier;
      this.items = items;
      this.title = title;
      this.enabled = enabled;
      this.alignment = alignment;
      this.contentPadding = contentPadding;
      this.onSelected = onSelected;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * The result is always Unit.INSTANCE, because Function2 must return an Object.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // Bit 0 is forced on before the flags go through updateChangedFlags. defaultFlags
      // are passed unchanged.
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      PickerComposables.ListPicker(this.modifier, this.items, this.title, this.enabled, this.alignment, this.contentPadding, this.onSelected, composer, updatedFlags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
