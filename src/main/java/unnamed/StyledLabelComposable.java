/*
 * One composable lambda class serving two contents, picked by variant. Variant 0 draws a small,
 * blue, all-caps label for the resource id using the passed modifier. Any other variant draws a
 * 24-size icon from the same resource, tinted with the scheme's icon color. invoke forwards to k,
 * which reads the third argument as change bits and skips drawing when they show nothing changed.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.design.compose.ui.label.LabelTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StyledLabelComposable implements Function3 {
   public final int variant;
   public final int $resourceId;


public StyledLabelComposable(int resourceId, int variant) {
   this.variant = variant;
   this.$resourceId = resourceId;
}

@Override
public final Object invoke(Object var1, Object var2, Object var3) {
    return k(var1, var2, var3);
}

public final Object k(Object var1, Object var2, Object var3) {
   switch (this.variant) {
      case 0: {
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)var1;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)var2;
         int intValue = (Integer)var3;
         // The modifier's slot is compared only when the caller left bits 1 and 2 clear; 4 marks
         // it changed and 2 marks it unchanged.
         if ((intValue & 6) == 0) {
            intValue |= composer.changed(modifier) ? 4 : 2;
         }

         // 19 masks the force bit plus both slots, and 18 means both are unchanged; only then does
         // it skip to composer.skipToGroupEnd().
         if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            ButtonSize.SmallButtonSize size = ButtonSize.SmallButtonSize.INSTANCE;
            AssistantColor.BlueColor color = AssistantColor.BlueColor.INSTANCE;
            LabelTextStyle style = LabelTextStyle.AllCaps;
            // intValue << 3 & 112 moves the modifier's slot up by one slot, matching the
            // modifier's place as label's second argument.
            LabelComposables.label(new LabelConfiguration(size, color, this.$resourceId, null, style, 8), modifier, composer, intValue << 3 & 112, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         ComposeModifierNode2 scope = (ComposeModifierNode2)var1;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)var2;
         int intValue = (Integer)var3;
         // Here the body is skipped only when bit 4 is set and bit 0 is clear; the first argument
         // is never compared.
         if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.consume(AppThemeKt.spacingLocal);
            androidx.compose.ui.Modifier sizedModifier = ComposeJavaInterop.size(androidx.compose.ui.Modifier.Companion, 24.0F);
            int resourceId = this.$resourceId;
            // The resource id both loads the painter and is attached to the modifier through
            // withResourceTag.
            androidx.compose.ui.Modifier taggedModifier = IconModifiers.withResourceTag(sizedModifier, resourceId);
            ComposeJavaInterop.Icon(ResourcePainters.painter(resourceId, composer, 0), null, taggedModifier, ((ThemeColors3)composer.consume(AppThemeKt.LocalColorScheme)).iconTint(), 0, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
   }
}
}
