/*
 * Composable content callback that draws one of three screens, depending on kind. Kind 0 shows a
 * state model's content for a screen view, kind 1 draws the dry contact device content, and any
 * other kind draws the users list. The three stored objects change meaning with kind. The composer
 * arrives as invoke's first argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDevice;
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDeviceScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda31 implements Function2 {
   /**
    * Chooses the branch in invoke. first, second and third are cast to that branch's types, so
    * they must match the kind, or invoke throws ClassCastException.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public ScreenContentLambda31(Object first, Object second, Object third, int flags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Each branch casts the first argument to Composer. It passes the result of interleaveBits as
    * the last argument to the screen function, using 385 for kind 0 and 1 for the others.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            StateViewModel model = (StateViewModel)this.first;
            BaseScreenView2 screenView = (BaseScreenView2)this.second;
            ComposableLambdaImpl content = (ComposableLambdaImpl)this.third;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            ((Integer)changedArg).intValue();
            CommonUtils2.showModelContent(model, screenView, content, composer, AppUtils2.interleaveBits(385));
            return Unit.INSTANCE;
         }
         case 1: {
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.first;
            DryContactDevice.ViewState state = (DryContactDevice.ViewState)this.second;
            DryContactDevice.Callbacks callbacks = (DryContactDevice.Callbacks)this.third;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            ((Integer)changedArg).intValue();
            DryContactDeviceScreenKt.DryContactDeviceContent(modifier, state, callbacks, composer, AppUtils2.interleaveBits(1));
            return Unit.INSTANCE;
         }
         default: {
            // Here first is the view state and third the modifier, the reverse of kind 1, where
            // first is the modifier.
            Users.ViewState state = (Users.ViewState)this.first;
            Users.UsersCallbacks callbacks = (Users.UsersCallbacks)this.second;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.third;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            ((Integer)changedArg).intValue();
            UsersScreenKt.UsersContent(state, callbacks, modifier, composer, AppUtils2.interleaveBits(1));
            return Unit.INSTANCE;
         }
      }
   }
}
