/*
 * Holds three maps with weak keys, from Compose text annotations or annotated ranges to Android
 * spans. An entry can be dropped once its key object is no longer strongly referenced elsewhere.
 */
package unnamed;

import android.text.style.URLSpan;

import java.util.WeakHashMap;

public final class SpanCache {
    public final WeakHashMap<androidx.compose.ui.text.UrlAnnotation, URLSpan> styleSpans = new WeakHashMap<>();
    public final WeakHashMap<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.LinkAnnotation.Url>, URLSpan> annotationSpans = new WeakHashMap<>();
    public final WeakHashMap<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.LinkAnnotation>, android.text.style.ClickableSpan> annotationStyles = new WeakHashMap<>();
}
