/*
 * Builds an outlined text field from nineteen captured settings. On each invocation it first
 * checks whether the composer must run. It then builds the field modifier: extra top padding when
 * action content is present, the localised default error message in error state, and a minimum
 * size of 280 by 56. Next it picks the cursor colour from the palette by error state, remembers a
 * slot lambda for the decorations, and passes everything to outlinedTextField. When the composer
 * may skip, it only skips to the group end.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

public final class ErrorStateContent implements Function2 {

   public final Modifier modifier;
   public final Function2<Composer, Integer, Unit> actionContent;
   public final boolean isError;
   public final TextFieldColorScheme palette;
   public final String message;
   public final Function1<String, Unit> onMessageChange;
   public final boolean isEnabled;
   public final boolean hasIcon;
   public final TextStyle textStyle;
   public final KeyboardConfig shape;
   public final KeyboardActionsConfig border;
   public final boolean isFocused;
   public final int maxLines;
   public final int minWidth;
   public final TextTransformer keyboardOptions;
   public final SuspendingEventHandler visualTransformation;
   public final Function2<Composer, Integer, Unit> leadingContent;
   public final Function2<Composer, Integer, Unit> trailingContent;
   public final OutlineFactory supportingContent;


   /**
    * The constructor only stores the values. invoke reads them again each time it composes.
    */
   public ErrorStateContent(Modifier modifier, Function2 actionContent, boolean isError, TextFieldColorScheme palette, String message, Function1 onMessageChange, boolean isEnabled, boolean hasIcon, TextStyle textStyle, KeyboardConfig shape, KeyboardActionsConfig border, boolean isFocused, int maxLines, int minWidth, TextTransformer keyboardOptions, SuspendingEventHandler visualTransformation, Function2 leadingContent, Function2 trailingContent, OutlineFactory supportingContent) {
      this.modifier = modifier;
      this.actionContent = actionContent;
      this.isError = isError;
      this.palette = palette;
      this.message = message;
      this.onMessageChange = onMessageChange;
      this.isEnabled = isEnabled;
      this.hasIcon = hasIcon;
      this.textStyle = textStyle;
      this.shape = shape;
      this.border = border;
      this.isFocused = isFocused;
      this.maxLines = maxLines;
      this.minWidth = minWidth;
      this.keyboardOptions = keyboardOptions;
      this.visualTransformation = visualTransformation;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.supportingContent = supportingContent;
   }

   @Override
   public final Object invoke(Object composerObject, Object flagsObject) {
      Composer composer = (Composer) composerObject;
      int flags = ((Number) flagsObject).intValue();
      // When the low two flag bits equal 2, the arguments are unchanged and the composer may skip.
      // For example, flags 2 can skip, while 0 or 3 forces execution. Bit 0 is passed on as the
      // second argument.
      if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
         Function2<Composer, Integer, Unit> actionContent = this.actionContent;
         Modifier labelModifier = Modifier.Companion;
         if (actionContent != null) {
            // Leave room above the field for the action content
            composer.startReplaceGroup(-903490605);
            Object properties = composer.rememberedValue();
            // The StateMapper is created only on first composition and read back from the
            // remembered slot afterwards.
            if (properties == Composer.Companion.getEmpty()) {
               properties = new StateMapper(25);
               composer.updateRememberedValue(properties);
            }

            // The mask 13 (binary 1101) marks the first, third and fourth padding values as
            // defaults, so only the second value is applied.
            labelModifier = Preconditions5.padding(ModifierUtils.withInputHandlerEnabled(labelModifier, true, (Function1) properties), 0.0F, androidx.compose.material3.internal.k.f(composer), 0.0F, 0.0F, 13);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-903106918);
            composer.endReplaceGroup();
         }

         Modifier combinedModifier = this.modifier.then(labelModifier);
         String errorMessage = AppUtilsKt.stringResource(com.zenbetor.vicare.R.string.default_error_message, composer);
         boolean isError = this.isError;
         // In error state the modifier is also wrapped with the localised default error message.
         // In either state the field is at least 280 wide and 56 high.
         Modifier fieldModifier = ComposeJavaInterop.defaultMinSize(isError ? ModifierUtils.withInputHandlerEnabled(combinedModifier, false, new DependencyLookup(errorMessage, 1)) : combinedModifier, 280.0F, 56.0F);
         TextFieldColorScheme palette = this.palette;
         // Error state switches the cursor brush from cursorColor to errorCursorColor.
         long cursorColor = isError ? palette.errorCursorColor : palette.cursorColor;
         SolidBrush cursorBrush = new SolidBrush(cursorColor);
         Function2<Composer, Integer, Unit> trailingContent = this.trailingContent;
         OutlineFactory supportingContent = this.supportingContent;
         String message = this.message;
         boolean isEnabled = this.isEnabled;
         boolean isFocused = this.isFocused;
         TextTransformer keyboardOptions = this.keyboardOptions;
         SuspendingEventHandler visualTransformation = this.visualTransformation;
         Function2<Composer, Integer, Unit> leadingContent = this.leadingContent;
         // The slot lambda is remembered under a fixed key, so its identity survives recomposition
         // while it captures the current decoration settings.
         ComposableLambdaImpl slots = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1189274459, true, new OutlinedTextFieldSlots(message, isEnabled, isFocused, keyboardOptions, visualTransformation, this.isError, this.actionContent, leadingContent, trailingContent, palette, supportingContent), composer, 54);
         ComposeTextFieldHelper.outlinedTextField(message, this.onMessageChange, fieldModifier, isEnabled, this.hasIcon, this.textStyle, this.shape, this.border, isFocused, this.maxLines, this.minWidth, keyboardOptions, null, visualTransformation, cursorBrush, slots, composer, 0, 4096);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
