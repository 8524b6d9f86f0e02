/*
 * Semantics block that always sets the content description to tag. Only when applyFlag is true
 * does it also set the state description to description. It returns Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsPropertySetter2 implements Function1 {
   public final String tag;
   public final String description;
   public final boolean applyFlag;


public SemanticsPropertySetter2(String tag, String description, boolean applyFlag) {
   this.tag = tag;
   this.applyFlag = applyFlag;
   this.description = description;
}

@Override
public final Object invoke(Object var1) {
   SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)var1;
   androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, this.tag);
   if (this.applyFlag) {
      // When applyFlag is false, the description field is never read and no state description is
      // written.
      androidx.compose.ui.semantics.SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.INSTANCE.getStateDescription();
      receiver.set(semanticsPropertyKey, this.description);
   }

   return Unit.INSTANCE;
}
}
