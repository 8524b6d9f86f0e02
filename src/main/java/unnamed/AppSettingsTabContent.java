/*
 * Compose content lambda that holds a tab title, an enabled flag and open and close callbacks, and
 * on each call renders AppSettingsTabScreenKt.footer with them and the given composer, returning
 * Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsTabScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppSettingsTabContent implements Function2 {

   public final String title;
   public final boolean enabled;
   public final Function0 onOpen;
   public final Function0 onClose;


   /**
    * flags is accepted here but not stored.
    */
   public AppSettingsTabContent(String title, boolean enabled, Function0 onOpen, Function0 onClose, int flags) {
      this.title = title;
      this.enabled = enabled;
      this.onOpen = onOpen;
      this.onClose = onClose;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The caller's change argument is only type-checked; footer gets the mask from
      // AppUtils2.interleaveBits(1).
      int changed = AppUtils2.interleaveBits(1);
      AppSettingsTabScreenKt.footer(this.title, this.enabled, this.onOpen, this.onClose, composer, changed);
      return Unit.INSTANCE;
   }
}
