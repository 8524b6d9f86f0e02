/*
 * Interpolates Lottie text keyframes whose values are DocumentData: it passes only the a field of
 * each to the wrapped interpolator to get the current text, then fills one shared output
 * DocumentData with that text and fields b through m of either the start or the end document. The
 * scratch values and the output are reused on every call, so each returned result is overwritten
 * by the next call.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;

public final class TextKeyframeInterpolator extends TextValueInterpolator {
    public final TextValueInterpolator textValueInterpolator;
    /**
     * Refilled on each call with the caller's frames and progress and the two strings.
     */
    public final TextKeyframeValues scratchValues;
    public final DocumentData outputDocumentData;

    public TextKeyframeInterpolator(TextKeyframeValues textKeyframeValues, TextValueInterpolator textValueInterpolator, DocumentData documentData) {
        this.scratchValues = textKeyframeValues;
        this.textValueInterpolator = textValueInterpolator;
        this.outputDocumentData = documentData;
    }

    /**
     * baseKeyframeValues must hold DocumentData in startValue and endValue, or the casts fail.
     */
    @Override
    public final Object getValue(TextKeyframeValues baseKeyframeValues) {
        DocumentData documentData;
        float startFrame = baseKeyframeValues.startFrame;
        float endFrame = baseKeyframeValues.endFrame;
        DocumentData startData = (DocumentData) baseKeyframeValues.startValue;
        String startText = startData.a;
        DocumentData endData = (DocumentData) baseKeyframeValues.endValue;
        String endText = endData.a;
        float linearProgress = baseKeyframeValues.linearProgress;
        float progress = baseKeyframeValues.progress;
        float overallProgress = baseKeyframeValues.overallProgress;
        TextKeyframeValues textKeyframeValues = this.scratchValues;
        textKeyframeValues.startFrame = startFrame;
        textKeyframeValues.endFrame = endFrame;
        textKeyframeValues.startValue = startText;
        textKeyframeValues.endValue = endText;
        textKeyframeValues.linearProgress = linearProgress;
        textKeyframeValues.progress = progress;
        textKeyframeValues.overallProgress = overallProgress;
        // The wrapped interpolator must return a String for this cast.
        String text = (String) this.textValueInterpolator.getValue(textKeyframeValues);
        // Exact comparison: at progress 0.99 the start document still supplies b through m; only
        // 1.0 picks the end document.
        if (baseKeyframeValues.progress == 1.0f) {
            documentData = (DocumentData) baseKeyframeValues.endValue;
        } else {
            documentData = (DocumentData) baseKeyframeValues.startValue;
        }
        String fontName = documentData.b;
        float size = documentData.c;
        DocumentData.Justification justification = documentData.d;
        int tracking = documentData.e;
        float lineHeight = documentData.f;
        float baselineShift = documentData.g;
        int color = documentData.h;
        int strokeColor = documentData.i;
        float strokeWidth = documentData.j;
        boolean strokeOverFill = documentData.k;
        PointF boxPosition = documentData.l;
        PointF boxSize = documentData.m;
        // All thirteen fields, a through m, are overwritten, so nothing from the previous call
        // remains.
        DocumentData output = this.outputDocumentData;
        output.a = text;
        output.b = fontName;
        output.c = size;
        output.d = justification;
        output.e = tracking;
        output.f = lineHeight;
        output.g = baselineShift;
        output.h = color;
        output.i = strokeColor;
        output.j = strokeWidth;
        output.k = strokeOverFill;
        output.l = boxPosition;
        output.m = boxSize;
        return output;
    }
}
