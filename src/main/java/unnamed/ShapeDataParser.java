/*
 * Lottie value parser that turns a shape object with keys c, v, i and o into ShapeData. The result
 * is a start point plus one cubic segment per pair of neighbouring vertices. The scale is passed
 * on to the point reader. The object may be wrapped in an array, whose brackets are consumed when
 * present.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * The order of the names fixes selectName's result: c is 0 (closed flag), v is 1 (vertices), i
     * is 2 (in tangents), and o is 3 (out tangents).
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override
    public final Object b(JsonReader reader, float scale) throws IOException {
        boolean closed = false;
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
        }
        reader.beginObject();
        List outTangents = null;
        List vertices = null;
        List inTangents = null;
        while (reader.hasNext()) {
            int h = reader.selectName(NAMES);
            if (h == 0) {
                closed = reader.nextBoolean();
            } else if (h == 1) {
                vertices = LottieValueParser.parsePoints(reader, scale);
            } else if (h != 2) {
                if (h != 3) {
                    // Unknown keys are skipped together with their values so parsing can continue.
                    reader.skipName();
                    reader.skipValue();
                } else {
                    outTangents = LottieValueParser.parsePoints(reader, scale);
                }
            } else {
                inTangents = LottieValueParser.parsePoints(reader, scale);
            }
        }
        reader.endObject();
        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }
        // All three lists are required; if any one is missing, the result is null after a warning
        // rather than a partial shape.
        if (vertices == null || inTangents == null || outTangents == null) {
            ErrorReporter.warn("Shape data was missing information.");
            return null;
        } else if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        } else {
            int size = vertices.size();
            PointF initialPoint = (PointF) vertices.get(0);
            ArrayList arrayList = new ArrayList(size);
            // Segment i runs from vertex i-1 to vertex i. Its controls are vertex i-1 plus out
            // tangent i-1, and vertex i plus in tangent i. Three vertices give 2 segments, and a
            // closed shape adds a third back to vertex 0. Both tangent lists must be at least as
            // long as the vertex list.
            for (int i = 1; i < size; i++) {
                PointF vertex = (PointF) vertices.get(i);
                int previous = i - 1;
                arrayList.add(new BezierSegment(PointMath.add((PointF) vertices.get(previous), (PointF) outTangents.get(previous)), PointMath.add(vertex, (PointF) inTangents.get(i)), vertex));
            }
            if (closed) {
                PointF firstVertex = (PointF) vertices.get(0);
                int last = size - 1;
                arrayList.add(new BezierSegment(PointMath.add((PointF) vertices.get(last), (PointF) outTangents.get(last)), PointMath.add(firstVertex, (PointF) inTangents.get(0)), firstVertex));
            }
            return new ShapeData(initialPoint, closed, arrayList);
        }
    }
}
