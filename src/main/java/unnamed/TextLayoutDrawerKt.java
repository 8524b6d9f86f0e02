/*
 * Draws each paragraph held in the MultiParagraph's list in list order, with the same brush,
 * alpha, shadow, decoration and bullet style. After each one it calls the canvas's lineTo with x 0
 * and that paragraph's height. An empty list draws nothing.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

import java.util.ArrayList;

public final class TextLayoutDrawerKt {
    public static final void drawParagraphs(androidx.compose.ui.text.MultiParagraph textLayoutResult, DrawingCanvas drawingCanvas, PaintBrush brush, float alpha, ShadowStyle shadow, TextDecoration colorPalette3, BulletStyle bulletStyle) {
        ArrayList paragraphs = textLayoutResult.h;
        int size = paragraphs.size();
        for (int i = 0; i < size; i++) {
            ParagraphEntry pi = (ParagraphEntry) paragraphs.get(i);
            pi.paragraph.draw(drawingCanvas, brush, alpha, shadow, colorPalette3, bulletStyle);
            drawingCanvas.lineTo(0.0f, pi.paragraph.getHeight());
        }
    }
}
