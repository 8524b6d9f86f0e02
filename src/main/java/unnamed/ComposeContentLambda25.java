/*
 * Renders one of two composable bodies as a three-argument Compose content lambda, choosing the
 * body by the type fixed at construction. Type 0 draws the heating curve toolbar actions. Any
 * other type builds a product details card: a row with an image on one side and a column of title,
 * HTML description and a "more info" link button on the other. The image is loaded from a URL when
 * one exists and from a drawable resource otherwise. The stored payload and captured object are
 * cast inside each branch, so they must match the type passed in.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;
import android.os.Parcelable;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import coil3.compose.AsyncImagePainter;

import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultDetailsData;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveContentKt;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeContentLambda25 implements Function3 {
    /**
     * Selects the branch in k: 0 draws the toolbar actions, and every other value draws the
     * product card.
     */
    public final int type;
    /**
     * Holds a HeatingCurveScreen.ViewState for type 0 and a ResultDetailsData otherwise; a
     * mismatch fails with ClassCastException only when the lambda is invoked.
     */
    public final Parcelable data;
    /**
     * Holds a ScreenCallbacks12 for type 0, or the Function1 that, together with data, is wrapped
     * into the link button's remembered callback.
     */
    public final Object captured;

    public ComposeContentLambda25(Parcelable data, Object captured, int type) {
        this.type = type;
        this.data = data;
        this.captured = captured;
    }

    /**
     * Compose passes the scope receiver, the Composer and the changed-flags Integer; all of the
     * work happens in k.
     */
    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        return k(receiver, composerValue, changedValue);
    }

    public final Object k(Object receiver, Object composerValue, Object changedValue) {
        int type = this.type;
        Object captured = this.captured;
        Parcelable payload = this.data;
        switch (type) {
            case 0:
                {
                    HeatingCurveScreen.ViewState state = (HeatingCurveScreen.ViewState) payload;
                    ScreenCallbacks12 callbacks = (ScreenCallbacks12) captured;
                    ComposerScope2 scope = (ComposerScope2) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    int changed = ((Integer) changedValue).intValue();
                    // getClass only null-checks the scope, throwing NullPointerException before
                    // anything is drawn if it is null.
                    scope.getClass();
                    // When changed & 0x11 equals 16 (for example changed = 16 or 0x1E), the first
                    // argument is false and the composer may skip. Any other value, such as 0 or
                    // 1, asks it to run the body.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        HeatingCurveContentKt.ToolbarActions(state, callbacks, composer, 0);
                    } else {
                        // On a skip, skipToGroupEnd keeps the toolbar output from the previous
                        // composition in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultDetailsData data = (ResultDetailsData) payload;
                    Function1 onClick = (Function1) captured;
                    ComposerScope binder = (ComposerScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    int changed = ((Integer) changedValue).intValue();
                    binder.getClass();
                    // When this passes, the card is emitted as two nested layout nodes, a row
                    // containing a column, and each is closed by one of the two endNode calls at
                    // the end.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The outer row arranges its children from the start and aligns them to
                        // the top.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        // The key hash, the current composition locals and the materialized
                        // modifier are captured before the node starts, and are written onto it
                        // below.
                        int compositeKeyHash = ((Long) composer.getCompositeKeyHashCode()).hashCode();
                        CompositionLocalMap compositionInstance = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        // A composition without an applier cannot emit nodes; invalidApplier
                        // throws, so the throw null that follows is never reached.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Both nodes get their properties in the same order: measure policy,
                        // resolved locals, key hash, the deactivated-node check, then the
                        // modifier.
                        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, compositionInstance, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                        // A non-null imageUrl selects remote loading; null falls back to the
                        // drawable from getImageRes.
                        String imageUrl = data.getImageUrl();
                        if (imageUrl != null) {
                            // The two branches use distinct replace-group keys, so switching
                            // between URL and resource replaces the image slot instead of reusing
                            // the other branch's state.
                            composer.startReplaceGroup(-31836664);
                            CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
                            SmartSearchDimens smartSearch = ((ViDimens) composer.consume(windowSizeLocal)).smartSearch;
                            SmartSearchDimens smartSearch1 = ((ViDimens) composer.consume(windowSizeLocal)).smartSearch;
                            // Both branches give the image the same 112 by 154 size and the
                            // ProductDetailsCard_Image test tag, so the layout and the tests do
                            // not depend on where the image comes from.
                            androidx.compose.ui.Modifier sized = ComposeJavaInterop.size(companion, 112.0F, 154.0F);
                            KProperty<Object>[] properties = CardSemanticsProperties.PROPERTIES;
                            sized.getClass();
                            androidx.compose.ui.Modifier imageModifier = TestTagKt.testTag(ModifierUtils.withInputHandlerEnabled(sized, false, new SemanticsLookup(imageUrl, 1)), "ProductDetailsCard_Image");
                            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                            // The shared AtomicReference may already hold a coil3.e, which is then
                            // used directly. Otherwise it holds some other value that must be
                            // replaced by a coil3.e, which the loop below does.
                            AtomicReference cache = coil3.i.a;
                            Object current = cache.get();
                            coil3.e imageLoader;
                            if (current instanceof coil3.e) {
                                imageLoader = (coil3.e) current;
                            } else {
                                imageLoader = null;
                            }
                            if (imageLoader == null) {
                                coil3.e created = null;
                                // Lock-free install: read the reference, build a candidate at most
                                // once, and compareAndSet it in place of the value read. If
                                // another thread changes the reference first, the outer loop reads
                                // it again; finding a coil3.e there adopts that one and drops the
                                // candidate.
                                l1: while (true) {
                                    Object latest = cache.get();
                                    if (latest instanceof coil3.e) {
                                        imageLoader = (coil3.e) latest;
                                    } else {
                                        if (created == null) {
                                            // Building uses the application context rather than
                                            // the composition's local Context.
                                            Context applicationContext = context.getApplicationContext();
                                            coil3.i.a factory;
                                            // The candidate comes from the first source available:
                                            // a coil3.i.a stored in the reference, then the
                                            // application context if it implements coil3.i.a, then
                                            // coil3.j.a.a.
                                            if (latest instanceof coil3.i.a) {
                                                factory = (coil3.i.a) latest;
                                            } else {
                                                factory = null;
                                            }
                                            if (factory != null) {
                                                created = factory.a(applicationContext);
                                            } else {
                                                coil3.i.a factory2;
                                                if (applicationContext instanceof coil3.i.a) {
                                                    factory2 = (coil3.i.a) applicationContext;
                                                } else {
                                                    factory2 = null;
                                                }
                                                if (factory2 != null) {
                                                    created = factory2.a(applicationContext);
                                                } else {
                                                    created = coil3.j.a.a(applicationContext);
                                                }
                                            }
                                        }
                                        imageLoader = created;
                                        // Keeping the candidate in created means a retry after a
                                        // lost race reuses it instead of building another.
                                        created = imageLoader;
                                    }
                                    // If latest was already a coil3.e, this compareAndSet swaps it
                                    // with itself and only confirms it is still current. The inner
                                    // loop retries while the reference still equals latest and
                                    // goes back to the outer loop once it has changed.
                                    do {
                                        if (cache.compareAndSet(latest, imageLoader)) {
                                            break l1;
                                        }
                                    } while (cache.get() == latest);
                                }
                            }
                            // The request key combines the URL, the consumed
                            // AsyncImageModelEquality and the resolved imageLoader; the image is
                            // centered and uses ScaleDown.
                            coil3.compose.a.a(new CacheKey(imageUrl, (AsyncImageModelEquality) composer.consume(CacheHolder2.cache), imageLoader), imageModifier, AsyncImagePainter.R, Alignment.Companion.getCenter(), LongPairCombiner.ContentScale.ScaleDown, composer, 1572912, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-31230769);
                            // The resource branch draws through Icon with Crop scaling instead of
                            // the ScaleDown used for URLs.
                            Painter painter = PainterResources_androidKt.painterResource(data.getImageRes(), composer, 0);
                            CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
                            SmartSearchDimens smartSearch = ((ViDimens) composer.consume(windowSizeLocal)).smartSearch;
                            SmartSearchDimens smartSearch1 = ((ViDimens) composer.consume(windowSizeLocal)).smartSearch;
                            PainterKt.Icon(painter, null, TestTagKt.testTag(ComposeJavaInterop.size(companion, 112.0F, 154.0F), "ProductDetailsCard_Image"), null, LongPairCombiner.ContentScale.Crop, 0.0F, null, composer, 24632, 104);
                            composer.endReplaceGroup();
                        }
                        CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                        ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                        // The text column is padded and centered vertically inside the row through
                        // RowScopeInstance.align.
                        androidx.compose.ui.Modifier padded = Preconditions5.padding(companion, 8.0F, 0.0F, 16.0F, 0.0F, 10).then(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterVertically()));
                        // Despite its name, rowPolicy is a column policy: title, description and
                        // link stack top to bottom, aligned to the start.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = ((Long) composer.getCompositeKeyHashCode()).hashCode();
                        CompositionLocalMap instance = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor2);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, instance, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                        androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(companion, "ProductDetailsCard_Title");
                        ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                        // The title is tagged ProductDetailsCard_Title and padded like the
                        // description below it.
                        InfoText.Text(2, 2, 221184, 76, 0L, null, null, composer, Preconditions5.padding(titleModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), data.getTitle());
                        Helpers.applyPadding((ViDimens) composer.consume(windowSizeLocal), companion, 8.0F, composer);
                        androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(companion, "ProductDetailsCard_Description");
                        ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                        androidx.compose.ui.Modifier descriptionPadded = Preconditions5.padding(descriptionModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        // The description string is parsed as HTML into an annotated string and
                        // drawn in the theme's text color.
                        HeadlineTextKt.AnnotatedText(HtmlAnnotatedStringKt.fromHtml(data.getDescription(), null, 0L, composer, 6), descriptionPadded, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).textColor(), 3, 2, composer, 221184);
                        String moreInfo = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.discovery_channel_products_more_info, composer);
                        androidx.compose.ui.Modifier ctaModifier = TestTagKt.testTag(companion, "ProductDetailsCard_CTA");
                        // The click callback is rebuilt only on first composition, marked by the
                        // Empty sentinel, or when onClick or data changes; otherwise LinkButton
                        // gets the same instance on every recomposition.
                        boolean invalid = composer.changed(onClick) | composer.changedInstance(data);
                        Object value = composer.rememberedValue();
                        if (invalid || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            value = new BoundCallback(onClick, data, 0);
                            composer.updateRememberedValue(value);
                        }
                        LinkButtonKt.LinkButton(ctaModifier, moreInfo, 0L, (Function0) value, composer, 6);
                        // The first endNode closes the text column and the second closes the outer
                        // row.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // On a skip, the card composed last time is kept unchanged.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
