/*
 * Compose item content for the discovery-channel lazy list, invoked with the item scope, the item
 * index, the composer and the change flags. It picks the item at that index and shows it by its
 * concrete type: header, product details, service details, promo-code banner, plan comparison,
 * subscription group or unclaimed bundle bundle. Each type is wrapped in its own replace group
 * inside an outer group. Callbacks, renderers and scroll state are captured at construction and
 * passed to the matching child composable. Lambdas handed to children are kept with
 * `rememberedValue` and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelComposables;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelScreenKt;
import com.zenbetor.vicare.screen.discoverychannel.ScrollToTopAction;
import com.zenbetor.vicare.screen.discoverychannel.UnitCallbackAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class DiscoveryChannelItemRenderer implements Function4 {
   /**
    * Indexed directly by the lazy-list position passed to `invoke`.
    */
   public final List items;
   public final Function3 productDetailsRenderer;
   public final Function3 serviceDetailsRenderer;
   public final androidx.compose.ui.Modifier modifier;
   public final Function0 onPromoCodeClick;
   public final Function1 onComparisonChange;
   /**
    * Used only, together with `lazyListState`, to build the scroll action for the plan comparison.
    */
   public final kotlinx.coroutines.CoroutineScope subscriptionState;
   public final LazyListState lazyListState;
   public final DiscoveryChannel.ScreenState screenState;
   public final Function1 onSubscriptionClick;
   public final Function1 onBundleClick;

   public DiscoveryChannelItemRenderer(List items, Function3 productDetailsRenderer, Function3 serviceDetailsRenderer, androidx.compose.ui.Modifier modifier, Function0 onPromoCodeClick, Function1 onComparisonChange, kotlinx.coroutines.CoroutineScope subscriptionState,
         LazyListState lazyListState, DiscoveryChannel.ScreenState screenState, Function1 onSubscriptionClick, Function1 onBundleClick) {
      this.items = items;
      this.productDetailsRenderer = productDetailsRenderer;
      this.serviceDetailsRenderer = serviceDetailsRenderer;
      this.modifier = modifier;
      this.onPromoCodeClick = onPromoCodeClick;
      this.onComparisonChange = onComparisonChange;
      this.subscriptionState = subscriptionState;
      this.lazyListState = lazyListState;
      this.screenState = screenState;
      this.onSubscriptionClick = onSubscriptionClick;
      this.onBundleClick = onBundleClick;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2, Object o3) {
      ModifierProvider scope = (ModifierProvider) o;
      int index = ((Number) o1).intValue();
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
      int changed = ((Number) o3).intValue();
      int dirty;
      // Bits 1-2 describe the scope argument. When the caller gave no information (both zero), the
      // composer is asked: 4 means changed and 2 means unchanged.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Bits 4-5 do the same for the index: 32 means changed and 16 means unchanged.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      // The body runs unless the masked bits equal exactly 146 (scope unchanged 2, index unchanged
      // 16, plus 128 from the caller) with bit 0 clear. For example, changed = 0 with nothing
      // changed gives dirty 18, and 18 & 0x93 = 18, which is not 146, so the body still runs.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // `index` must lie within `items`, or `List.get` throws.
         DiscoveryChannel.DiscoveryChannelItem item = (DiscoveryChannel.DiscoveryChannelItem) this.items.get(index);
         // The outer group wraps whichever type branch runs below and is closed after the
         // if-chain.
         composer.startReplaceGroup(1660776517);
         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         // Used by the product, service and bundle branches; the header tags the plain companion
         // modifier instead.
         androidx.compose.ui.Modifier itemModifier = CardSemanticsProperties.semanticsLazyListItemPosition(companion, index);
         // Each type branch has a distinct group key, so a change in an item's type replaces its
         // content rather than reusing the old slots.
         if (item instanceof DiscoveryChannel.DiscoveryChannelItem.Header) {
            composer.startReplaceGroup(1660762876);
            androidx.compose.ui.Modifier taggedModifier = TestTagKt.testTag(companion, "DISCOVERY_CHANNEL_LAZY_COLUMN_ITEM_" + index);
            // The header is emitted by hand as a column layout node: children are arranged
            // top-down and aligned to the start.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                  Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, taggedModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // With no applier there is nothing to insert a node into, so `invalidApplier` throws
            // before any node is started.
            if (composer.getApplier() == null) {
               ComposablesKt.invalidApplier();
               throw null;
            }

            // Nodes are created on first insertion and reused on recomposition. Measure policy,
            // locals, key hash and modifier are then set, and the children follow before
            // `endNode`.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            composer.consume(dimensLocal);
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 24.0F), composer, 0);
            composer.consume(dimensLocal);
            // The header title is resolved against the composer and shown with 16 dp start padding
            // under the fixed tag `PRODUCT_GROUP_TITLE_`.
            InfoText.Show(0, 0, 0, 124, 0L, null, null, composer,
                  TestTagKt.testTag(Preconditions5.paddingDefaults(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14), "PRODUCT_GROUP_TITLE_"),
                  ((DiscoveryChannel.DiscoveryChannelItem.Header) item).title.resolve(composer));
            composer.endNode();
            composer.endReplaceGroup();
         } else if (item instanceof DiscoveryChannel.DiscoveryChannelItem.ProductDetails) {
            composer.startReplaceGroup(1661450022);
            composer.consume(AppThemeKt.windowSizeLocal);
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 24.0F), composer, 0);
            // The tag carries the index, so index 3 gives `DISCOVERY_CHANNEL_LAZY_COLUMN_ITEM_3`.
            ProductDetailsKt.ProductDetailsRoot(TestTagKt.testTag(itemModifier, "DISCOVERY_CHANNEL_LAZY_COLUMN_ITEM_" + index),
                  (DiscoveryChannel.DiscoveryChannelItem.ProductDetails) item, this.productDetailsRenderer, composer, 64);
            composer.endReplaceGroup();
         } else if (item instanceof DiscoveryChannel.DiscoveryChannelItem.ServiceDetails) {
            composer.startReplaceGroup(1661943046);
            composer.consume(AppThemeKt.windowSizeLocal);
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 16.0F), composer, 0);
            ServiceDetailsSection.Content(TestTagKt.testTag(itemModifier, "DISCOVERY_CHANNEL_LAZY_COLUMN_ITEM_" + index),
                  (DiscoveryChannel.DiscoveryChannelItem.ServiceDetails) item, this.serviceDetailsRenderer, composer, 64);
            composer.endReplaceGroup();
         } else {
            boolean isPromoCodeBanner = item instanceof DiscoveryChannel.DiscoveryChannelItem.PromoCodeBanner;
            // The composer's empty sentinel marks a slot where nothing has been remembered yet.
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (isPromoCodeBanner) {
               composer.startReplaceGroup(1662492521);
               CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
               CommonHelpers2.setSizedContent((ViDimens) composer.consume(dimensLocal), companion, 24.0F, composer);
               androidx.compose.ui.Modifier fullWidthModifier = SizeKt.fillMaxWidth(this.modifier, 1.0F);
               composer.consume(dimensLocal);
               androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingSymmetricDefaults(fullWidthModifier, 16.0F, 0.0F, 2);
               Function0 onPromoCodeClick = this.onPromoCodeClick;
               boolean changedCallback = composer.changed(onPromoCodeClick);
               Object remembered = composer.rememberedValue();
               // The adapter is rebuilt only on first composition or when the promo callback
               // changes, so `clickable` gets the same lambda across recompositions.
               if (changedCallback || remembered == emptyValue) {
                  remembered = new UnitCallbackAdapter(onPromoCodeClick);
                  composer.updateRememberedValue(remembered);
               }

               // The banner fills the width of the captured `modifier`, has 16 dp horizontal
               // padding, and is clickable and tagged `PROMO_CODE_BUTTON`.
               androidx.compose.ui.Modifier buttonModifier = TestTagKt.testTag(ClickableModifiersKt.clickable(15, paddedModifier, null, (Function0) remembered, false), "PROMO_CODE_BUTTON");
               ButtonColors2 buttonColors = ((ViDimens) composer.consume(dimensLocal)).cards;
               SurfaceStyleKt.Surface(buttonModifier, null, 0L, 0L, null, 1.0F, DiscoveryChannelComposables.emptyStateLambda, composer, 1572864,
                     30);
               composer.endReplaceGroup();
            } else if (item instanceof DiscoveryChannel.DiscoveryChannelItem.MonetizationPackagesComparison) {
               composer.startReplaceGroup(1664724149);
               CommonHelpers2.setSizedContent((ViDimens) composer.consume(AppThemeKt.windowSizeLocal), companion, 24.0F, composer);
               DiscoveryChannel.DiscoveryChannelItem.MonetizationPackagesComparison comparison = (DiscoveryChannel.DiscoveryChannelItem.MonetizationPackagesComparison) item;
               kotlinx.coroutines.CoroutineScope subscriptionState = this.subscriptionState;
               boolean stateChanged = composer.changedInstance(subscriptionState);
               LazyListState lazyListState = this.lazyListState;
               boolean anyChanged = stateChanged | composer.changed(lazyListState);
               Object remembered = composer.rememberedValue();
               // The scroll action is rebuilt when either the scope instance or the list state
               // changes, since it captures both.
               if (anyChanged || remembered == emptyValue) {
                  remembered = new ScrollToTopAction(subscriptionState, lazyListState);
                  composer.updateRememberedValue(remembered);
               }

               Function0 scrollAction = (Function0) remembered;
               PlanComparisonUi.ComparisonContent(comparison, this.onComparisonChange, scrollAction, null, composer, 8);
               composer.endReplaceGroup();
            } else if (item instanceof DiscoveryChannel.DiscoveryChannelItem.SubscriptionItemsGroup) {
               composer.startReplaceGroup(1665334198);
               CommonHelpers2.setSizedContent((ViDimens) composer.consume(AppThemeKt.windowSizeLocal), companion, 24.0F, composer);
               DiscoveryChannel.DiscoveryChannelItem.SubscriptionItemsGroup group = (DiscoveryChannel.DiscoveryChannelItem.SubscriptionItemsGroup) item;
               boolean expanded = group.expanded;
               // Expansion comes from the group item itself, and the subscriptions state comes
               // from the screen state.
               DiscoveryChannelScreenKt.ShowMoreList(group.items, this.screenState.subscriptionsState, this.onSubscriptionClick, null, expanded, composer, 0);
               composer.endReplaceGroup();
            } else {
               // Any item type not handled above ends composition with a no-when-branch error.
               if (!(item instanceof DiscoveryChannel.DiscoveryChannelItem.UnclaimedMonetizationPackageBundle)) {
                  throw CompositeFunctions.throwNoWhenBranch(-2024634283, composer);
               }

               composer.startReplaceGroup(1665874063);
               composer.consume(AppThemeKt.windowSizeLocal);
               SpacerKt.Spacer(ComposeJavaInterop.height(companion, 24.0F), composer, 0);
               DiscoveryChannel.DiscoveryChannelItem.UnclaimedMonetizationPackageBundle bundle = (DiscoveryChannel.DiscoveryChannelItem.UnclaimedMonetizationPackageBundle) item;
               // Copies the bundle item's fields into the model that the bundle composable takes.
               UnclaimedMonetizationPackageModel bundleModel = new UnclaimedMonetizationPackageModel(bundle.bundleId, bundle.title, bundle.description, bundle.imageUrl, bundle.expiresAt);
               // The tag prefix and index are passed separately here instead of being joined as in
               // the other branches.
               androidx.compose.ui.Modifier bundleModifier = ViewStateAdapter.withTag("DISCOVERY_CHANNEL_LAZY_COLUMN_ITEM_", index, itemModifier);
               BundleComposable.Content(bundleModel, this.onBundleClick, bundleModifier, composer, 0);
               composer.endReplaceGroup();
            }
         }

         composer.endReplaceGroup();
      } else {
         // When the body is skipped, the composer jumps past this group and keeps its previous
         // output.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
