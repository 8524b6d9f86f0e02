/*
 * One Function3 class serves several Compose lambdas, picked by lambdaId. Case 0 is a layout
 * measure block that trims vertical padding from the measured height. Cases 1 to 5 and the default
 * are composable content blocks that each draw one piece of UI: a power selection section, a
 * price-trend header, a titled settings row, an upper-cased header, a shortcut icon and a help
 * section.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelectionScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelectionComposablesKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaSwitch2 implements Function3 {
   /**
    * Fixed at construction; any value other than 0 to 5 runs the default case.
    */
   public final int lambdaId;

   public ComposeLambdaSwitch2(int lambdaId) {
      this.lambdaId = lambdaId;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      switch(this.lambdaId) {
      case 0: {
         androidx.compose.ui.layout.MeasureScope scope = (androidx.compose.ui.layout.MeasureScope)arg1;
         LayoutMeasurable measurable = (LayoutMeasurable)arg2;
         BoxedConstraints boxedConstraints = (BoxedConstraints)arg3;
         int paddingPx = ComposeJavaInterop.roundToPx(scope, 10.0F);
         long constraints = boxedConstraints.value;
         // measure with room for the padding above and below, then report the height without it
         androidx.compose.ui.layout.Placeable placeable = measurable.measure(ConstraintsMath.offset(0, 2 * paddingPx, constraints));
         // For example, with paddingPx 20 and a measured height of 100, the layout reports a
         // height of 60 and keeps the measured width.
         return scope.layout(placeable.getWidth(), placeable.getHeight() - 2 * paddingPx, kotlin.collections.MapsKt.emptyMap(), new ScopedLambda(paddingPx, 0, placeable));
      }
      case 1: {
         ComposerScope receiver = (ComposerScope)arg1;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg2;
         int changed = (Integer)arg3;
         // changed carries Compose's change bits. When bit 4 is set and bit 0 is clear (changed &
         // 17 == 16), shouldExecute gets false and the composer may skip the body. Any other
         // value, such as 17 or 0, forces the body to run. A skipped group must still call
         // skipToGroupEnd so the composer's group positions stay in step.
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            AirConditioningPowerSelectionScreenKt.PowerSelectionContent(0, composer);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 2: {
         ModifierProvider receiver = (ModifierProvider)arg1;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg2;
         int changed = (Integer)arg3;
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The header carries a test tag so UI tests can find it.
            HeaderText.resourceHeader(R.string.common_price_trend, 6, 12, composer, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "electricityPriceHeader"));
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 3: {
         ModifierFactory receiver = (ModifierFactory)arg1;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg2;
         int changed = (Integer)arg3;
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            SettingsComponents.showTitledSubtitle(R.string.geofencing_components_selection_dhw_circulation_pump_title, null, R.string.geofencing_components_selection_dhw_circulation_pump_subtitle, null, null, composer, 0, 990);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 4: {
         ModifierProvider receiver = (ModifierProvider)arg1;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg2;
         int changed = (Integer)arg3;
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String header = CommonUtils3.getStringResource(R.string.screen_powerLimitation_controllableDevices_header, composer).toUpperCase(Locale.ROOT);
            HeaderText.textHeader(null, header, null, null, composer, 0, 13);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 5: {
         ComposerScope2 receiver = (ComposerScope2)arg1;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg2;
         int changed = (Integer)arg3;
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ((ViDimens)composer.consume(AppThemeKt.windowSizeLocal)).getClass();
            androidx.compose.ui.Modifier modifier = Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            // The icon has no content description (null) and is tinted with the icon color from
            // the color scheme composition local.
            ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_shortcut, composer, 0), null, modifier, ((ThemeColors3)composer.consume(AppThemeKt.colorSchemeLocal)).iconColor(), 0, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Serves every lambdaId not matched above, including negative ones.
      default: {
         ComposerScope receiver = (ComposerScope)arg1;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg2;
         int changed = (Integer)arg3;
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ThemeSelectionComposablesKt.HelpSection(0, composer);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
