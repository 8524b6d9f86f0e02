/*
 * Reads one JSON object into a Lottie DocumentData and scales the two point values by the factor
 * passed in. Keys are matched against a fixed option list, each recognised key overwrites one
 * local, unknown keys are skipped, and the fields are filled only after the object is closed. A
 * key that never appears leaves its default value.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class TextDocumentParser implements JsonValueParser {
    /**
     * Keeps no state, so this single instance serves every parse.
     */
    public static final TextDocumentParser INSTANCE = new TextDocumentParser();
    /**
     * The position of each name is the index selectName returns, from 0 for "t" to 12 for "sz";
     * any other name returns -1 and reaches the default branch.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public final Object parse(JsonReader jsonReader, float f) throws IOException {
        DocumentData.Justification justification = DocumentData.Justification.CENTER;
        jsonReader.beginObject();
        // Defaults for absent keys: null strings and points, 0 for the numbers and colours, true
        // for the boolean, and CENTER for the justification.
        PointF pointF = null;
        PointF pointF2 = null;
        String strA1 = null;
        String strA12 = null;
        float fNextDouble = 0.0f;
        float fNextDouble2 = 0.0f;
        float fNextDouble3 = 0.0f;
        float fNextDouble4 = 0.0f;
        boolean z = true;
        DocumentData.Justification justification2 = justification;
        int iNextInt = 0;
        int iNextInt2 = 0;
        int iNextInt3 = 0;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    strA1 = jsonReader.nextString();
                    break;
                case 1:
                    strA12 = jsonReader.nextString();
                    break;
                case 2:
                    fNextDouble = (float) jsonReader.nextDouble();
                    break;
                case 3:
                    int iNextInt4 = jsonReader.nextInt();
                    DocumentData.Justification justification3 = DocumentData.Justification.CENTER;
                    // Values from 0 up to CENTER's ordinal index into values(); a negative value
                    // or one past CENTER falls back to CENTER.
                    justification2 = iNextInt4 <= justification3.ordinal() && iNextInt4 >= 0 ? DocumentData.Justification.values()[iNextInt4] : justification3;
                    break;
                case 4:
                    iNextInt = jsonReader.nextInt();
                    break;
                case 5:
                    fNextDouble2 = (float) jsonReader.nextDouble();
                    break;
                case 6:
                    fNextDouble3 = (float) jsonReader.nextDouble();
                    break;
                case 7:
                    iNextInt2 = LottieValueParser.parseColor(jsonReader);
                    break;
                case 8:
                    iNextInt3 = LottieValueParser.parseColor(jsonReader);
                    break;
                case 9:
                    fNextDouble4 = (float) jsonReader.nextDouble();
                    break;
                case 10:
                    z = jsonReader.nextBoolean();
                    break;
                case 11:
                    jsonReader.beginArray();
                    // Reads exactly two numbers, x then y, each multiplied by f, e.g. [10, 20]
                    // with f = 2 gives (20, 40).
                    pointF = new PointF(((float) jsonReader.nextDouble()) * f, ((float) jsonReader.nextDouble()) * f);
                    jsonReader.endArray();
                    break;
                case 12:
                    jsonReader.beginArray();
                    pointF2 = new PointF(((float) jsonReader.nextDouble()) * f, ((float) jsonReader.nextDouble()) * f);
                    jsonReader.endArray();
                    break;
                default:
                    // Both the name and its value are skipped so the reader stays positioned on
                    // the next key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Fields a to m are filled in the same order as the options "t" to "sz".
        DocumentData documentData = new DocumentData(0);
        documentData.a = strA1;
        documentData.b = strA12;
        documentData.c = fNextDouble;
        documentData.d = justification2;
        documentData.e = iNextInt;
        documentData.f = fNextDouble2;
        documentData.g = fNextDouble3;
        documentData.h = iNextInt2;
        documentData.i = iNextInt3;
        documentData.j = fNextDouble4;
        documentData.k = z;
        documentData.l = pointF;
        documentData.m = pointF2;
        return documentData;
    }
}
