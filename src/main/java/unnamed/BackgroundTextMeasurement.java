/*
 * Prepares text layout as a Runnable: run() resolves the stored TextStyle for the layout
 * direction, builds ParagraphIntrinsics from it and queries the minimum and maximum intrinsic
 * widths, discarding the values. The work happens in a nested mutable snapshot taken from the
 * current one, made current while measuring and applied afterwards; any failure disposes it and
 * rethrows. The whole run sits inside a platform trace section.
 */
package unnamed;
import androidx.compose.ui.text.ParagraphIntrinsics;

import android.os.Trace;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.MutableSnapshot;

/**
 * Background text measurement
 */
public final class BackgroundTextMeasurement implements Runnable {
    public final TextStyle text;
    public final LayoutDirection layoutDirection;
    public final String path;
    public final DensityConverter fontFamilyResolver;
    public final androidx.compose.ui.text.font.FontFamily.Resolver fontRequest;

    public BackgroundTextMeasurement(
            TextStyle text,
            LayoutDirection layoutDirection,
            String path,
            DensityConverter fontFamilyResolver,
            androidx.compose.ui.text.font.FontFamily.Resolver fontRequest) {
        this.text = text;
        this.layoutDirection = layoutDirection;
        this.path = path;
        this.fontFamilyResolver = fontFamilyResolver;
        this.fontRequest = fontRequest;
    }

    @Override
    public void run() {
        // Paired with endSection in the outer finally, so the section closes even when the
        // snapshot cannot be created.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            // Run the measurement inside a nested mutable snapshot, then apply it.
            Snapshot current = Snapshots.currentSnapshot();
            MutableSnapshot parent = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
            MutableSnapshot snapshot;
            // Fails when the current snapshot is read-only or no nested snapshot can be taken;
            // nothing has been created yet, so there is nothing to dispose.
            if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                Snapshot previous = snapshot.makeCurrent();
                try {
                    TextStyle annotatedStr =
                            TextStyleResolver.resolve(this.text,
                                    this.layoutDirection);

                    EmptyList empty = EmptyList.INSTANCE;
                    // Argument order follows the Compose constructor: path is the text,
                    // annotatedStr the style, the two empty lists mean no span styles and no
                    // placeholders, then the font resolver and the density converter.
                    ParagraphIntrinsics paragraphIntrinsics =
                            new ParagraphIntrinsics(
                                    this.path,
                                    annotatedStr,
                                    empty,
                                    empty,
                                    this.fontRequest,
                                    this.fontFamilyResolver);

                    // The returned widths are ignored; the calls are made only for the computation
                    // they trigger.
                    paragraphIntrinsics.getMinIntrinsicWidth();
                    paragraphIntrinsics.getMaxIntrinsicWidth();
                } finally {
                    // Restoring before apply keeps the caller's snapshot current on every path,
                    // including exceptions.
                    Snapshot.restoreCurrent(previous);
                }
            } catch (Throwable e) {
                snapshot.dispose();
                throw e;
            }
            // Reached only when measurement finished without throwing; check() turns a failed
            // apply into an exception.
            snapshot.apply().check();
            snapshot.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
