/*
 * Provides the body of two composable lambdas for geofencing settings screens, chosen by kind at
 * construction. Kind 0, built with a GeofencingManageDevicesFragment, lays out a column node by
 * hand holding a support title, a description and support cards whose three click callbacks are
 * remembered per fragment. Kind 1, built with a GeofencingSettingsOwnerFragment, wraps
 * GeofencingSupportContent2 in the brand theme and passes its flags on. Both return Unit and let
 * Compose skip the work when nothing changed.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class GeofencingSupportContent implements Function2 {

    /**
     * 0 or 1, fixed by which constructor ran; invoke treats any value other than 0 as kind 1.
     */
    public final int kind;

    /**
     * Passed unchanged, together with showHeader and showFooter, to supportCards in kind 0 or to
     * GeofencingSupportContent2 in kind 1.
     */
    public final boolean expanded;
    /**
     * Stored as BaseFragment and cast back in invoke to the type its kind's constructor accepted,
     * so kind and fragment type must stay paired.
     */
    public final BaseFragment fragment;
    public final boolean showHeader;
    public final boolean showFooter;

    public GeofencingSupportContent(boolean expanded, GeofencingSettingsOwnerFragment fragment, boolean showHeader, boolean showFooter) {
        this.kind = 1;
        this.expanded = expanded;
        this.fragment = fragment;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
    }

    public GeofencingSupportContent(boolean expanded, boolean showHeader, boolean showFooter, GeofencingManageDevicesFragment fragment) {
        this.kind = 0;
        this.expanded = expanded;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                KProperty<Object>[] properties = GeofencingManageDevicesFragment.delegatedProperties;
                GeofencingManageDevicesFragment manageDevicesFragment = (GeofencingManageDevicesFragment) this.fragment;
                // The first argument is true unless the low two bits of intValue equal 2, and the
                // second passes bit 0; e.g. intValue 2 gives false and 0, letting Composer skip,
                // while 3 gives true and the body runs. On skip, skipToGroupEnd keeps the earlier
                // output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Column policy with top arrangement and start alignment, for the layout node
                    // built below the way Column builds it inline.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // A Composer without an applier cannot create nodes, so this path fails
                    // through invalidApplier before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // Creates the node on first composition and reuses the existing one on later
                    // passes; the setters below must follow, and endNode must close it.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // NodeUpdater pushes the measure policy, composition locals, key hash and
                    // modifier onto the node, the modifier last, after the deactivated-node check.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    String stringResource = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_support_title, composer);
                    // Title and description carry the same test tag.
                    androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(baseModifier, "PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_");
                    CompositionLocal spacingLocal = ViMaterialThemeKt.LocalSpacing;
                    ((ViDimens) composer.consume(spacingLocal)).getClass();
                    ((ViDimens) composer.consume(spacingLocal)).getClass();
                    // Padding uses the theme's horizontal spacing twice and 16 twice, read from
                    // LocalSpacing each time.
                    ViewModelInitializerDsl.SectionTitle(stringResource, Preconditions5.padding(titleModifier, ((ViDimens) composer.consume(spacingLocal)).horizontal, 16.0f,
                            ((ViDimens) composer.consume(spacingLocal)).horizontal, 16.0f), 0L, null, composer, 0, 12);
                    String stringResource2 = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.geofencing_settings_support_description, composer);
                    androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(baseModifier, "PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_");
                    ((ViDimens) composer.consume(spacingLocal)).getClass();
                    HeadlineTextKt.HeadlineText(stringResource2, Preconditions5.paddingWithDefaults(descriptionModifier, ((ViDimens) composer.consume(spacingLocal)).horizontal, 0.0f,
                            ((ViDimens) composer.consume(spacingLocal)).horizontal, 16.0f, 2), 0L, null, 0, 0, composer, 0, 60);
                    // The cards get the theme's horizontal spacing and 0 for the second value.
                    androidx.compose.ui.Modifier cardsModifier = Preconditions5.paddingSymmetric(baseModifier, ((ViDimens) composer.consume(spacingLocal)).horizontal, 0.0f, 2);
                    // Each callback is rebuilt only when the fragment instance changed or the slot
                    // is still Empty on first composition; otherwise the stored one is reused. The
                    // three remember blocks must keep this order, since each reads the next slot.
                    boolean changed = composer.changedInstance(manageDevicesFragment);
                    Object remembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new DispatchFunction2(manageDevicesFragment, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onPrimaryClick = (Function0) remembered;
                    boolean changed2 = composer.changedInstance(manageDevicesFragment);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new SwitchedSupplier(manageDevicesFragment, 13);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onSecondaryClick = (Function0) remembered2;
                    boolean changed3 = composer.changedInstance(manageDevicesFragment);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new SwitchLambda5(manageDevicesFragment, 13);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 onTertiaryClick = (Function0) remembered3;
                    // Receives the three remembered callbacks and this instance's flags, composed
                    // inside the node that endNode closes.
                    SupportCardsKt.supportCards(cardsModifier, this.expanded, this.showHeader, this.showFooter, onPrimaryClick, onSecondaryClick, onTertiaryClick, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int stability = GeofencingSettingsOwnerFragment.stability;
                GeofencingSettingsOwnerFragment settingsOwnerFragment = (GeofencingSettingsOwnerFragment) this.fragment;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Key -697992850 identifies the remembered composable lambda, whose new
                    // GeofencingSupportContent2 gets the same flags and the settings fragment.
                    ViMaterialThemeKt.ViMaterialThemeFromBrand(ComposableLambdaKt.rememberComposableLambda(-697992850, true, new GeofencingSupportContent2(this.expanded, settingsOwnerFragment, this.showHeader, this.showFooter), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
