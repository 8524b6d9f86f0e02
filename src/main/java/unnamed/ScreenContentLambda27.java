/*
 * One two-argument Compose lambda, taking the composer and the changed flags, whose constructor
 * fixes one of three screen bodies in branch. Branch 0 fills CardSlotLayout.CardSlots with five
 * slot lambdas. Branch 1 draws the bundles free-period screen from a
 * MonetizationPackageBundleDetails.ScreenState and four click callbacks. Any other branch draws
 * SoftwareUpdatesOwnershipLayout. The five stored slots are shared by all branches, so which field
 * holds which argument depends on the constructor; invoke casts them back and passes them on in
 * that constructor's parameter order.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.compose.ui.ToolbarNavigationType;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetails;
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnership;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnershipScreenKt;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Compose calls invoke with the composer and the changed bitmask as boxed objects, and every
 * branch returns Unit.
 */
public final class ScreenContentLambda27 implements Function2 {
    /**
     * Only the constructors set it: 2 for the ownership layout, 0 for the card slots and 1 for the
     * free-period screen. invoke treats any value other than 0 and 1 like 2.
     */
    public final int branch;
    /**
     * The slot names do not follow parameter positions. For example, the card-slot constructor
     * stores its third parameter, the content lambda, in fifthArg, and the ownership constructor
     * stores its view state in secondArg.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Function thirdArg;
    public final Function fourthArg;
    public final Function fifthArg;

    /**
     * Ownership layout: the view state goes to secondArg, the first Function0 to thirdArg, the
     * Function2 content to firstArg, the second Function0 to fourthArg and the Function1 to
     * fifthArg.
     */
    public ScreenContentLambda27(SoftwareUpdatesOwnership.ViewState secondArg, Function0 thirdArg, Function2 firstArg, Function0 fourthArg, Function1 fifthArg, int i) {
        this.branch = 2;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Card slots: only the content slot must be a ComposableLambdaImpl. The other four are plain
     * Function2 slots stored in firstArg, secondArg, thirdArg and fourthArg.
     */
    public ScreenContentLambda27(Function2 firstArg, Function2 secondArg, ComposableLambdaImpl fifthArg, Function2 thirdArg, Function2 fourthArg, int i) {
        this.branch = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Free-period screen: each argument lands in the slot that matches its position, so invoke
     * reads the state from firstArg and the callbacks from secondArg to fifthArg in order.
     */
    public ScreenContentLambda27(MonetizationPackageBundleDetails.ScreenState firstArg, Function0 secondArg, Function0 thirdArg, Function0 fourthArg, Function0 fifthArg) {
        this.branch = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The fields are read into locals once, so each branch casts the same values.
        int branch = this.branch;
        Function fifthArg = this.fifthArg;
        Function fourthArg = this.fourthArg;
        Object firstArg = this.firstArg;
        Function thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        switch (branch) {
            case 0:
                {
                    // The casts restore the constructor's order (first, second, content, third,
                    // fourth), which is also the order CardSlots takes them in.
                    Function2 firstSlot = (Function2) firstArg;
                    Function2 secondSlot = (Function2) secondArg;
                    ComposableLambdaImpl contentSlot = (ComposableLambdaImpl) fifthArg;
                    Function2 thirdSlot = (Function2) thirdArg;
                    Function2 fourthSlot = (Function2) fourthArg;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The incoming changed value is only cast, never read. CardSlots gets flags
                    // that AppUtils2.updateChangedFlags derives from a fixed constant, so the
                    // flags are the same on every call.
                    CardSlotLayout.CardSlots(firstSlot, secondSlot, contentSlot, thirdSlot, fourthSlot, composer, AppUtils2.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // In constructor order the callbacks are privacy policy, terms of use, close
                    // and start. The close callback goes to the toolbar, the start callback to the
                    // bottom button, and the other two to the legal rows.
                    MonetizationPackageBundleDetails.ScreenState state = (MonetizationPackageBundleDetails.ScreenState) firstArg;
                    Function0 onPrivacyPolicyClick = (Function0) secondArg;
                    Function0 onTermsOfUseClick = (Function0) thirdArg;
                    Function0 onCloseClick = (Function0) fourthArg;
                    Function0 onStartClick = (Function0) fifthArg;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // The body runs unless the low two bits of changed equal 2 and the composer
                    // allows skipping; bit 0 is handed on as well. When skipped, the else branch
                    // calls skipToGroupEnd and the earlier output stays.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean isLoading = state.isLoading();
                        List<LegalDocument> documents = state.getDocuments();
                        // While loading, the lambda returns before any node, remembered value or
                        // scroll state is created, so nothing is emitted. The channel below is
                        // first created on the first pass that is not loading.
                        if (isLoading) {
                            return Unit.INSTANCE;
                        }
                        // The Empty sentinel means nothing has been remembered at this position
                        // yet. The SharedEventChannel is created once and then reused on every
                        // recomposition, so both legal rows keep the same handler instance.
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new SharedEventChannel();
                            composer.updateRememberedValue(remembered);
                        }
                        SuspendingEventHandler suspendingEventHandler = (SuspendingEventHandler) remembered;
                        // The root is a Box that fills the screen with top-start alignment. It
                        // holds two children drawn on top of each other: the scrolling column and
                        // the bottom button area.
                        androidx.compose.ui.Modifier rootModifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                        Alignment topStart = Alignment.Companion.getTopStart();
                        MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        // Each node records the composer's composite key hash at the point where
                        // it opens, so every node reads its own hash just before it starts.
                        int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        // Nodes can only be emitted while an applier is attached.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Opens the root node. On the first composition a node is built from the
                        // ComposeUiNode constructor; on later ones the existing node is reused,
                        // and the setters below update only what changed.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // For each node the setters run in the same order: measure policy,
                        // composition locals, key hash, then reconcile with onAttach, then
                        // modifier. The column and the inner boxes pass the key-hash and reconcile
                        // step to ViewStateAdapter.composeContent.
                        NodeUpdater.set(composer, rootPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, rootLocals, setLocals);
                        Integer rootKeyHashValue = rootKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, rootKeyHashValue, setKeyHash);
                        Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, onAttach);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, rootMaterialized, setModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        Modifier.Companion companion = Modifier.Companion;
                        Alignment topCenter = Alignment.Companion.getTopCenter();
                        // The column fills the box width and is centred at the top.
                        Modifier fullWidth = SizeKt.fillMaxWidth(boxScope.a(companion, topCenter), 1.0F);
                        ThemeAccess.dimens(composer).getClass();
                        // With mask 7, paddingWithDefaults leaves start, top and end at their
                        // defaults and sets the bottom to 80, so the column's end can scroll up
                        // past the bottom box drawn over it. Scrolling is vertical, with a
                        // remembered scroll state, and the column is tagged
                        // BundlesFreePeriodScreen.
                        Modifier columnModifier = TestTagKt.testTag(ScrollModifiers.verticalScroll(Preconditions5.paddingWithDefaults(fullWidth, 0.0F, 0.0F, 0.0F, 80.0F, 7), ScrollModifiers.rememberScrollState(composer), true),
                                "BundlesFreePeriodScreen");
                        // The children are stacked from the top and aligned to the start.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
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
                        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, columnLocals, setLocals);
                        // composeContent receives the column's key hash, the hash setter and the
                        // same onAttach function the root node used for its reconcile step.
                        ViewStateAdapter.composeContent(columnKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(composer, columnMaterialized, setModifier);
                        // The header box is the column's first child and holds the illustration
                        // and the toolbar on top of each other.
                        MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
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
                        NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, headerLocals, setLocals);
                        ViewStateAdapter.composeContent(headerKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(composer, headerMaterialized, setModifier);
                        Modifier illustrationModifier = TestTagKt.testTag(Preconditions5.symmetricPadding(boxScope.a(companion, topCenter), ThemeAccess.dimens(composer).horizontalPadding, 0.0F, 2),
                                "BundlesFreePeriodIllustration");
                        // The illustration is scaled down to fit inside the horizontal padding
                        // from the theme dimensions. It has no content description and is tagged
                        // BundlesFreePeriodIllustration.
                        Images.image(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.illustrations_discover_semperbundling, composer, 0), null,
                                illustrationModifier, null, LongPairCombiner.Scales.ScaleDown, 0.0F, null, composer, 24632, 104);
                        // The toolbar has an empty title, a transparent background and CLOSE
                        // navigation that calls onCloseClick. It is drawn after the image in the
                        // same box, so it sits over the illustration.
                        ToolbarComposables.ToolbarWithTitle(boxScope.a(companion, topCenter), "", 0L, ColorValue.transparent, ToolbarNavigationType.CLOSE, onCloseClick, null, composer, 27696, 68);
                        // Closes the header box; the title and rows that follow are children of
                        // the column again.
                        composer.endNode();
                        float titleStart = ThemeAccess.dimens(composer).horizontalPadding;
                        float titleEnd = ThemeAccess.dimens(composer).horizontalPadding;
                        ThemeAccess.dimens(composer).getClass();
                        // Mask 8 leaves only the bottom at its default: start and end take the
                        // theme's horizontal padding and the top is 16.
                        Modifier titleModifier = TestTagKt.testTag(Preconditions5.paddingWithDefaults(companion, titleStart, 16.0F, titleEnd, 0.0F, 8), "BundlesFreePeriodTitle");
                        // The title resource is formatted with state.getDurationInMonths() as its
                        // only argument.
                        InfoText.text(ComposeExtensions.formattedString(com.zenbetor.vicare.R.string.screen_premium_on_us_title, new Object[]{state.getDurationInMonths()}, composer),
                                titleModifier, 0L, null, new ColorsPalette(5), composer, 0, 12);
                        float descriptionStart = ThemeAccess.dimens(composer).horizontalPadding;
                        float descriptionEnd = ThemeAccess.dimens(composer).horizontalPadding;
                        ThemeAccess.dimens(composer).getClass();
                        // The description comes straight from a styled string resource, with the
                        // same side padding as the title and a top padding of 8.
                        TextFunctionsKt.ResourceStyledText(com.zenbetor.vicare.R.string.screen_premium_on_us_description_brand_zenbetor,
                                TestTagKt.testTag(Preconditions5.paddingWithDefaults(companion, descriptionStart, 8.0F, descriptionEnd, 0.0F, 8), "BundlesFreePeriodDescription"), 0L,
                                new ColorsPalette(5), null, 0, 0, composer, 0, 116);
                        float firstRowStart = ThemeAccess.dimens(composer).horizontalPadding;
                        float firstRowEnd = ThemeAccess.dimens(composer).horizontalPadding;
                        ThemeAccess.dimens(composer).getClass();
                        // Each of the three checkmark rows uses the title's padding: side padding
                        // from the theme and 16 at the top.
                        Modifier firstRowModifier = Preconditions5.paddingWithDefaults(companion, firstRowStart, 16.0F, firstRowEnd, 0.0F, 8);
                        Arrangement.Horizontal rowArrangement = Arrangement.a;
                        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                        // Row items are centred vertically, so the checkmark icon lines up with
                        // the middle of its text.
                        MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer,
                                48);
                        int firstRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier firstRowMaterialized = ComposedModifierKt.materializeModifier(composer, firstRowModifier);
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
                        NodeUpdater.set(composer, firstRowPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, firstRowLocals, setLocals);
                        ViewStateAdapter.composeContent(firstRowKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(composer, firstRowMaterialized, setModifier);
                        // The checkmark is tinted with the theme's icon colour and has no content
                        // description.
                        BaseText.icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_checkmark, composer, 0), null, null, ThemeAccess.colors(composer).iconColor(), composer,
                                56, 4);
                        ThemeAccess.dimens(composer).getClass();
                        // Mask 14 leaves top, end and bottom at their defaults, so the only
                        // spacing is 8 between the icon and the text.
                        Modifier firstCheckmarkModifier = TestTagKt.testTag(Preconditions5.paddingWithDefaults(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                                "BundlesFreePeriodCheckmark1");
                        // The first checkmark text is formatted with the included packages string
                        // and the total yearly price, and only then parsed as HTML. Any markup
                        // inside those two values is therefore parsed too.
                        TextFunctionsKt.AnnotatedText(HtmlAnnotatedStringKt.fromHtml(ComposeExtensions.formattedString(com.zenbetor.vicare.R.string.screen_premium_on_us_checkmark1,
                                new Object[]{state.getIncludedPackagesString(), state.getTotalYearlyPrice()}, composer), null, 0L, composer, 6), firstCheckmarkModifier, 0L, new ColorsPalette(5), 0, 0, composer, 0,
                                52);
                        // Closes the first row. The second and third rows repeat its node sequence
                        // with their own modifiers and key hashes.
                        composer.endNode();
                        float secondRowStart = ThemeAccess.dimens(composer).horizontalPadding;
                        float secondRowEnd = ThemeAccess.dimens(composer).horizontalPadding;
                        ThemeAccess.dimens(composer).getClass();
                        Modifier secondRowModifier = Preconditions5.paddingWithDefaults(companion, secondRowStart, 16.0F, secondRowEnd, 0.0F, 8);
                        MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer,
                                48);
                        int secondRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier secondRowMaterialized = ComposedModifierKt.materializeModifier(composer, secondRowModifier);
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
                        NodeUpdater.set(composer, secondRowPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, secondRowLocals, setLocals);
                        ViewStateAdapter.composeContent(secondRowKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(composer, secondRowMaterialized, setModifier);
                        BaseText.icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_checkmark, composer, 0), null, null, ThemeAccess.colors(composer).iconColor(), composer,
                                56, 4);
                        ThemeAccess.dimens(composer).getClass();
                        Modifier secondCheckmarkModifier = TestTagKt.testTag(Preconditions5.paddingWithDefaults(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                                "BundlesFreePeriodCheckmark2");
                        // The second and third rows read their HTML straight from a resource and
                        // take no format arguments.
                        TextFunctionsKt.AnnotatedText(HtmlAnnotatedStringKt.fromHtmlResource(com.zenbetor.vicare.R.string.screen_premium_on_us_checkmark2, null, 0L, composer, 0, 6),
                                secondCheckmarkModifier, 0L, new ColorsPalette(5), 0, 0, composer, 0, 52);
                        composer.endNode();
                        float thirdRowStart = ThemeAccess.dimens(composer).horizontalPadding;
                        float thirdRowEnd = ThemeAccess.dimens(composer).horizontalPadding;
                        ThemeAccess.dimens(composer).getClass();
                        Modifier thirdRowModifier = Preconditions5.paddingWithDefaults(companion, thirdRowStart, 16.0F, thirdRowEnd, 0.0F, 8);
                        MeasurePolicy thirdRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer,
                                48);
                        int thirdRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap thirdRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier thirdRowMaterialized = ComposedModifierKt.materializeModifier(composer, thirdRowModifier);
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
                        NodeUpdater.set(composer, thirdRowPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, thirdRowLocals, setLocals);
                        ViewStateAdapter.composeContent(thirdRowKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(composer, thirdRowMaterialized, setModifier);
                        BaseText.icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_checkmark, composer, 0), null, null, ThemeAccess.colors(composer).iconColor(), composer,
                                56, 4);
                        ThemeAccess.dimens(composer).getClass();
                        Modifier thirdCheckmarkModifier = TestTagKt.testTag(Preconditions5.paddingWithDefaults(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                                "BundlesFreePeriodCheckmark3");
                        TextFunctionsKt.AnnotatedText(HtmlAnnotatedStringKt.fromHtmlResource(com.zenbetor.vicare.R.string.screen_premium_on_us_checkmark3, null, 0L, composer, 0, 6),
                                thirdCheckmarkModifier, 0L, new ColorsPalette(5), 0, 0, composer, 0, 52);
                        // Closes the third row; the info note follows it in the column.
                        composer.endNode();
                        ThemeAccess.dimens(composer).getClass();
                        // Mask 13 leaves start, end and bottom at their defaults, so the info note
                        // only gains 16 above it and runs the full column width.
                        InfoNoteKt.InfoNoteWithText(TestTagKt.testTag(Preconditions5.paddingWithDefaults(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), "BundlesFreePeriodInfoNote"),
                                HtmlAnnotatedStringKt.fromHtmlResource(com.zenbetor.vicare.R.string.screen_premium_on_us_info_brand_zenbetor, null, 0L,
                                composer, 0, 6), null, 0.0F, 0.0F, 0.0F, composer, 0);
                        // Each legal link is shown only if a document of that type is present.
                        Iterable<LegalDocument> iterable = (Iterable) documents;
                        // Only a Collection can be checked for emptiness without iterating; any
                        // other Iterable is always walked.
                        boolean isCollection = iterable instanceof Collection;
                        privacyPolicyLink: {
                            noPrivacyPolicy: {
                                // An empty Collection, or a walk that finds no PrivacyPolicy
                                // entry, leaves this block and ends in the empty group. The search
                                // stops at the first match, so duplicate documents still give one
                                // row.
                                if (!isCollection || !((Collection) iterable).isEmpty()) {
                                    Iterator<LegalDocument> iterator = iterable.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noPrivacyPolicy;
                                        }
                                    } while (iterator.next().getType() != LegalDocumentType.PrivacyPolicy);
                                    composer.startReplaceGroup(-1870181144);
                                    // The privacy row gets the remembered event handler together
                                    // with onPrivacyPolicyClick and is tagged
                                    // BundlesFreePeriodPrivacyPolicy.
                                    MonetizationPackageBundleDetailsScreenKt.PackageRow(TestTagKt.testTag(companion,
                                            "BundlesFreePeriodPrivacyPolicy"),
                                            com.zenbetor.vicare.R.string.screen_premium_service_privacy_policy, suspendingEventHandler,
                                            onPrivacyPolicyClick, composer, 390);
                                    composer.endReplaceGroup();
                                    break privacyPolicyLink;
                                }
                            }
                            // An empty group with its own key marks the absent link. A group stays
                            // at this position either way, so when documents change from one
                            // outcome to the other the group is replaced and later content does
                            // not shift.
                            composer.startReplaceGroup(-1869807315);
                            composer.endReplaceGroup();
                        }
                        termsOfUseLink: {
                            noTermsOfUse: {
                                // For example, documents holding only a TermsOfUse entry take the
                                // empty privacy group above and then find a match here.
                                if (!isCollection || !((Collection) iterable).isEmpty()) {
                                    Iterator<LegalDocument> iterator = iterable.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noTermsOfUse;
                                        }
                                    } while (iterator.next().getType() != LegalDocumentType.TermsOfUse);
                                    composer.startReplaceGroup(-1869707681);
                                    // Only the terms row is preceded by a Helpers.applyPadding
                                    // call with 8, which draws on the window-size dimensions.
                                    Helpers.applyPadding((ViDimens) composer.consume(AppThemeKt.windowSizeLocal), companion, 8.0F, composer);
                                    // The terms row shares the privacy row's event handler but
                                    // labels itself with the EULA terms-of-use string and calls
                                    // onTermsOfUseClick.
                                    MonetizationPackageBundleDetailsScreenKt.PackageRow(TestTagKt.testTag(companion, "BundlesFreePeriodTermsOfUse"),
                                            com.zenbetor.vicare.R.string.commissioning_userprofile_eula_termsOfUse, suspendingEventHandler,
                                            onTermsOfUseClick, composer, 390);
                                    composer.endReplaceGroup();
                                    break termsOfUseLink;
                                }
                            }
                            // This empty group uses a key different from the shown row's for the
                            // same reason as the privacy case.
                            composer.startReplaceGroup(-1869263699);
                            composer.endReplaceGroup();
                        }
                        CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.consume(dimensLocal)).getClass();
                        // A spacer of 32 ends the column, below the last link or the info note.
                        SpacerKt.Spacer(ComposeJavaInterop.size(companion, 32.0F), composer, 0);
                        // Closes the column, so the bottom box that follows is the root box's
                        // second child and is drawn over the column.
                        composer.endNode();
                        // The bottom box sits at the bottom centre of the full-screen root.
                        Modifier bottomModifier = boxScope.a(companion, Alignment.Companion.getBottomCenter());
                        // The first stop is transparent and the other four are the theme
                        // background, so the gradient fades in only across its top part and is
                        // solid below. Scrolled content fades out behind the button.
                        ColorValue[] gradientColors = new ColorValue[5];
                        long transparent = ColorValue.transparent;
                        gradientColors[0] = new ColorValue(transparent);
                        CompositionLocal colorsLocal = AppThemeKt.colorSchemeLocal;
                        // The colour scheme is read anew for each of the four stops, so all four
                        // are the current background colour.
                        long color1 = ((ThemeColors3) composer.consume(colorsLocal)).backgroundColor();
                        gradientColors[1] = new ColorValue(color1);
                        long color2 = ((ThemeColors3) composer.consume(colorsLocal)).backgroundColor();
                        gradientColors[2] = new ColorValue(color2);
                        long color3 = ((ThemeColors3) composer.consume(colorsLocal)).backgroundColor();
                        gradientColors[3] = new ColorValue(color3);
                        long color4 = ((ThemeColors3) composer.consume(colorsLocal)).backgroundColor();
                        gradientColors[4] = new ColorValue(color4);
                        // The gradient is painted as a rectangle at full opacity behind the bottom
                        // box's content.
                        Modifier bottomBackground = BackgroundKt.background(bottomModifier, GradientBrush.Companion.verticalGradient(ListUtils3.listOf(gradientColors)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
                        MeasurePolicy bottomPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int bottomKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
                        Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer, bottomBackground);
                        ComposeUiNode.Companion.getClass();
                        // The node constructor is fetched again, as for the root, and the setters
                        // below are fetched inline, in the same order as for the other nodes.
                        Function0<ComposeUiNode> bottomConstructor = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(bottomConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, bottomPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, bottomLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, bottomKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, bottomMaterialized, ComposeUiNode.Companion.getSetModifier());
                        ((ViDimens) composer.consume(dimensLocal)).getClass();
                        float buttonStart = ((ViDimens) composer.consume(dimensLocal)).horizontalPadding;
                        float buttonEnd = ((ViDimens) composer.consume(dimensLocal)).horizontalPadding;
                        ((ViDimens) composer.consume(dimensLocal)).getClass();
                        // The button is padded 32 above and 16 below, with the theme's horizontal
                        // padding on both sides, and is tagged BundlesFreePeriodStartButton.
                        Modifier buttonModifier = TestTagKt.testTag(Preconditions5.padding(companion, buttonStart, 32.0F, buttonEnd, 16.0F),
                                "BundlesFreePeriodStartButton");
                        String buttonText = StringResources.string(com.zenbetor.vicare.R.string.screen_premium_on_us_button, composer);
                        // A BIG button labelled with the start text calls onStartClick.
                        ButtonComposables.button(384, 56, null, composer, buttonModifier, ButtonSize.BIG, buttonText, onStartClick, false, false);
                        // Closes the bottom box; the next endNode closes the root box opened
                        // first.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // In the skip case no node is opened, so the endNode calls above do not
                        // need a match here.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Handles branch 2 and any other value not matched above.
                    SoftwareUpdatesOwnership.ViewState state = (SoftwareUpdatesOwnership.ViewState) secondArg;
                    Function0 firstCallback = (Function0) thirdArg;
                    Function2 content = (Function2) firstArg;
                    Function0 secondCallback = (Function0) fourthArg;
                    Function1 valueCallback = (Function1) fifthArg;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The arguments go back in constructor order: state, first callback, content,
                    // second callback, value callback. Their flags come from
                    // AppUtils2.updateChangedFlags(1), not from the incoming changed value.
                    SoftwareUpdatesOwnershipScreenKt.SoftwareUpdatesOwnershipLayout(state, firstCallback, content, secondCallback, valueCallback, composer, AppUtils2.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
