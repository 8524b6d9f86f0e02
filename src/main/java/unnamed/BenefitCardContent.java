/*
 * Composable content lambda that lays out one benefit card as a column: an image sized 48, a sized
 * block from CommonHelpers2.setSizedContent, a title, another such block and a single-line
 * description. The image, title and description each carry a test tag so UI tests can find them.
 * invoke receives the ColumnScope, the Composer and the changed bit flags, emits one layout node
 * for the column and fills it with the children. Text colour for both texts comes from the theme
 * colour scheme local, and the sized blocks read the window size local.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class BenefitCardContent implements Function3 {
   /**
    * Drawable resource id painted as the card image and also attached to the image modifier as
    * semantics, so tests can check which drawable is shown.
    */
   public final int imageRes;
   public final String title;
   public final String description;

   public BenefitCardContent(int imageRes, String title, String description) {
      this.imageRes = imageRes;
      this.title = title;
      this.description = description;
   }

   @Override
   public final Object invoke(Object scope, Object composerObject, Object changedObject) {
      ColumnScope columnScope = (ColumnScope) scope;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
      int changed = (Integer) changedObject;
      // When the changed flags under mask 0x11 equal 16, the composer may skip this call. On a
      // skip, the else branch jumps to the group end so the output already in the composition is
      // kept.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
         composer.consume(windowSizeLocal);
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         // The column fills the full available height after Preconditions5.padding with 16 is
         // applied to the base modifier.
         androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxHeight(Preconditions5.padding(modifierCompanion, 16.0F), 1.0F);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
               Alignment.Companion.getStart(), composer, 0);
         int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         // Without an applier no node can be emitted, so this path does not continue past
         // invalidApplier.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         // On first composition a new layout node is created; on recomposition the existing node
         // is reused. The setters below then apply the measure policy, composition locals, key
         // hash and modifier to it.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
         composer.consume(windowSizeLocal);
         androidx.compose.ui.Modifier imageTagModifier = TestTagKt.testTag(ComposeJavaInterop.size(modifierCompanion, 48.0F), "SUBSCRIPTION_DETAILS_BENEFIT_CARD_IMAGE");
         int imageRes = this.imageRes;
         androidx.compose.ui.Modifier imageModifier = CardSemanticsProperties.semanticsDrawableId(imageTagModifier, imageRes);
         androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(imageRes, composer, 0), null, imageModifier, null, null, 0.0F, null, composer, 56, 120);
         CommonHelpers2.setSizedContent((ViDimens) composer.consume(windowSizeLocal), modifierCompanion, 16.0F, composer);
         androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(modifierCompanion, "SUBSCRIPTION_DETAILS_BENEFIT_CARD_TITLE");
         CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
         TextComposables2.styledText(0, 0, 48, 120, ((ThemeColors3) composer.consume(colorSchemeLocal)).getTextColor(), null, null, composer, titleModifier, title);
         CommonHelpers2.setSizedContent((ViDimens) composer.consume(windowSizeLocal), modifierCompanion, 16.0F, composer);
         androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(modifierCompanion, "SUBSCRIPTION_DETAILS_BENEFIT_CARD_DESCRIPTION");
         long color = ((ThemeColors3) composer.consume(colorSchemeLocal)).getTextColor();
         TextComposables2.styledTextSingleLine(this.description, descriptionModifier, color, null, 0, 0, 0, null, composer, 48, 248);
         // Closes the node opened by startReusableNode, so every child above must be emitted
         // before this call.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
