/*
 * One Function3 class serves as five different composable content lambdas, chosen by the caseId
 * set at construction; first and second hold the two captured values, which each case casts to its
 * own types. invoke receives a scope or padding, the Composer and the changed bit mask, and always
 * returns Unit.INSTANCE. Each case checks the mask to decide whether to draw or to call
 * skipToGroupEnd. Cases 0 to 3 draw the discovery channel header, the PV power prioritization
 * content, a service-details column and a settings app filter chip; any other caseId draws the
 * tariffs entry bottom-sheet content.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelScreenKt;
import com.zenbetor.vicare.screen.settings.Settings;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritization;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritizationScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryScreenKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ScreenContentLambda57 implements Function3 {
    /**
     * Values other than 0 to 3, negative ones included, fall through to the default tariffs
     * branch.
     */
    public final int caseId;
    /**
     * The types of first and second depend on caseId; in case 2, for example, first is a
     * ServiceDetails and second is a Function3.
     */
    public final Object first;
    public final Object second;

    public ScreenContentLambda57(int n, Object object, Object object2) {
        this.caseId = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Sentinel that composer.rememberedValue() returns when the remembered slot is unset, so a new value is
        // created and stored only then.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        switch (this.caseId) {
            // Picks the bottom-sheet content from the runtime subtype of
            // viewState.bottomSheetData.
            default: {
                TariffsEntry.ViewState viewState = (TariffsEntry.ViewState) this.first;
                TariffsEntry.Listener listener = (TariffsEntry.Listener) this.second;
                ComposerScope scope = (ComposerScope) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int changed = (Integer) object3;
                // Calling getClass here only forces a NullPointerException if the scope is null.
                scope.getClass();
                // When (changed & 0x11) == 16 the inputs are reported unchanged and the body may
                // be skipped; composer.skipToGroupEnd() then skips the whole group.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TariffsEntry.BottomSheetData bottomSheetData = viewState.bottomSheetData;
                    if (bottomSheetData instanceof TariffsEntry.TariffUndefinedBottomSheetData) {
                        // Each sheet type opens a replace group with its own key, so switching the
                        // sheet type replaces the group's slots instead of reusing them.
                        composer.startReplaceGroup(1719370732);
                        TariffsEntryScreenKt.TariffUndefinedBottomSheet(null, (TariffsEntry.TariffUndefinedBottomSheetData) bottomSheetData, composer, 0);
                        composer.endReplaceGroup();
                    } else if (bottomSheetData instanceof TariffsEntry.HelpBottomSheetData) {
                        composer.startReplaceGroup(1719378080);
                        TariffsEntryScreenKt.HelpBottomSheetContent(null, (TariffsEntry.HelpBottomSheetData) bottomSheetData, listener, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // A non-null sheet of any other subtype fails: the value returned by
                        // CompositeFunctions.endGroupsAndFail is thrown.
                        if (bottomSheetData != null) {
                            throw CompositeFunctions.endGroupsAndFail(1719366946, composer);
                        }
                        // A null sheet still opens and closes a group but draws nothing.
                        composer.startReplaceGroup(1761326396);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Settings app filter chip.
            case 3: {
                Settings.ViewState viewState = (Settings.ViewState) this.first;
                SettingsFilterView settingsFilterView = (SettingsFilterView) this.second;
                ModifierProvider modifierProvider = (ModifierProvider) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int changed = (Integer) object3;
                modifierProvider.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    androidx.compose.ui.Modifier taggedModifier = TestTagKt.testTag(modifier, "settings_app_filter_tag");
                    String string = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.screen_settings_filter_app, composer);
                    // The chip is shown as selected only while the current filter is APP.
                    boolean chipSelected = viewState.selectedFilter == Settings.SettingsFilter.APP;
                    // The click lambda is kept in the composer's slot and rebuilt only when
                    // settingsFilterView changes or the slot is still empty, so recompositions
                    // reuse the same Function0 instance.
                    boolean listenerChanged = composer.changed(settingsFilterView);
                    Object onClick = composer.rememberedValue();
                    if (listenerChanged || onClick == empty) {
                        onClick = new LazyTitleInitializer(settingsFilterView, 27);
                        composer.updateRememberedValue(onClick);
                    }
                    FilterChips.chip(taggedModifier, string, null, (Function0) onClick, chipSelected, 0.0f, 0.0f, 0L, 0L, 0L, 0L, null, composer, 6, 4068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Discovery channel header; after the mask check it only delegates to
            // DiscoveryChannelHeader.
            case 0: {
                Function1 function1 = (Function1) this.first;
                DiscoveryChannel.ScreenState screenState = (DiscoveryChannel.ScreenState) this.second;
                ModifierProvider modifierProvider = (ModifierProvider) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int changed = (Integer) object3;
                modifierProvider.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    DiscoveryChannelScreenKt.DiscoveryChannelHeader(function1, screenState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // PV power prioritization content; the padding it receives is applied to the content's
            // modifier.
            case 1: {
                PvPowerPrioritization.ViewState viewState = (PvPowerPrioritization.ViewState) this.first;
                PvPowerPrioritization.Listener listener = (PvPowerPrioritization.Listener) this.second;
                PaddingValues contentPadding = (PaddingValues) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int changed = (Integer) object3;
                contentPadding.getClass();
                // When bits 1 to 2 (mask 6) are zero, the caller has not said whether
                // contentPadding changed, so the composer is asked: 4 marks it changed and 2 marks
                // it unchanged. For example, an incoming 16 with unchanged padding becomes 18.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(contentPadding) ? 4 : 2;
                }
                // With 0x13 the padding bits join the check. 18 & 0x13 is 18, so shouldExecute is
                // told the inputs are unchanged, while a changed padding gives 20, which leaves 16
                // and forces execution.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    PvPowerPrioritizationScreenKt.PvPowerPrioritizationContent(Preconditions5.withPadding(modifier, contentPadding), viewState, listener, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Service-details column: brand, title, description, image and a call-to-action
            // button, stacked in that order.
            case 2: {
                DiscoveryChannel.DiscoveryChannelItem.ServiceDetails serviceDetails = (DiscoveryChannel.DiscoveryChannelItem.ServiceDetails) this.first;
                Function3 function3 = (Function3) this.second;
                ComposerScope composerScope = (ComposerScope) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int changed = (Integer) object3;
                composerScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    CompositionLocal dimensKey = AppThemeKt.LocalDimens;
                    ((ViDimens) composer.consume(dimensKey)).getClass();
                    androidx.compose.ui.Modifier paddedModifier = Preconditions5.withPadding(modifier, 16.0F);
                    // Children are stacked from the top and aligned to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), composer, 0);
                    // The composer's long key hash is folded to an int with Long.hashCode before
                    // it is stored on the node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionApplier = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Emitting a layout node requires an applier. The steps run in order: start
                    // the node, create it when inserting or reuse it otherwise, then set its
                    // properties. composer.endNode() at the end of this branch closes the node.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier reach the node
                    // through the ComposeUiNode setters, in this order.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, compositionApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    int titleRes = serviceDetails.titleRes;
                    int imageRes = serviceDetails.imageRes;
                    String title = ResourceStrings.stringResource(titleRes, composer);
                    androidx.compose.ui.Modifier brandModifier = TestTagKt.testTag(modifier, "SERVICE_DETAILS_BRAND");
                    // Upper-casing with Locale.ROOT keeps the brand text the same whatever the
                    // device locale is.
                    String brand = ResourceStrings.stringResource(serviceDetails.brandRes, composer).toUpperCase(Locale.ROOT);
                    brand.getClass();
                    CompositionLocal colorsKey = AppThemeKt.LocalColors;
                    TextComposables2.textWithoutStyle(brand, brandModifier, ((ThemeColors3) composer.consume(colorsKey)).secondaryTextColor(), composer, 48, 24);
                    // The spacers of 4, 8, 16 and 16 separate brand from title, title from
                    // description, description from image, and image from button.
                    Spacers.verticalSpace((ViDimens) composer.consume(dimensKey), modifier, 4.0F, composer);
                    HeadlineTextKt.headline(title, TestTagKt.testTag(modifier, "SERVICE_DETAILS_TITLE"), 0L, null, composer, 48, 12);
                    Spacers.verticalSpace((ViDimens) composer.consume(dimensKey), modifier, 8.0F, composer);
                    androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(modifier, "SERVICE_DETAILS_DESCRIPTION");
                    HeadlineTextKt.bodyText(serviceDetails.description, descriptionModifier, ((ThemeColors3) composer.consume(colorsKey)).secondaryTextColor(), 0, 0, composer, 48, 56);
                    Spacers.verticalSpace((ViDimens) composer.consume(dimensKey), modifier, 16.0F, composer);
                    // The image fills the full width, carries a test tag and records imageRes
                    // through DrawableSemantics.drawableId.
                    androidx.compose.ui.Modifier imageModifier = DrawableSemantics.drawableId(TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F), "SERVICE_DETAILS_IMAGE"), imageRes);
                    // The image is scaled with Crop and has no content description.
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(imageRes, composer, 0), null, imageModifier, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, composer, 24632, 104);
                    Spacers.verticalSpace((ViDimens) composer.consume(dimensKey), modifier, 16.0F, composer);
                    androidx.compose.ui.Modifier ctaModifier = TestTagKt.testTag(modifier, "SERVICE_DETAILS_CTA");
                    // The non-short-circuit | makes all three changed checks run on every pass, so
                    // each stored comparison value is updated even when an earlier check already
                    // found a change.
                    boolean invalid = composer.changed(function3) | composer.changed(title) | composer.changedInstance(serviceDetails);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        // The click lambda captures function3, the resolved title and
                        // serviceDetails, so it is rebuilt whenever any of them changes.
                        onClick = new ApiThunk(function3, title, serviceDetails, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button label is a fixed string resource, and its content is
                    // ComposableLambdas5.composableLambda.
                    ButtonsKt.IconResourceButton(ctaModifier, com.zenbetor.vicare.R.string.discovery_channel_services_more_info_cta, null, false,
                            false, (Function0) onClick, ComposableLambdas5.composableLambda, composer, 1572870, 28);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
