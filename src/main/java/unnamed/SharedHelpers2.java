/*
 * Static helpers used by unrelated screens: float and shadow interpolation with two floats packed
 * in one long, token lookups for a JSON-style reader, stream opening with optional monitoring,
 * feature-state mapping, consumption list building, reflective instantiation, emoji-aware text
 * breaks and theme accessors. The largest part walks a semantics tree, from
 * getAllUncoveredSemanticsNodesToIntObjectMap through collectUncoveredSemanticsNodes,
 * collectClippedSemanticsNodes and addWithParentBounds. All of them fill one id-keyed map in which
 * the root is stored under -1. The walkers share a region of unclaimed screen space, and each node
 * that isImportantForAccessibility accepts shrinks that region after its children are visited. The
 * instance methods create and construct are overrides for the interfaces the class implements.
 */
package unnamed;

import android.app.Activity;
import android.os.Trace;
import android.text.Spanned;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.gson.internal.LinkedTreeMap;
import com.zenbetor.platform.api.everest.protocol.monetization.state.EverestMonetizationFeatureState;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.energy.base.items.Position;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.text.BreakIterator;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmInline;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;

@JvmInline
public class SharedHelpers2 implements ObjectReader, EnumSetSource, ValueDecoder {
    public static final ComposableLambdaImpl primaryContent;
    public static final ComposableLambdaImpl secondaryContent;
    public static final SharedHelpers2 INSTANCE;
    /**
     * A 10 by 10 rect at the origin, which addWithParentBounds records when a node has no parent
     * whose layout node passes j().
     */
    public static final BoundsRect FALLBACK_BOUNDS;
    public static final SharedHelpers2 DEFAULT;

    static {
        // Both composable lambdas are created once, here, and every caller shares them.
        ComposeLambdaGroup lambdaGroup = new ComposeLambdaGroup((byte) 0, 5);
        primaryContent = new ComposableLambdaImpl(-374698791, false, lambdaGroup);
        ComposeFunctionGroup functionGroup = new ComposeFunctionGroup(4);
        secondaryContent = new ComposableLambdaImpl(-936193874, false, functionGroup);
        new IndexedApplier(-1);
        new IndexedApplier(0);
        // INSTANCE and DEFAULT are two separate objects, so an identity comparison between them is
        // false.
        INSTANCE = new SharedHelpers2(0);
        FALLBACK_BOUNDS = new BoundsRect(0.0F, 0.0F, 10.0F, 10.0F);
        DEFAULT = new SharedHelpers2(0);
    }

    public SharedHelpers2() {}

    // True when the node merges its descendants or sets any property whose key is flagged as relevant
    public static final boolean isImportantForAccessibility(androidx.compose.ui.semantics.SemanticsNode node) {
        // A transparent node is never important, whatever its configuration. A node that merges
        // descendants always is, before any property is checked.
        if (!isTransparentNode(node)) {
            NodeConfig config = node.d;
            if (!config.mergeDescendants) {
                PropertyMap props = config.props;
                Object[] keys = props.keys;
                Object[] values = props.values;
                long[] metadata = props.metadata;
                // Scanning stops at index metadata.length - 2, so the final long is never read.
                // With fewer than two longs the loop is skipped and false is returned.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // A group is scanned only when this mask test on its bytes differs from
                        // the all-high-bit pattern; otherwise all of its slots are passed over at
                        // once.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Earlier groups scan 8 slots and the last group scans 7. Example:
                            // lastGroup 2 and group 0 give ~(-2) = 1, whose sign bit is 0, so 8
                            // slots. On group 2 the difference is 0, ~0 is -1, the shifted sign
                            // bit is 1, so 7 slots.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte of slots is the current slot's marker, and only
                                // values below 128 have their key read. The shift by 8 then moves
                                // to the next marker.
                                if ((0xffL & slots) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Object value = values[index];
                                    if (((androidx.compose.ui.semantics.SemanticsPropertyKey) key).c) {
                                        return true;
                                    }
                                }
                                slots >>= 8;
                            }
                            // Fewer than 8 slots means this was the last group, so the scan ends
                            // without a match.
                            if (slotCount != 8) {
                                return false;
                            }
                        }
                        if (group == lastGroup) {
                            return false;
                        }
                        group++;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public static final androidx.compose.ui.Modifier textFieldSelectionModifier(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.text.input.internal.e inputState, TextFieldStateHolder stateHolder,
            TextFieldSelectionManager manager) {
        // Appends a TextFieldSelectionElement built from the three arguments to the end of the
        // existing modifier chain.
        return modifier.then(new TextFieldSelectionElement(inputState, stateHolder, manager));
    }

    public static final float lerp(float start, float stop, float fraction) {
        // The fraction is not clamped: 0 gives start, 1 gives stop, and values outside that range
        // extrapolate. Example: start 10, stop 20 and fraction 0.25 give 0.25*20 + 0.75*10 = 12.5.
        return fraction * stop + (1.0F - fraction) * start;
    }

    public static final int lerpInt(int start, float fraction, int stop) {
        // The scaled difference is rounded with Math.round, so halves go up. Example: start 10,
        // stop 20 and fraction 0.25 give 10 + round(2.5) = 13.
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    public static final ShadowSpec lerpShadow(ShadowSpec start, ShadowSpec stop, float fraction) {
        Object defaultShadow = ShadowSpec.DEFAULT;
        // Colour is blended by GraphicsUtils.lerpColor, the offset per axis and the blur radius
        // linearly. The result takes its values only from start and stop.
        long color = GraphicsUtils.lerpColor(fraction, start.color, stop.color);
        long startOffset = start.offset;
        long stopOffset = stop.offset;
        // The offset long carries x as raw float bits in its upper 32 bits and y in its lower 32.
        // Each half is unpacked, interpolated and packed again in the same layout.
        float x = lerp(Float.intBitsToFloat((int) (startOffset >> 32)), Float.intBitsToFloat((int) (stopOffset >> 32)),
                fraction);
        float y = lerp(Float.intBitsToFloat((int) (startOffset & 0xffffffffL)),
                Float.intBitsToFloat((int) (stopOffset & 0xffffffffL)), fraction);
        long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        float blurRadius = lerp(start.blurRadius, stop.blurRadius, fraction);
        return new ShadowSpec(blurRadius, color, offset);
    }

    public static void logError(String tag, String message) {
        // Writes "tag : message" to standard error. For example, tag Net and message timeout print
        // Net : timeout.
        System.err.println(tag + " : " + message);
    }

    @JvmStatic
    public static final FeatureStates toFeatureStates(FeatureStateResponse response) {
        // Maps each group, in order, to a FeatureGroupState. It carries the group's id, the
        // group's states run through FeatureStateMapper.map, and one FeatureState per feature
        // built the same way. The output keeps input order and size.
        List<FeatureGroupDto> groups = response.groups;
        Iterable<FeatureGroupDto> groupIterable = groups;
        // Capacity comes from collectionSizeOrDefault with 10 as the fallback. It only presizes
        // the list and does not limit how many groups are added.
        int groupCount = CollectionUtils.collectionSizeOrDefault(groupIterable, 10);
        ArrayList<FeatureGroupState> list = new ArrayList<>(groupCount);
        for (FeatureGroupDto group : groupIterable) {
            String groupId = group.id;
            List<EverestMonetizationFeatureState> groupStates = group.states;
            ArrayList mappedGroupStates = FeatureStateMapper.map(groupStates);
            List<FeatureDto> features = group.features;
            Iterable<FeatureDto> featureIterable = features;
            int featureCount = CollectionUtils.collectionSizeOrDefault(featureIterable, 10);
            ArrayList featureList = new ArrayList<>(featureCount);
            for (FeatureDto feature : featureIterable) {
                String featureId = feature.id;
                List<EverestMonetizationFeatureState> featureStates = feature.states;
                ArrayList mappedFeatureStates = FeatureStateMapper.map(featureStates);
                FeatureState featureState = new FeatureState(0);
                featureState.id = featureId;
                featureState.states = mappedFeatureStates;
                featureList.add(featureState);
            }
            FeatureGroupState groupState = new FeatureGroupState(0);
            groupState.id = groupId;
            groupState.states = mappedGroupStates;
            groupState.features = featureList;
            list.add(groupState);
        }
        return new FeatureStates(list);
    }

    public static final String tokenDescription(byte token) {
        // Maps reader token codes to the text used in messages. Codes 0, 3 and 11 to 126, and all
        // negative bytes, fall through to "valid token". Example: 5 gives "colon ':'".
        if (token == 1) {
            return "quotation mark '\"'";
        }
        if (token == 2) {
            return "string escape sequence '\\'";
        }
        if (token == 4) {
            return "comma ','";
        }
        if (token == 5) {
            return "colon ':'";
        }
        if (token == 6) {
            return "start of the object '{'";
        }
        if (token == 7) {
            return "end of the object '}'";
        }
        if (token == 8) {
            return "start of the array '['";
        }
        if (token == 9) {
            return "end of the array ']'";
        }
        if (token == 10) {
            return "end of the input";
        }
        if (token == 127) {
            return "invalid token";
        }
        return "valid token";
    }

    public static final InputStream openStream(OpenRequest request) throws IOException {
        // The backend stream is always the first element of list. Each wrapper is appended after
        // the layer it wraps, so the last element is the outermost stream.
        InputStream stream = request.backend.openForRead(request.uri);
        ArrayList list = new ArrayList<>();
        list.add(stream);
        ArrayList monitors = request.monitors;
        // When there are no monitors, or every monitor returns a null handle, no
        // MonitoringInputStream is created and the raw stream stays the only layer.
        if (!monitors.isEmpty()) {
            int mode = MonitoringInputStream.MODE;
            ArrayList handles = new ArrayList<>();
            for (StreamMonitor monitor : (ArrayList<StreamMonitor>) monitors) {
                MonitorHandle handle = monitor.monitor();
                if (handle != null) {
                    handles.add(handle);
                }
            }
            MonitoringInputStream monitoringStream;
            if (!handles.isEmpty()) {
                monitoringStream = new MonitoringInputStream(stream, handles);
            } else {
                monitoringStream = null;
            }
            if (monitoringStream != null) {
                list.add(monitoringStream);
            }
        }
        Iterator iterator = request.transforms.iterator();
        if (iterator.hasNext()) {
            ((StreamTransform) iterator.next()).wrap((InputStream) kotlin.collections.CollectionsKt.last(list));
            throw null;
        }
        // Reversing puts the outermost layer first. Example: the raw stream plus one monitoring
        // wrapper gives [raw, monitoring], reversed to [monitoring, raw], so the monitoring stream
        // is returned.
        Collections.reverse(list);
        return (InputStream) list.get(0);
    }

    // Float bits in the upper 32 bits, the two flags in the lowest bits
    public static final long packWithFlags(float value, boolean first, boolean second) {
        // Example: first and second both true set the low bits to 3. The float is recovered with
        // Float.intBitsToFloat((int) (packed >> 32)), the same unpacking lerpShadow uses.
        return ((first ? 1L : 0L) | (second ? 2L : 0L)) & 0xffffffffL | (long) Float.floatToRawIntBits(value) << 32;
    }

    public static Date addDays(Date date, long days, ZoneId zone) {
        // Adds whole calendar days in the zone and then reattaches the original local time of day.
        // Across a daylight-saving change the wall-clock time is kept, rather than adding
        // multiples of 24 hours, and negative days go back. If that local time does not exist on
        // the target day, ZonedDateTime moves it later by the length of the gap.
        Date result = Date.from(date.toInstant().atZone(zone).toLocalDate().plusDays(days)
                .atTime(date.toInstant().atZone(zone).toLocalTime()).atZone(zone).toInstant());
        return result;
    }

    public static final IndexedApplier requireApplier(NodeApplier applier) {
        IndexedApplier indexedApplier;
        // Any applier that is not an IndexedApplier, null included, is reported through
        // composeRuntimeError with "Inconsistent composition".
        if (applier instanceof IndexedApplier) {
            indexedApplier = (IndexedApplier) applier;
        } else {
            indexedApplier = null;
        }
        if (indexedApplier != null) {
            return indexedApplier;
        }
        androidx.compose.runtime.ComposerKt.composeRuntimeError("Inconsistent composition");
        ExceptionUtils.throwNothing();
        return null;
    }

    public static final byte charToTokenClass(char c) {
        // Only chars below '~' index the table; '~' itself and every higher char map to class 0.
        // The table must therefore hold at least 126 entries.
        if (c < '~') {
            return CharMappings.CHAR_TO_TOKEN[c];
        }
        return 0;
    }

    public static MutableValue newInvalidationState() {
        // Holds Unit as its only value. A change is signalled by writing Unit again through
        // invalidate, and ComposeUtils.NEVER_EQUAL_POLICY decides whether that repeated write
        // counts as a change.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Unit.INSTANCE, ComposeUtils.NEVER_EQUAL_POLICY);
    }

    public static List buildConsumptionItems(ConsumptionSummary summary, Integer headerId) {
        // Builds a header followed by today, this week, this month, this year and total rows, all
        // formatted in summary.unit. Every row but the total uses Position.Middle, and the total
        // uses Position.Bottom. Because headerId is unboxed, a null header id throws
        // NullPointerException.
        com.zenbetor.viconnect.logic.installation.value.Unit unit = summary.unit;
        HeaderItem header = new HeaderItem(headerId.intValue());
        String today = ValueFormatter.format(unit, summary.today);
        Position position = Position.Middle;
        Position firstPosition = position == null ? Position.Top : position;
        return kotlin.collections.ArraysKt.filterNotNull(new ListItem[]{header,
                new ValueRowItem(R.string.common_today, today, firstPosition, 0, null, null, 56),
                new ValueRowItem(R.string.common_this_week, ValueFormatter.format(unit, Float.valueOf(summary.thisWeek)),
                        position, 0, null, null, 56),
                new ValueRowItem(R.string.common_this_month,
                        ValueFormatter.format(unit, Float.valueOf(summary.thisMonth)), position, 0, null, null, 56),
                new ValueRowItem(R.string.common_this_year, ValueFormatter.format(unit, Float.valueOf(summary.thisYear)),
                        position, 0, null, null, 56),
                new ValueRowItem(R.string.common_total, ValueFormatter.format(unit, Float.valueOf(summary.total)),
                        Position.Bottom, 0, null, null, 56)});
    }

    public static ModelInstance newInstance(Class modelClass) {
        // Requires a public no-argument constructor. A missing one goes to throwCreationError, a
        // non-public one to throwNotPublic, and instantiation or access failures to
        // throwCreationError with the same message prefix.
        try {
            Constructor declaredConstructor;
            try {
                declaredConstructor = modelClass.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                ReflectionErrors.throwCreationError(e, modelClass, "Cannot create an instance of ");
                return null;
            }
            if (Modifier.isPublic(declaredConstructor.getModifiers())) {
                try {
                    Object instance = declaredConstructor.newInstance(null);
                    return (ModelInstance) instance;
                } catch (InstantiationException e) {
                    ReflectionErrors.throwCreationError(e, modelClass, "Cannot create an instance of ");
                    return null;
                } catch (IllegalAccessException e) {
                    ReflectionErrors.throwCreationError(e, modelClass, "Cannot create an instance of ");
                    return null;
                }
            }
            ClassErrors.throwNotPublic(modelClass, "Cannot create an instance of ");
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final long absoluteScrollOffset(PagerState state) {
        // The cast to long happens before the multiplication, so a large k() times the page size
        // cannot overflow int. Example: k() 3, page size with spacing 100 and l() 0.25 give 300 +
        // round(25) = 325.
        long pagesOffset = (long) state.k() * state.getPageSizeWithSpacing$foundation();
        return MathUtils.roundToLong(state.l() * state.getPageSizeWithSpacing$foundation()) + pagesOffset;
    }

    // Cube root: bit-level initial guess refined by two Newton steps
    public static final float fastCbrt(float value) {
        // Each refinement line is the Newton step x - (x - value/x²)/3 for x³ = value. Example:
        // value 27 with estimate 3 gives 3 - (3 - 27/9)/3 = 3, so an exact root is left unchanged.
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L)
                + 709952852);
        float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    public static final int findFollowingBreak(int offset, String text) {
        // Tries the loaded EmojiCompat first. It falls back to the platform character
        // BreakIterator when EmojiCompat is absent or its search yields -1.
        androidx.emoji2.text.d emojiCompat = loadedEmojiCompat();
        Integer result = null;
        if (emojiCompat != null) {
            if ((emojiCompat.c() != 1 ? 0 : 1) == 0) {
                Preconditions.throwIllegalState("Not initialized yet");
                return 0;
            }
            Checks.checkNotNull(text, "charSequence cannot be null");
            androidx.emoji2.text.f processor = emojiCompat.e.b;
            int spanEnd;
            findEnd: {
                // Offsets outside [0, length) skip the EmojiCompat search and set -1, which hands
                // the call to BreakIterator. BreakIterator.following() throws
                // IllegalArgumentException for offsets below 0 or above the text length.
                if (offset >= 0 && offset < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpanBase[] spans = spanned.getSpans(offset, offset + 1, EmojiSpanBase.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break findEnd;
                        }
                    }
                    // Only a window of 16 chars on either side of offset, clamped to the text, is
                    // handed to the processor. Example: offset 5 in a 100-char text passes 0 to
                    // 21.
                    spanEnd = processor.c(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16),
                            Integer.MAX_VALUE, true, new androidx.emoji2.text.f.c(offset)).c;
                } else {
                    spanEnd = -1;
                }
            }
            Integer boxedEnd = spanEnd;
            if (spanEnd != -1) {
                result = boxedEnd;
            }
        }
        if (result != null) {
            return result;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // Returns BreakIterator.DONE (-1) when offset is already at the end of the text.
        return characterInstance.following(offset);
    }

    public static final int findPrecedingBreak(int offset, String text) {
        androidx.emoji2.text.d emojiCompat = loadedEmojiCompat();
        Integer result = null;
        if (emojiCompat != null) {
            // Queries EmojiCompat at offset - 1 clamped to 0, so offsets 0 and 1 both query index
            // 0. An answer of -1 means no result, and the BreakIterator fallback is used.
            Integer start = emojiCompat.b(Math.max(0, offset - 1), text);
            if (start.intValue() != -1) {
                result = start;
            }
        }
        if (result != null) {
            return result;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // preceding() returns BreakIterator.DONE at offset 0 and throws IllegalArgumentException
        // for offsets outside the text.
        return characterInstance.preceding(offset);
    }

    public static final RecordSummary toSummary(SourceRecord record) {
        // Copies only the id and the label into the summary.
        return new RecordSummary(record.id, record.label);
    }

    public static final IntObjectMap getAllUncoveredSemanticsNodesToIntObjectMap(SemanticsTree tree,
            Function1 shouldSkip) {
        // The trace section is closed in finally, so it also ends when the early return inside try
        // is taken or when the walk throws.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        IntObjectMap result;
        try {
            androidx.compose.ui.semantics.SemanticsNode root = tree.rootNode();
            LayoutNode layoutNode = root.c;
            // If the root's layout node fails either check, an empty map is returned and no node
            // is visited.
            if (layoutNode.j() && layoutNode.c()) {
                BoundsRect rootBounds = root.g();
                // 48 is only the initial capacity. The unaccounted region starts as the root's
                // rounded bounds and shrinks as important nodes are visited. The other region is
                // scratch space that each visited node overwrites.
                MutableIntObjectMap nodes = new MutableIntObjectMap<>(48);
                NodeRegion unaccountedSpace = new NodeRegion();
                unaccountedSpace.set(RectUtils.roundToIntBounds(rootBounds));
                collectUncoveredSemanticsNodes(nodes, new NodeRegion(), unaccountedSpace, root, root, shouldSkip);
                return nodes;
            }
            result = IntObjectMapKt.emptyIntObjectMap();
        } finally {
            Trace.endSection();
        }
        return result;
    }

    public static final void collectClippedSemanticsNodes(MutableIntObjectMap nodes, NodeRegion region,
            NodeRegion unaccountedSpace, androidx.compose.ui.semantics.SemanticsNode root, androidx.compose.ui.semantics.SemanticsNode node,
            Function1 shouldSkip) {
        // Works like collectUncoveredSemanticsNodes, but measures each node against the
        // unaccountedSpace the caller passes in. For merged nodes that is the clipped space seeded
        // from the merging node's own bounds.
        LayoutNode layoutNode = node.c;
        LayoutNode layoutNode2 = node.c;
        if (layoutNode.j() && layoutNode2.c() && !unaccountedSpace.area.isEmpty()) {
            BoundsRect nodeBounds = node.m();
            // When node.m() gives an empty rect, bounds come from the outer semantics node via
            // BoundsCalculator. Without an outer node, they come from the inner coordinator
            // measured in root coordinates, so zero-size nodes can still be matched against the
            // space.
            if (nodeBounds.isEmpty()) {
                OuterSemanticsNode outerNode = node.f();
                if (outerNode == null) {
                    androidx.compose.ui.node.a innerCoordinator = layoutNode2.c0.c;
                    nodeBounds = ComposeUtils.findRootCoordinates(innerCoordinator).E(innerCoordinator, false);
                } else {
                    nodeBounds = BoundsCalculator.calculateBounds(outerNode.getNode(),
                            SemanticsConfigurationKt.getOrNull(node.d, SemanticsActions.b_3) != null, false);
                }
            }
            IntBounds bounds = RectUtils.roundToIntBounds(nodeBounds);
            region.set(bounds);
            // Nothing is recorded when the node's bounds do not intersect the remaining space.
            if (region.intersect(unaccountedSpace)) {
                int id = node.f;
                // The clipped bounds must be read from region before the recursion, because every
                // child overwrites the same region object.
                nodes.put(id == root.f ? -1 : id, new NodeWithBounds(node, region.getBounds()));
                List children = androidx.compose.ui.semantics.a.j(4, node);
                // Children are visited last to first, so later siblings claim space before earlier
                // ones. A skipped child's whole subtree is never visited.
                for (int i = children.size() - 1; -1 < i; i--) {
                    if (!(Boolean) shouldSkip.invoke(children.get(i))) {
                        collectClippedSemanticsNodes(nodes, region, unaccountedSpace, root,
                                (androidx.compose.ui.semantics.SemanticsNode) children.get(i), shouldSkip);
                    }
                }
                // Important nodes subtract their full unclipped bounds only after their children
                // have run, so those children can still be recorded inside them.
                if (isImportantForAccessibility(node)) {
                    unaccountedSpace.subtract(bounds);
                    return;
                }
            }
        } else if (node.o()) {
            addWithParentBounds(nodes, root, node);
        }
    }

    public static final void addWithParentBounds(MutableIntObjectMap nodes, androidx.compose.ui.semantics.SemanticsNode root,
            androidx.compose.ui.semantics.SemanticsNode node) {
        // The parent's bounds are used only when a parent exists and its layout node passes j();
        // otherwise FALLBACK_BOUNDS is recorded. The root's own id is stored as -1, as in the
        // walkers.
        androidx.compose.ui.semantics.SemanticsNode parent = node.l();
        LayoutNode parentLayoutNode;
        BoundsRect bounds;
        if (parent != null && (parentLayoutNode = parent.c) != null && parentLayoutNode.j()) {
            bounds = parent.g();
        } else {
            bounds = FALLBACK_BOUNDS;
        }
        int id = node.f;
        nodes.put(id == root.f ? -1 : id, new NodeWithBounds(node, RectUtils.roundToIntBounds(bounds)));
    }

    public static final void collectUncoveredSemanticsNodes(MutableIntObjectMap nodes, NodeRegion region,
            NodeRegion unaccountedSpace, androidx.compose.ui.semantics.SemanticsNode root, androidx.compose.ui.semantics.SemanticsNode node,
            Function1 shouldSkip) {
        // The root is visited even when no space is left. Any node passes when its layout checks
        // succeed or when node.o() is true.
        int rootId = root.f;
        LayoutNode layoutNode = node.c;
        NodeConfig config = node.d;
        LayoutNode layoutNode2 = node.c;
        int id = node.f;
        int notPlaced = layoutNode.j() && layoutNode2.c() ? 0 : 1;
        if ((!unaccountedSpace.area.isEmpty() || id == rootId) && (notPlaced == 0 || node.o())) {
            IntBounds bounds = RectUtils.roundToIntBounds(node.m());
            region.set(bounds);
            // The root is keyed -1 in every map entry this walker writes.
            if (id == rootId) {
                id = -1;
            }
            if (region.intersect(unaccountedSpace)) {
                nodes.put(id, new NodeWithBounds(node, region.getBounds()));
                List children = androidx.compose.ui.semantics.a.j(4, node);
                collect: {
                    // A merging node looks for its nearest ancestor that carries
                    // SemanticsProperties.w or v. If there is none, or either coordinator is
                    // missing, the node is not treated as clipped.
                    if (config.mergeDescendants) {
                        androidx.compose.ui.semantics.SemanticsNode matchingParent = node.l();
                        NodeCoordinator parentCoordinator;
                        while (true) {
                            parentCoordinator = null;
                            if (matchingParent == null) {
                                matchingParent = null;
                                break;
                            }
                            PropertyMap parentProps = matchingParent.d.props;
                            if (parentProps.containsKey(SemanticsProperties.w)
                                    || parentProps.containsKey(SemanticsProperties.v)) {
                                break;
                            }
                            matchingParent = matchingParent.l();
                        }
                        // Whether the node reaches outside the visible area of that parent
                        boolean clipped;
                        if (matchingParent != null) {
                            NodeCoordinator nodeCoordinator = node.d();
                            if (nodeCoordinator != null) {
                                if (!nodeCoordinator.k1().E) {
                                    nodeCoordinator = null;
                                }
                                if (nodeCoordinator == null) {
                                    nodeCoordinator = null;
                                }
                            } else {
                                nodeCoordinator = null;
                            }
                            NodeCoordinator candidate = matchingParent.d();
                            if (candidate != null) {
                                if (!candidate.k1().E) {
                                    candidate = null;
                                }
                                if (candidate != null) {
                                    parentCoordinator = candidate;
                                }
                            }
                            if (nodeCoordinator != null && parentCoordinator != null) {
                                // Takes the node's rect in the parent's coordinates and compares
                                // it with that same rect clipped to a rect at the origin of size
                                // parentCoordinator.e; any difference counts as clipped.
                                BoundsRect boundsInParent = parentCoordinator.E(nodeCoordinator, false);
                                clipped = !boundsInParent.equals(boundsInParent.clipTo(
                                        RectFactory.fromOffsetAndSize(0L, GraphicsUtils.toSize(parentCoordinator.e))));
                            } else {
                                clipped = false;
                            }
                        } else {
                            clipped = false;
                        }
                        // A clipped merging node hands its children to
                        // collectClippedSemanticsNodes, against a new space seeded from its own
                        // unclipped bounds. Those children are measured within the node rather
                        // than against the shared unaccountedSpace, and the normal child loop is
                        // skipped.
                        if (clipped) {
                            NodeRegion clippedSpace = new NodeRegion();
                            OuterSemanticsNode outerNode = node.f();
                            BoundsRect nodeBounds;
                            if (outerNode == null) {
                                androidx.compose.ui.node.a innerCoordinator = layoutNode2.c0.c;
                                nodeBounds = ComposeUtils.findRootCoordinates(innerCoordinator).E(innerCoordinator,
                                        false);
                            } else {
                                nodeBounds = BoundsCalculator.calculateBounds(outerNode.getNode(),
                                        SemanticsConfigurationKt.getOrNull(config, SemanticsActions.b_3) != null, false);
                            }
                            clippedSpace.set(RectUtils.roundToIntBounds(nodeBounds));
                            for (int i = children.size() - 1; -1 < i; i--) {
                                if (!(Boolean) shouldSkip.invoke(children.get(i))) {
                                    androidx.compose.ui.semantics.SemanticsNode child =
                                            (androidx.compose.ui.semantics.SemanticsNode) children.get(i);
                                    // Each child gets a fresh scratch region, which leaves the
                                    // caller's region untouched.
                                    collectClippedSemanticsNodes(nodes, new NodeRegion(), clippedSpace, root, child,
                                            shouldSkip);
                                }
                            }
                            break collect;
                        }
                    }
                    for (int i = children.size() - 1; -1 < i; i--) {
                        if (!(Boolean) shouldSkip.invoke(children.get(i))) {
                            collectUncoveredSemanticsNodes(nodes, region, unaccountedSpace, root,
                                    (androidx.compose.ui.semantics.SemanticsNode) children.get(i), shouldSkip);
                        }
                    }
                }
                // Subtracting only after the children have run removes this node's area from what
                // every later-visited node can still claim.
                if (isImportantForAccessibility(node)) {
                    unaccountedSpace.subtract(bounds);
                    return;
                }
            } else {
                // With no overlap, the node is recorded with its parent's bounds when node.o() is
                // true. Otherwise only the root is recorded, with whatever region holds after the
                // failed intersect, so a reached root always has an entry.
                if (node.o()) {
                    addWithParentBounds(nodes, root, node);
                    return;
                }
                if (id == -1) {
                    nodes.put(id, new NodeWithBounds(node, region.getBounds()));
                }
            }
        }
    }

    public static ThemeValues currentThemeValues(androidx.compose.runtime.Composer composer) {
        // Reads the ThemeLocals.LOCAL_THEME_VALUES composition local at the current point in the
        // composition.
        return (ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME_VALUES);
    }

    public static ViDimens dimens(androidx.compose.runtime.Composer composer) {
        return AppTheme.dimens(composer);
    }

    public static final androidx.emoji2.text.d loadedEmojiCompat() {
        // Returns an instance only when d() is true and c() equals 1. A null return sends both
        // break helpers to BreakIterator.
        if (androidx.emoji2.text.d.d()) {
            androidx.emoji2.text.d emojiCompat = androidx.emoji2.text.d.a();
            if (emojiCompat.c() == 1) {
                return emojiCompat;
            }
        }
        return null;
    }

    public static final void invalidate(MutableValue state) {
        // Writes the same Unit each time. Whether readers see a change depends on the state's
        // policy, which is NEVER_EQUAL_POLICY for states from newInvalidationState.
        state.setValue(Unit.INSTANCE);
    }

    public static final boolean isTransparentNode(androidx.compose.ui.semantics.SemanticsNode node) {
        // A node counts as transparent when any of three checks holds: the coordinator's x1() (a
        // missing coordinator counts as false), or the presence of SemanticsProperties.q or p.
        NodeCoordinator coordinator = node.d();
        PropertyMap props = node.d.props;
        return (coordinator != null ? coordinator.x1() : false) || props.containsKey(SemanticsProperties.q)
                || props.containsKey(SemanticsProperties.p);
    }

    @Override
    public Object create(ComponentLookup container) {
        // Passes the lookup straight to AnalyticsConnectorRegistrar.zza and returns its result.
        return AnalyticsConnectorRegistrar.zza(container);
    }

    @Override
    public Object construct() {
        // Returns a new empty LinkedTreeMap on each call, so no two callers share a map.
        return new LinkedTreeMap<>();
    }

    public Activity getActivity() {
        throw null;
    }

    public void apply(DrawTarget target, float x, float y) {
        throw null;
    }

    public SharedHelpers2(int ignored) {}

    /**
     * Erasure turns the cast to T into a no-op, so the original Throwable, checked or not,
     * propagates unchanged without being declared. The RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The theme's dimension set (AppTheme.dimens), under the name the firmware screens use. */
    public static ViDimens readSpacing(androidx.compose.runtime.Composer composer) {
        return AppTheme.dimens(composer);
    }

    /** The theme's colour palette (AppTheme.colors). */
    public static ThemeColors3 readColors(androidx.compose.runtime.Composer composer) {
        return AppTheme.colors(composer);
    }

    /** The theme's colour palette (AppTheme.colors), under the name the settings screens use. */
    public static ThemeColors3 colors(androidx.compose.runtime.Composer composer) {
        return AppTheme.colors(composer);
    }
}
