/*
 * Renders one of two composables with the stored modifier when Compose invokes it, picking
 * Headline for value 0 and Content for any other value, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda13 implements Function2 {
 public final int value;
 public final Modifier modifier;

 // The middle argument is accepted but not used.
 public ScreenContentLambda13(Modifier modifier, int changed, int value) {
 this.value = value;this.modifier = modifier;}

 @Override
 public final Object invoke(Object composerArg, Object changedArg) { Composer composer = (Composer) composerArg;
 ((Integer) changedArg).getClass();
 // Both branches pass updateChangedFlags(1) rather than the incoming changed value.
 switch (value) { case 0: { int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
 GeofencingSettingsPhoneAdvancedScreenKt.Headline(modifier, composer, flags);
  return Unit.INSTANCE; } default: { int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
 ScreenContentKt.Content(modifier, composer, flags);
  return Unit.INSTANCE; } } }
}
