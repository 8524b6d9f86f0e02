/*
 * Turns custom_font tags met while Html.fromHtml builds styled text into a typeface span and a
 * foreground color span over the enclosed text. The constructor parses the same markup with jsoup
 * and keeps the custom_font elements in document order. Each opening tag consumes the next
 * element's color and face attributes and drops zero-width marker spans at the current end of the
 * output. A closing tag swaps the latest markers for real spans through SpanReplacer, covering
 * from each marker's position to the current end.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.style.ForegroundColorSpan;

import com.zenbetor.vicare.util.fonts.CustomTypefaceSpan;

import java.io.StringReader;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.xml.sax.XMLReader;

public final class CustomFontTagHandler implements Html.TagHandler {
    /**
     * Passed to every CustomTypefaceSpan built at a closing tag.
     */
    public final Context context;
    public final Elements fontTags;
    /**
     * Counts opening custom_font tags seen so far and indexes fontTags; it is never reset, so one
     * instance serves one parse.
     */
    public int tagIndex;

    /**
     * Precondition: html must be the exact string later given to Html.fromHtml with this handler,
     * otherwise the n-th opening tag reads attributes from the wrong element.
     */
    public CustomFontTagHandler(Context context, String html) {
        this.context = context;
        Document document = org.jsoup.Jsoup.parse(html);
        Elements elements = document.select("custom_font");
        this.fontTags = elements;
    }

    @Override // android.text.Html.TagHandler
    public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // The bare getClass() calls only throw NullPointerException on a null argument.
        tag.getClass();
        output.getClass();
        xmlReader.getClass();
        if (tag.equalsIgnoreCase("custom_font")) {
            if (opening) {
                Elements elements = this.fontTags;
                String color = "";
                String face = "";
                // With more opening tags than parsed elements, color and face stay empty and no
                // marker is set.
                if (elements.size() > this.tagIndex) {
                    Object item = elements.get(this.tagIndex);
                    item.getClass();
                    Element element = (Element) item;
                    color = element.attr("color");
                    color.getClass();
                    face = element.attr("face");
                    face.getClass();
                    this.tagIndex++;
                }
                if (color.length() > 0) {
                    // Color.parseColor throws IllegalArgumentException for an unrecognised value;
                    // a result of -1 gets no marker.
                    int parseColor = Color.parseColor(color);
                    if (parseColor != -1) {
                        // OR-ing with 0xff000000 forces full alpha, e.g. #80112233 parses to
                        // 0x80112233 and is stored as 0xFF112233.
                        ColorSpanMarker colorSpanMarker = new ColorSpanMarker(parseColor | 0xff000000);
                        output.setSpan(colorSpanMarker, output.length(), output.length(), 17);
                    }
                }
                if (face.length() > 0) {
                    FontFaceSpan fontFaceSpan = new FontFaceSpan();
                    fontFaceSpan.face = face;
                    output.setSpan(fontFaceSpan, output.length(), output.length(), 17);
                    return;
                }
                return;
            }
            Object[] faceSpans = output.getSpans(0, output.length(), FontFaceSpan.class);
            faceSpans.getClass();
            // The last marker returned is used; replaceSpan removes it from the output, so each
            // closing tag consumes one marker.
            FontFaceSpan openFace = (FontFaceSpan) (faceSpans.length == 0 ? null : faceSpans[faceSpans.length - 1]);
            if (openFace != null) {
                SpanReplacer.replaceSpan(output, openFace, new CustomTypefaceSpan(this.context, openFace.face));
            }
            Object[] colorSpans = output.getSpans(0, output.length(), ColorSpanMarker.class);
            colorSpans.getClass();
            ColorSpanMarker openColor = (ColorSpanMarker) (colorSpans.length != 0 ? colorSpans[colorSpans.length - 1] : null);
            if (openColor != null) {
                SpanReplacer.replaceSpan(output, openColor, new ForegroundColorSpan(openColor.color));
            }
        }
    }

    public static final class SpanReplacer {
        /**
         * Reads the marker's start, removes it, then attaches every replacement from that start to
         * the current end, e.g. a marker at 5 with output length 12 yields spans over 5..12.
         */
        public static void replaceSpan(Editable editable, Object marker, Object... replacements) {
            int spanStart = editable.getSpanStart(marker);
            editable.removeSpan(marker);
            int length = editable.length();
            // A marker still at the end encloses no text, so no zero-length span is added.
            if (spanStart == length) {
                return;
            }
            for (Object replacement : replacements) {
                editable.setSpan(replacement, spanStart, length, 33);
            }
        }
    }

    /**
     * Carries no styling itself; it only holds the face name until the closing tag.
     */
    public static final class FontFaceSpan {
        public String face;
    }

    /**
     * Holds the alpha-forced color until the closing tag turns it into a ForegroundColorSpan.
     */
    public static final class ColorSpanMarker {
        public final int color;

        public ColorSpanMarker(int color) {
            this.color = color;
        }
    }
}
