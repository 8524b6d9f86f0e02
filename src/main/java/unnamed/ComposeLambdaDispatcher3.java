/*
 * Renders one of three composable bodies, picked by the variant fixed at construction. Each call
 * takes a scope or padding argument, a Composer and an int of change flags, and returns Unit.
 * Variant 0 builds a scrollable column holding a hero image, a titled text block and three status
 * rows, emitting its layout nodes by hand through the composer. Variant 1 draws a padded download
 * icon, and every other variant draws a section header. Each body runs only when the composer's
 * shouldExecute agrees; otherwise it skips to the group end so the earlier output stays.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeLambdaDispatcher3 implements Function3 {
    /**
     * Set once in the constructor. 0 and 1 pick their own cases, and any other value falls through
     * to the header case.
     */
    public final int variant;

    public ComposeLambdaDispatcher3(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The third argument carries change flags, and the bit tests below decide from them
        // whether the body composes or skips.
        int intValue = ((Integer) obj3).intValue();
        switch (this.variant) {
            case 0: {
                PaddingValues contentPadding = (PaddingValues) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                // When both bits under mask 6 are clear, nothing is known yet about
                // contentPadding, so the composer is asked and 4 (changed) or 2 (same) is
                // recorded. Example: intValue 0 with unchanged padding becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(contentPadding) ? 4 : 2;
                }
                // The body runs unless the flags masked by 19 equal 18. Example: 18 masks to 18
                // and leads to skipToGroupEnd, while 2 masks to 2 and composes. The lowest bit is
                // also passed to shouldExecute.
                if (composer2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Fills the space, insets it by the caller's content padding, and scrolls
                    // vertically with a scroll state remembered across recompositions.
                    androidx.compose.ui.Modifier scrollModifier = ScrollModifiers.verticalScroll(
                            Preconditions5.paddingValues(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), contentPadding),
                            ScrollSupport.rememberScrollState(composer2), true);
                    CompositionLocal observableStateFactory = AppThemeKt.windowSizeLocal;
                    // f and f2 read the same margin field, so the two insets they fill are equal.
                    float f = ((ViDimens) composer2.consume(observableStateFactory)).margin2xScreenHorizontalVariant;
                    float f2 = ((ViDimens) composer2.consume(observableStateFactory)).margin2xScreenHorizontalVariant;
                    ((ViDimens) composer2.consume(observableStateFactory)).getClass();
                    androidx.compose.ui.Modifier h = TestTagKt.testTag(Preconditions5.padding(scrollModifier, f, 0.0f, f2, 16.0f, 2),
                            "activate_full_potential_info_content");
                    // Outer column: children stacked from the top and centered horizontally.
                    androidx.compose.ui.layout.MeasurePolicy a2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getCenterHorizontally(), composer2, 48);
                    // The key hash, locals and materialized modifier are read before the node
                    // starts and written into it after it is created or reused.
                    int i2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap l = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier c3 = ComposedModifierKt.materializeModifier(composer2, h);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Emission stops here when composer2.getApplier() is null. invalidApplier throws, and
                    // throw null only ends the branch.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens the outer column node. It stays open through the image, the inner
                    // column and the three status rows, and the last endNode closes it. A new node
                    // is created while inserting; otherwise the existing one is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each NodeUpdater.set writes one property into the current node. The setters
                    // are kept in locals so the inner column reuses them.
                    NodeUpdater.set(composer2, a2, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalValues = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer2, l, setLocalValues);
                    Integer keyHash = i2;
                    Function2<ComposeUiNode, Integer, Unit> function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer2, keyHash, function2);
                    Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer2, function1);
                    Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer2, c3, setModifier);
                    FullPotentialDimens fullPotentialDimens = ((ViDimens) composer2.consume(observableStateFactory)).fullPotential;
                    // The hero image gets NaN and 408 as its width bounds, then fills the
                    // available width and carries a test tag and its drawable id in semantics.
                    androidx.compose.ui.Modifier t = DrawableSemantics.semanticsDrawableId(TestTagKt.testTag(SizeKt.fillMaxWidth(ComposeJavaInterop.widthIn(modifierCompanion, Float.NaN, 408.0f), 1.0f),
                            "activate_full_potential_info_hero"),
                            com.zenbetor.vicare.R.drawable.ic_full_potential_illustration);
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_full_potential_illustration, composer2, 0),
                            null, t, null, null, 0.0f, null, composer2, 56, 120);
                    androidx.compose.ui.Modifier d = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    ((ViDimens) composer2.consume(observableStateFactory)).getClass();
                    ((ViDimens) composer2.consume(observableStateFactory)).getClass();
                    // The inner column spans the full width with insets of 32 and 16.
                    androidx.compose.ui.Modifier h2 = Preconditions5.padding(d, 0.0f, 32.0f, 0.0f, 16.0f, 5);
                    ((ViDimens) composer2.consume(observableStateFactory)).getClass();
                    // Inner column: children start-aligned with 16 between them, built with the
                    // same node constructor and setters as the outer one.
                    androidx.compose.ui.layout.MeasurePolicy a3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeJavaInterop.spacedBy(16.0f), Alignment.Companion.getStart(), composer2, 0);
                    int i3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap l2 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier c4 = ComposedModifierKt.materializeModifier(composer2, h2);
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, a3, setMeasurePolicy);
                    NodeUpdater.set(composer2, l2, setLocalValues);
                    // Same key-hash update as the outer node, through a helper that also takes the
                    // deactivation check.
                    NodeUpdater.setCompositeKeyHash(i3, composer2, function2, composer2, function1);
                    NodeUpdater.set(composer2, c4, setModifier);
                    CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
                    // The title and description colors come from the theme's color scheme local.
                    TextComposables.localizedText(com.zenbetor.vicare.R.string.activate_full_potential_details_section_title, null,
                            ((ThemeColors3) composer2.consume(colorSchemeLocal)).titleColor(), null, composer2, 0, 10);
                    TextFunctionsKt.ResourceText(com.zenbetor.vicare.R.string.activate_full_potential_details_section_description, null,
                            ((ThemeColors3) composer2.consume(colorSchemeLocal)).descriptionColor(), null, composer2, 0, 10);
                    // Closes the inner column, so the status rows below become its siblings inside
                    // the outer column.
                    composer2.endNode();
                    // Three rows, each built from an icon, a title and a description resource.
                    StatusIconsKt.StatusIcons(com.zenbetor.vicare.R.drawable.ic_help, com.zenbetor.vicare.R.string.activate_full_potential_details_subsection_1_title, com.zenbetor.vicare.R.string.activate_full_potential_details_subsection_1_description, null, composer2, 0);
                    StatusIconsKt.StatusIcons(com.zenbetor.vicare.R.drawable.ic_status_ok, com.zenbetor.vicare.R.string.activate_full_potential_details_subsection_2_title, com.zenbetor.vicare.R.string.activate_full_potential_details_subsection_2_description, null, composer2, 0);
                    StatusIconsKt.StatusIcons(com.zenbetor.vicare.R.drawable.ic_update, com.zenbetor.vicare.R.string.activate_full_potential_details_subsection_3_title, com.zenbetor.vicare.R.string.activate_full_potential_details_subsection_3_description, null, composer2, 0);
                    // Closes the outer column opened by the first startReusableNode. Dropping
                    // either endNode would leave the node tree unbalanced.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerScope2 composerScope2 = (ComposerScope2) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                // Same skip rule as case 0 but with mask 17 and value 16, since this body never
                // reads its scope argument.
                if (composer3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Painter c = PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_file_download, composer3, 0);
                    ThemeStyles.NONE.getClass();
                    // A download icon with a padding of 8 on one side.
                    IconComposables.icon(c, null, Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, composer3, 56, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by every variant other than 0 and 1.
                SectionScope sectionScope = (SectionScope) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                boolean shouldCompose = composer4.shouldExecute((intValue & 17) != 16, intValue & 1);
                if (shouldCompose) {
                    // Header for the accepted invitations section, tagged for tests.
                    HeaderText.Header(TestTagKt.testTag(modifierCompanion, "UsersScreen_AcceptedSection"), CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.invitation_state_accepted, composer4), null, null, composer4, 6, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
