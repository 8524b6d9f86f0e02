/*
 * Provides a composition local whose default comes from a factory lambda, plus a read helper. The
 * helper takes the current provider and remembers the AnimationDriver the provider creates. It
 * rebuilds the driver when the provider changes and returns null when no provider is present.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class LocalStateHolder {

   public static final StateDelegate localProvider;

   static {
      DefaultValueLambda factory = new DefaultValueLambda(21);
      localProvider = new StateDelegate<>(factory);
   }

   public static final AnimationDriver currentState(Composer composer) {
      // The replace group is ended on both return paths, so the group stays balanced.
      composer.startReplaceGroup(282942128);
      EdgeEffectProvider provider = (EdgeEffectProvider) composer.consume(localProvider);
      if (provider == null) {
         composer.endReplaceGroup();
         return null;
      } else {
         // Recreate the remembered value whenever the provider changes
         boolean changed = composer.changed(provider);
         Object remembered = composer.rememberedValue();
         if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = provider.createEdgeEffect();
            composer.updateRememberedValue(remembered);
         }

         AnimationDriver driver = (AnimationDriver) remembered;
         composer.endReplaceGroup();
         return driver;
      }
   }
}
