/*
 * Composable body of the discovery channel screen. From one DiscoveryChannel.Callbacks object it
 * builds thirteen bound method references, each kept in its own remembered slot. Nine of them go
 * with the screen state to DiscoveryChannelScreenKt.DiscoveryChannelScaffold. The other four are
 * the actions of ContactComposables.ChoiceDialog, whose visibility comes from
 * screenState.contactModalVisible. User actions from the scaffold and the dialog therefore go
 * straight into the callbacks object, while data enters only through the two constructor fields.
 */
package com.zenbetor.vicare.screen.discoverychannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ContactComposables;

/**
 * Both fields are final; the lambda only reads them while composing.
 */
public final class DiscoveryChannelScreenLambda implements Function2 {
    public final DiscoveryChannel.Callbacks callbacks;
    public final DiscoveryChannel.ScreenState screenState;

    public DiscoveryChannelScreenLambda(DiscoveryChannel.Callbacks callbacks, DiscoveryChannel.ScreenState screenState2) {
        this.callbacks = callbacks;
        this.screenState = screenState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // When the low two flag bits equal 2, both inputs are unchanged and the whole screen,
        // dialog included, may be skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            DiscoveryChannel.Callbacks callbacks = this.callbacks;
            // composer.changed compares with equals, so a new Callbacks object equal to the old
            // one keeps every reference bound to the old object. Recomposing with the same
            // callbacks instance reuses all thirteen stored references and creates none.
            boolean changedCategory = composer.changed(callbacks);
            // rememberedValue reads slots in call order, so the thirteen remember blocks must run
            // in this fixed order on every pass. Making one conditional or reordering them would
            // hand each block another block's stored reference.
            Object rememberedCategory = composer.rememberedValue();
            // The empty sentinel is fetched once and compared against every slot; it marks a slot
            // never written, as on first composition.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each callback reference is remembered and only rebuilt when the callbacks object changes.
            if (changedCategory || rememberedCategory == empty) {
                // The first constructor argument is the arity of the target method, 1 here for
                // onCategorySelected(Category). The casts to Function0, Function1 and Function3
                // further down rely on each arity matching its method.
                DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$1$1 discoveryChannelScreenKt$DiscoveryChannelScreen$1$1$1 = new DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$1$1(1, callbacks, DiscoveryChannel.Callbacks.class, "onCategorySelected", "onCategorySelected(Lcom/zenbetor/vicare/screen/discoverychannel/DiscoveryChannel$Category;)V", 0);
                composer.updateRememberedValue(discoveryChannelScreenKt$DiscoveryChannelScreen$1$1$1);
                rememberedCategory = discoveryChannelScreenKt$DiscoveryChannelScreen$1$1$1;
            }
            KFunction categorySelected = (KFunction) rememberedCategory;
            // Each block calls changed again for the same object because each call records the
            // value in its own slot, so the first result cannot be reused.
            boolean changedSubscriptionDetails = composer.changed(callbacks);
            Object rememberedSubscriptionDetails = composer.rememberedValue();
            if (changedSubscriptionDetails || rememberedSubscriptionDetails == empty) {
                // onSubscriptionDetailsClicked takes a MonetizationPlan, so this reference has
                // arity 1 and is later cast to Function1.
                DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$2$1 discoveryChannelScreenKt$DiscoveryChannelScreen$1$2$1 = new DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$2$1(1, callbacks, DiscoveryChannel.Callbacks.class, "onSubscriptionDetailsClicked", "onSubscriptionDetailsClicked(Lcom/zenbetor/viconnect/logic/monetization/purchases/value/MonetizationPlan;)V", 0);
                composer.updateRememberedValue(discoveryChannelScreenKt$DiscoveryChannelScreen$1$2$1);
                rememberedSubscriptionDetails = discoveryChannelScreenKt$DiscoveryChannelScreen$1$2$1;
            }
            KFunction subscriptionDetailsClicked = (KFunction) rememberedSubscriptionDetails;
            boolean changedProductUrl = composer.changed(callbacks);
            Object rememberedProductUrl = composer.rememberedValue();
            if (changedProductUrl || rememberedProductUrl == empty) {
                // Arity 3 because onProductUrlClicked takes three strings; this reference becomes
                // a Function3.
                DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$3$1 discoveryChannelScreenKt$DiscoveryChannelScreen$1$3$1 = new DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$3$1(3, callbacks, DiscoveryChannel.Callbacks.class, "onProductUrlClicked", "onProductUrlClicked(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(discoveryChannelScreenKt$DiscoveryChannelScreen$1$3$1);
                rememberedProductUrl = discoveryChannelScreenKt$DiscoveryChannelScreen$1$3$1;
            }
            KFunction productUrlClicked = (KFunction) rememberedProductUrl;
            boolean changedServiceUrl = composer.changed(callbacks);
            Object rememberedServiceUrl = composer.rememberedValue();
            if (changedServiceUrl || rememberedServiceUrl == empty) {
                // Same pattern as the other blocks, written without a temporary; arity 3 matches
                // the three String parameters of onServiceUrlClicked.
                rememberedServiceUrl = new DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$4$1(3, callbacks, DiscoveryChannel.Callbacks.class, "onServiceUrlClicked", "onServiceUrlClicked(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(rememberedServiceUrl);
            }
            KFunction serviceUrlClicked = (KFunction) rememberedServiceUrl;
            boolean changedContactFab = composer.changed(callbacks);
            Object rememberedContactFab = composer.rememberedValue();
            if (changedContactFab || rememberedContactFab == empty) {
                // Zero-argument callbacks such as onContactFabClicked use arity 0 and are passed
                // on as Function0.
                DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$5$1 discoveryChannelScreenKt$DiscoveryChannelScreen$1$5$1 = new DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$5$1(0, callbacks, DiscoveryChannel.Callbacks.class, "onContactFabClicked", "onContactFabClicked()V", 0);
                composer.updateRememberedValue(discoveryChannelScreenKt$DiscoveryChannelScreen$1$5$1);
                rememberedContactFab = discoveryChannelScreenKt$DiscoveryChannelScreen$1$5$1;
            }
            KFunction contactFabClicked = (KFunction) rememberedContactFab;
            boolean changedTryAgain = composer.changed(callbacks);
            Object rememberedTryAgain = composer.rememberedValue();
            if (changedTryAgain || rememberedTryAgain == empty) {
                // onTryAgainClicked and onPromoCodeBannerClicked also take no arguments, so both
                // are stored with arity 0.
                DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$6$1 discoveryChannelScreenKt$DiscoveryChannelScreen$1$6$1 = new DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$6$1(0, callbacks, DiscoveryChannel.Callbacks.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                composer.updateRememberedValue(discoveryChannelScreenKt$DiscoveryChannelScreen$1$6$1);
                rememberedTryAgain = discoveryChannelScreenKt$DiscoveryChannelScreen$1$6$1;
            }
            KFunction tryAgainClicked = (KFunction) rememberedTryAgain;
            boolean changedFeature = composer.changed(callbacks);
            Object rememberedFeature = composer.rememberedValue();
            if (changedFeature || rememberedFeature == empty) {
                // onFeatureClick takes a MonetizationFeature, so its arity is 1.
                DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$7$1 discoveryChannelScreenKt$DiscoveryChannelScreen$1$7$1 = new DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$7$1(1, callbacks, DiscoveryChannel.Callbacks.class, "onFeatureClick", "onFeatureClick(Lcom/zenbetor/viconnect/logic/monetization/purchases/value/MonetizationFeature;)V", 0);
                composer.updateRememberedValue(discoveryChannelScreenKt$DiscoveryChannelScreen$1$7$1);
                rememberedFeature = discoveryChannelScreenKt$DiscoveryChannelScreen$1$7$1;
            }
            KFunction featureClick = (KFunction) rememberedFeature;
            boolean changedPromoCodeBanner = composer.changed(callbacks);
            Object rememberedPromoCodeBanner = composer.rememberedValue();
            if (changedPromoCodeBanner || rememberedPromoCodeBanner == empty) {
                DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$8$1 discoveryChannelScreenKt$DiscoveryChannelScreen$1$8$1 = new DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$8$1(0, callbacks, DiscoveryChannel.Callbacks.class, "onPromoCodeBannerClicked", "onPromoCodeBannerClicked()V", 0);
                composer.updateRememberedValue(discoveryChannelScreenKt$DiscoveryChannelScreen$1$8$1);
                rememberedPromoCodeBanner = discoveryChannelScreenKt$DiscoveryChannelScreen$1$8$1;
            }
            KFunction promoCodeBannerClicked = (KFunction) rememberedPromoCodeBanner;
            boolean changedUnclaimedBundle = composer.changed(callbacks);
            Object rememberedUnclaimedBundle = composer.rememberedValue();
            if (changedUnclaimedBundle || rememberedUnclaimedBundle == empty) {
                // Arity 1 for the single bundle arguments parameter.
                DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$9$1 discoveryChannelScreenKt$DiscoveryChannelScreen$1$9$1 = new DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$9$1(1, callbacks, DiscoveryChannel.Callbacks.class, "onUnclaimedBundleClicked", "onUnclaimedBundleClicked(Lcom/zenbetor/viconnect/logic/monetization/bundles/MonetizationPackageBundleDetailsArgsFactory$Args;)V", 0);
                composer.updateRememberedValue(discoveryChannelScreenKt$DiscoveryChannelScreen$1$9$1);
                rememberedUnclaimedBundle = discoveryChannelScreenKt$DiscoveryChannelScreen$1$9$1;
            }
            KFunction unclaimedBundleClicked = (KFunction) rememberedUnclaimedBundle;
            // Each stored reference is cast to the function type of its arity: arity 1 to
            // Function1, arity 3 to Function3, arity 0 to Function0.
            Function1 onCategorySelected = (Function1) categorySelected;
            Function1 onSubscriptionDetailsClicked = (Function1) subscriptionDetailsClicked;
            Function3 onProductUrlClicked = (Function3) productUrlClicked;
            Function3 onServiceUrlClicked = (Function3) serviceUrlClicked;
            Function1 onFeatureClick = (Function1) featureClick;
            Function0 onContactFabClicked = (Function0) contactFabClicked;
            Function0 onTryAgainClicked = (Function0) tryAgainClicked;
            Function0 onPromoCodeBannerClicked = (Function0) promoCodeBannerClicked;
            Function1 onUnclaimedBundleClicked = (Function1) unclaimedBundleClicked;
            DiscoveryChannel.ScreenState screenState2 = this.screenState;
            // The scaffold takes the handlers in a different order from the remember blocks, with
            // feature before contact FAB. Argument position, not variable name, decides which
            // handler each parameter gets, so this list must stay aligned with
            // DiscoveryChannelScaffold's parameters.
            DiscoveryChannelScreenKt.DiscoveryChannelScaffold(onCategorySelected, onSubscriptionDetailsClicked, onProductUrlClicked, onServiceUrlClicked, onFeatureClick, onContactFabClicked, onTryAgainClicked, onPromoCodeBannerClicked, onUnclaimedBundleClicked, screenState2, composer, 0);
            // Read from the same state instance given to the scaffold. ChoiceDialog is called on
            // every pass and gets visibility as a flag rather than being left out of composition.
            boolean contactModalVisible = screenState2.contactModalVisible;
            boolean changedContactContractor = composer.changed(callbacks);
            Object rememberedContactContractor = composer.rememberedValue();
            // The four dialog references are remembered after the scaffold call, so they take the
            // ten to thirteen slots that follow the nine scaffold references.
            if (changedContactContractor || rememberedContactContractor == empty) {
                DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$10$1 discoveryChannelScreenKt$DiscoveryChannelScreen$1$10$1 = new DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$10$1(0, callbacks, DiscoveryChannel.Callbacks.class, "onContactContractorClicked", "onContactContractorClicked()V", 0);
                composer.updateRememberedValue(discoveryChannelScreenKt$DiscoveryChannelScreen$1$10$1);
                rememberedContactContractor = discoveryChannelScreenKt$DiscoveryChannelScreen$1$10$1;
            }
            Function0 onContactContractorClicked = (Function0) (KFunction) rememberedContactContractor;
            boolean changedRequestConsulting = composer.changed(callbacks);
            Object rememberedRequestConsulting = composer.rememberedValue();
            if (changedRequestConsulting || rememberedRequestConsulting == empty) {
                DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$11$1 discoveryChannelScreenKt$DiscoveryChannelScreen$1$11$1 = new DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$11$1(0, callbacks, DiscoveryChannel.Callbacks.class, "onRequestConsultingClicked", "onRequestConsultingClicked()V", 0);
                composer.updateRememberedValue(discoveryChannelScreenKt$DiscoveryChannelScreen$1$11$1);
                rememberedRequestConsulting = discoveryChannelScreenKt$DiscoveryChannelScreen$1$11$1;
            }
            Function0 onRequestConsultingClicked = (Function0) (KFunction) rememberedRequestConsulting;
            boolean changedContactPage = composer.changed(callbacks);
            Object rememberedContactPage = composer.rememberedValue();
            if (changedContactPage || rememberedContactPage == empty) {
                DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$12$1 discoveryChannelScreenKt$DiscoveryChannelScreen$1$12$1 = new DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$12$1(0, callbacks, DiscoveryChannel.Callbacks.class, "onContactPageClicked", "onContactPageClicked()V", 0);
                composer.updateRememberedValue(discoveryChannelScreenKt$DiscoveryChannelScreen$1$12$1);
                rememberedContactPage = discoveryChannelScreenKt$DiscoveryChannelScreen$1$12$1;
            }
            Function0 onContactPageClicked = (Function0) (KFunction) rememberedContactPage;
            boolean changedContactModal = composer.changed(callbacks);
            Object rememberedContactModal = composer.rememberedValue();
            if (changedContactModal || rememberedContactModal == empty) {
                // This is the last remembered slot. All four dialog actions have arity 0 and reach
                // ChoiceDialog as Function0 together with the visibility flag.
                rememberedContactModal = new DiscoveryChannelScreenKt$DiscoveryChannelScreen$1$13$1(0, callbacks, DiscoveryChannel.Callbacks.class, "onContactModalClosed", "onContactModalClosed()V", 0);
                composer.updateRememberedValue(rememberedContactModal);
            }
            ContactComposables.ChoiceDialog(contactModalVisible, onContactContractorClicked, onRequestConsultingClicked, onContactPageClicked, (Function0) (KFunction) rememberedContactModal, composer, 0);
        } else {
            // Reached only when the composer skips. The scaffold and dialog composed earlier stay
            // as they are, and no remembered slot is touched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
