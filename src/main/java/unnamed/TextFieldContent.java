/*
 * Holds the eighteen values needed to repeat one call to androidx.compose.material3.internal.k.a,
 * and repeats that call each time it is invoked with a Composer. The fields are written once in
 * the constructor and never change, so every invocation passes the same arguments apart from the
 * Composer and the two recomputed flag words. The incoming int is read only for its unboxing and
 * otherwise ignored.
 */
package unnamed;

import androidx.compose.material3.internal.TextFieldType;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent implements Function2 {
   public final CharSequence text;
   public final TextFieldType type;
   public final androidx.compose.material3.x.b colors;
   public final Function2 label;
   public final FlowSource2 interactionSource;
   public final PaddingSpec shape;
   public final Function2 placeholder;
   public final Function3 leadingIcon;
   public final Function2 prefix;
   public final Function2 supportingText;
   public final ContentPaddingSpec contentPadding;
   public final Function2 suffix;
   public final ComposableLambdaImpl content;
   public final boolean enabled;
   /**
    * Changed bitmask captured from the first call; it is never updated, so every invocation starts
    * from the same value.
    */
   public final int $$changed;
   public final boolean singleLine;
   /**
    * Defaults bitmask; it goes to the final parameter of the call, not the changed one.
    */
   public final int $$default;
   public final boolean readOnly;

   /**
    * Parameter order differs from field declaration order, and the call in invoke follows this
    * constructor order, not the fields'.
    */
   public TextFieldContent(TextFieldType type, CharSequence text, Function2 label, androidx.compose.material3.x.b colors, Function3 leadingIcon, Function2 placeholder, Function2 prefix, Function2 suffix, Function2 supportingText, boolean enabled, boolean singleLine, boolean readOnly, FlowSource2 interactionSource, PaddingSpec shape, ContentPaddingSpec contentPadding, ComposableLambdaImpl content, int changed, int defaults) {
      this.type = type;
      this.text = text;
      this.label = label;
      this.colors = colors;
      this.leadingIcon = leadingIcon;
      this.placeholder = placeholder;
      this.prefix = prefix;
      this.suffix = suffix;
      this.supportingText = supportingText;
      this.enabled = enabled;
      this.singleLine = singleLine;
      this.readOnly = readOnly;
      this.interactionSource = interactionSource;
      this.shape = shape;
      this.contentPadding = contentPadding;
      this.content = content;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      // A non-Composer p0 throws ClassCastException, and a null p1 throws NullPointerException on
      // unboxing.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
      ((Integer) p1).intValue();
      // Bit 0 is forced on in the changed flags before updateChangedFlags. The default
      // flags pass through it as stored.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int defaults = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default);
      androidx.compose.material3.internal.k.a(this.type, this.text, this.label, this.colors, this.leadingIcon, this.placeholder, this.prefix, this.suffix, this.supportingText, this.enabled, this.singleLine, this.readOnly, this.interactionSource, this.shape, this.contentPadding, this.content, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
