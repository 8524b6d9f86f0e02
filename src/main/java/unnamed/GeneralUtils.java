/*
 * Shared helpers that work on their arguments alone: Android text and view lookups, packed-long
 * size and radius handling, color-space constants, RxJava shortcuts for sources that are
 * `Callable`, and UTF-8 byte-group decoding into UTF-16 chars. The helpers keep no shared state
 * and can be called in any order. The UTF-8 handlers expect the caller to have picked the matching
 * handler from the lead byte, and they throw `zzjk` on malformed continuation bytes.
 */
package unnamed;

import android.text.TextPaint;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.google.android.gms.internal.vision.zzjk;
import com.zenbetor.vicare.R;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.maybe.MaybeToObservable;
import io.reactivex.internal.operators.single.SingleToObservable;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.JvmInline;
import kotlin.jvm.functions.Function1;

/**
 * Its one instance method, `create`, supplies a new insertion-ordered `LinkedHashSet` for the
 * `EnumSetSource` contract.
 */
@JvmInline
public class GeneralUtils implements EnumSetSource, Tagged2 {
    public static final TaggedHolder alreadyLockedState = new TaggedHolder("ALREADY_LOCKED_BY_OWNER", 5);
    /**
     * CIE chromaticity (x, y) pairs of the standard illuminants named by each field.
     */
    public static final WhitePoint whitePointC = new WhitePoint(0.31006f, 0.31616f);
    public static final WhitePoint whitePointD50 = new WhitePoint(0.34567f, 0.3585f);
    public static final WhitePoint whitePointD60 = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint whitePointD65 = new WhitePoint(0.31271f, 0.32902f);
    /**
     * XYZ tristimulus of D50 with Y normalized to 1.
     */
    public static final float[] d50Xyz = {0.964212f, 1.0f, 0.825188f};
    /**
     * Has no content of its own and is meant to be compared by reference only.
     */
    public static final Object sentinel = new Object();
    public static final TaggedHolder noOwnerState = new TaggedHolder("NO_OWNER", 5);

    /**
     * A NaN alpha leaves the paint as it is; other values are clamped to [0, 1] and scaled to
     * 0..255 with rounding, so 0.5 gives round(127.5) = 128.
     */
    public static final void applyAlpha(TextPaint paint, float alpha) {
        if (Float.isNaN(alpha)) {
            return;
        }
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        paint.setAlpha(Math.round(alpha * 255.0f));
    }

    /**
     * Sets the editor hint only when a connection exists and no hint has been set yet. The search
     * climbs ancestors while they are `View`s, and the first `CharSequenceProvider` found supplies
     * the text.
     */
    public static void applyHintText(InputConnection inputConnection, EditorInfo outAttrs, TextView textView) {
        Object parent;
        if (inputConnection == null || outAttrs.hintText != null) {
            return;
        }
        parent = textView.getParent();
        while (parent instanceof View) {
            if (parent instanceof CharSequenceProvider) {
                outAttrs.hintText = ((CharSequenceProvider) parent).getText();
                return;
            }
            parent = ((View) parent).getParent();
        }
    }

    /**
     * Width goes in the high 32 bits and height in the low 32. Masking the height stops a negative
     * height from sign-extending over the width; width 3 and height 5 give 0x0000000300000005.
     */
    public static PackedSize packSize(Measurable measurable, int mode) {
        int width = measurable.getWidth();
        long size = measurable.getHeight() & 4294967295L | (long) width << 32;
        PackedSize packedSize = new PackedSize(measurable, size);
        packedSize.mode = mode;
        return packedSize;
    }

    /**
     * An empty list returns 0 rather than the group offset. Otherwise the mean length uses integer
     * division, so lengths 3 and 4 give 7 / 2 = 3, and the result is offset + 3.
     */
    public static final int computeMeanOffset(MeasureGroup schedulerEntry) {
        List<CursorPosition> entries = schedulerEntry.getEntries();
        if (entries.isEmpty()) {
            return 0;
        }
        int size = entries.size();
        int total = 0;
        for (int i = 0; i < size; i++) {
            total += entries.get(i).getLength();
        }
        int mean = total / entries.size();
        return schedulerEntry.getOffset() + mean;
    }

    // Stores the value clamped to [0, 1], or NaN when it lies clearly outside that range.
    public static final int clampAndStore(float value, float[] target, int index) {
        // A NaN input passes through both clamps unchanged and is stored as NaN, and the method
        // returns 0.
        float clamped = 0.0f;
        if (!(value < 0.0f)) {
            clamped = value;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        // The tolerance absorbs rounding slop: 1.0000005 clamps to 1.0 and is kept, returning 1.
        // An input of 1.5 differs from its clamped value by 0.5, so it is stored as NaN and the
        // method returns 0.
        if (Math.abs(clamped - value) > 1.05E-6f) {
            clamped = Float.NaN;
        }
        target[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    public static final io.reactivex.Single mergeTwo(io.reactivex.Single first, io.reactivex.Single second) {
        // Fails fast with a NullPointerException when `second` is null.
        second.getClass();
        return io.reactivex.Single.zip(first, second, CancellationFactory.combiner);
    }

    public static final boolean equalsPacked(long first, long second) {
        return first == second;
    }

    /**
     * A view that has been detached from its real parent can still name a logical parent through a
     * view tag. That tag is used only when `getParent()` is null, and a tag that is not a
     * `ViewParent` yields null.
     */
    public static final ViewParent getParentOrDisjointParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    // Inside a line the bidi run decides the direction; at line edges the paragraph does.
    public static final ResolvedTextDirection resolveTextDirection(TextLayoutData layout, int offset) {
        androidx.compose.ui.text.TextLayoutInput input = layout.input;
        androidx.compose.ui.text.MultiParagraph paragraphs = layout.paragraphs;
        // Empty text always takes the paragraph direction. Otherwise the bidi run decides when
        // `paragraphs.d` gives the same result for the offset and for either neighbor that exists.
        if (input.a.d.length() != 0) {
            int line = paragraphs.d(offset);
            if (offset != 0 && line == paragraphs.d(offset - 1) || offset != layout.input.a.d.length() && line == paragraphs.d(offset + 1)) {
                return layout.getBidiRunDirection(offset);
            }
        }
        return layout.getParagraphDirection(offset);
    }

    public static final boolean isLookaheadRoot(LayoutNode node) {
        if (node.v != null) {
            LayoutNode parent = node.H();
            if ((parent != null ? parent.v : null) == null || node.d0.b) {
                return true;
            }
        }
        return false;
    }

    public static final androidx.compose.ui.Modifier withCallback(androidx.compose.ui.Modifier modifier, Function1 function) {
        return modifier.then(new CallbackModifierElement(function));
    }

    /**
     * The x radius is in the high 32 bits and the y radius in the low 32, both stored as float
     * bits. Equal radii print in the one-argument circular form; NaN is never equal to itself, so
     * a NaN radius always prints the elliptical form.
     */
    public static String cornerRadiusToString(long packed) {
        int xBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (packed & 4294967295L);
        if (x == Float.intBitsToFloat(yBits)) {
            return "CornerRadius.circular(" + FloatFormatting.format(Float.intBitsToFloat(xBits)) + ")";
        }
        return "CornerRadius.elliptical(" + FloatFormatting.format(Float.intBitsToFloat(xBits)) + ", "
                + FloatFormatting.format(Float.intBitsToFloat(yBits)) + ")";
    }

    /**
     * Fast path for a source that can be evaluated synchronously. It returns false only when the
     * source is not a `Callable`, leaving the caller to subscribe the usual way, and returns true
     * whenever it has already signalled the observer.
     */
    public static boolean tryScalarMapCompletable(Object source, MapFunction mapper, CompletableSubscriber observer) {
        if (source instanceof Callable) {
            Callable callable = (Callable) source;
            CompletableProducer completable;
            try {
                Object value = callable.call();
                // A null callable result is treated as an empty source, so the observer gets an
                // empty disposable and an immediate completion without calling the mapper.
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    NullChecks.requireNonNull(mapped, "The mapper returned a null CompletableSource");
                    completable = (CompletableProducer) mapped;
                } else {
                    completable = null;
                }
            } catch (Throwable e) {
                // Fatal errors are rethrown. Any other failure from the callable, the mapper or
                // the null check goes to `EmptyDisposable.b` together with the observer.
                Exceptions.throwIfFatal(e);
                EmptyDisposable.b(e, observer);
                return true;
            }
            if (completable == null) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onComplete();
                return true;
            }
            completable.subscribe(observer);
            return true;
        }
        return false;
    }

    /**
     * Same fast path as the completable variant. A null callable result is handed to
     * `EmptyDisposable.a`, and a mapped source is subscribed through `MaybeToObservable.c` so that
     * an observable observer can receive it.
     */
    public static boolean tryScalarMapMaybe(Object source, MapFunction mapper, ValueObserver observer) {
        if (source instanceof Callable) {
            Callable callable = (Callable) source;
            MaybeProducer maybe;
            try {
                Object value = callable.call();
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    NullChecks.requireNonNull(mapped, "The mapper returned a null MaybeSource");
                    maybe = (MaybeProducer) mapped;
                } else {
                    maybe = null;
                }
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                EmptyDisposable.d(e, observer);
                return true;
            }
            if (maybe == null) {
                EmptyDisposable.a(observer);
                return true;
            }
            maybe.subscribe(MaybeToObservable.c(observer));
            return true;
        }
        return false;
    }

    /**
     * Same fast path as the maybe variant, with the mapped source subscribed through
     * `SingleToObservable.c`.
     */
    public static boolean tryScalarMapSingle(Object source, MapFunction mapper, ValueObserver observer) {
        if (source instanceof Callable) {
            Callable callable = (Callable) source;
            SingleProducer single;
            try {
                Object value = callable.call();
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    NullChecks.requireNonNull(mapped, "The mapper returned a null SingleSource");
                    single = (SingleProducer) mapped;
                } else {
                    single = null;
                }
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                EmptyDisposable.d(e, observer);
                return true;
            }
            if (single == null) {
                EmptyDisposable.a(observer);
                return true;
            }
            single.subscribe(SingleToObservable.c(observer));
            return true;
        }
        return false;
    }

    // Murmur3 32-bit key mixing step.
    public static int mixHash(int value) {
        // The multiplications run in long and are then cast to int, which keeps the same low 32
        // bits that int multiplication would give.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }

    public static void handleFourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] out, int index) throws zzjk {
        // Each continuation byte must lie in 0x80..0xBF. The shifted sum rejects lead and
        // second-byte pairs whose code point would fall below U+10000 or above U+10FFFF.
        if (isNotTrailingByte(byte2) || byte2 + 112 + (byte1 << 28) >> 30 != 0 || isNotTrailingByte(byte3) || isNotTrailingByte(byte4)) {
            throw zzjk.d();
        }
        int codePoint = (byte1 & 7) << 18 | (byte2 & 0x3f) << 12 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
        // Splits the code point into a surrogate pair. U+1F600 gives 0x7D + 0xD7C0 = 0xD83D and
        // 0x200 + 0xDC00 = 0xDE00.
        out[index] = (char) ((codePoint >>> 10) + 55232);
        out[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    public static void handleThreeBytes(byte byte1, byte byte2, byte byte3, char[] out, int index) throws zzjk {
        // Lead byte 0xE0 with a second byte below 0xA0 would be an overlong encoding. Lead byte
        // 0xED with a second byte of 0xA0 or above would encode a surrogate (U+D800..U+DFFF).
        if (isNotTrailingByte(byte2) || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96 || isNotTrailingByte(byte3)) {
            throw zzjk.d();
        }
        out[index] = (char) ((byte1 & 0xf) << 12 | (byte2 & 0x3f) << 6 | byte3 & 0x3f);
    }

    public static void handleTwoBytes(byte byte1, byte byte2, char[] out, int index) throws zzjk {
        // Lead bytes 0xC0 and 0xC1 (signed -64 and -63) only produce overlong encodings, so
        // anything below 0xC2 is rejected.
        if (byte1 < -62 || isNotTrailingByte(byte2)) {
            throw zzjk.d();
        }
        out[index] = (char) ((byte1 & 0x1f) << 6 | byte2 & 0x3f);
    }

    public static boolean isNotTrailingByte(byte value) {
        // Continuation bytes 0x80..0xBF are -128..-65 as signed bytes, so true means the byte is
        // not a continuation byte.
        return value > -65;
    }

    @Override
    public Object create() {
        return new LinkedHashSet();
    }

}
