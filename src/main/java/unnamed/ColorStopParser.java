/*
 * Turns a flat list of JSON numbers into GradientStops: the first colorStopCount groups of four
 * are position, red, green and blue in 0..1, and any numbers after them are position and opacity
 * pairs. With no pairs, the colour stops are returned as parsed. Otherwise the positions of both
 * lists are merged into one ascending list with duplicates dropped. Each merged position then gets
 * a colour: a colour stop keeps its colour and takes an interpolated opacity, and an opacity stop
 * takes a colour interpolated between the colour stops. colorStopCount is instance state that b
 * reads and may overwrite.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class ColorStopParser implements ValueParser {
    /**
     * When it holds -1, b derives the count from the number of values. b sets it to 2 for a single
     * four-value stop at position 1, and either value stays on the instance for later calls.
     */
    public int colorStopCount;

    @Override
    public final Object b(JsonReader jsonReader, float f) throws IOException {
        ArrayList arrayList = new ArrayList();
        // The values may come wrapped in their own array or be read straight from the current one,
        // so brackets are consumed only when an array actually starts here.
        boolean z = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (z) {
            jsonReader.beginArray();
        }
        while (jsonReader.hasNext()) {
            arrayList.add(Float.valueOf((float) jsonReader.nextDouble()));
        }
        // A lone stop at position 1, such as [1, r, g, b], becomes [0, r, g, b, 1, r, g, b], a
        // two-stop gradient of one colour.
        if (arrayList.size() == 4 && ((Float) arrayList.get(0)).floatValue() == 1.0f) {
            arrayList.set(0, Float.valueOf(0.0f));
            arrayList.add(Float.valueOf(1.0f));
            arrayList.add((Float) arrayList.get(1));
            arrayList.add((Float) arrayList.get(2));
            arrayList.add((Float) arrayList.get(3));
            this.colorStopCount = 2;
        }
        if (z) {
            jsonReader.endArray();
        }
        if (this.colorStopCount == -1) {
            this.colorStopCount = arrayList.size() / 4;
        }
        float[] fArr = new float[this.colorStopCount];
        int[] iArr2 = new int[this.colorStopCount];
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Index i4 walks the colour-stop values: i5 = i4 / 4 is the stop index, and i4 % 4 selects
        // the position, red, green or blue.
        for (int i4 = 0; i4 < this.colorStopCount * 4; i4++) {
            int i5 = i4 / 4;
            double floatValue = ((Float) arrayList.get(i4)).floatValue();
            switch (i4 % 4) {
                case 0:
                    // A position not above the previous one is raised by 0.01 from its own value,
                    // so 0.5 after 0.5 becomes 0.51.
                    if (i5 > 0) {
                        float f3 = fArr[i5 - 1];
                        float f4 = (float) floatValue;
                        if (f3 >= f4) {
                            fArr[i5] = f4 + 0.01f;
                        } else {
                            fArr[i5] = (float) floatValue;
                        }
                    } else {
                        fArr[i5] = (float) floatValue;
                    }
                    break;
                case 1:
                    // Channels are scaled to 0..255 and truncated, so 0.5 gives 127.
                    i2 = (int) (floatValue * 255.0d);
                    break;
                case 2:
                    i3 = (int) (floatValue * 255.0d);
                    break;
                case 3:
                    // Blue closes the group, so red and green must already hold this stop's
                    // values; the alpha is always 255 here.
                    iArr2[i5] = Color.argb(255, i2, i3, (int) (floatValue * 255.0d));
                    break;
            }
        }
        GradientStops gradientStops = new GradientStops(fArr, iArr2);
        // With no trailing values there are no opacity stops, and the plain colour stops are
        // returned.
        if (arrayList.size() <= this.colorStopCount * 4) {
            return gradientStops;
        }
        // The leftover values are position/opacity pairs, so half their count is the number of
        // opacity stops.
        int size = (arrayList.size() - (this.colorStopCount * 4)) / 2;
        float[] fArr2 = new float[size];
        float[] fArr3 = new float[size];
        int i4 = 0;
        for (int i6 = this.colorStopCount * 4; i6 < arrayList.size(); i6++) {
            // colorStopCount * 4 is even, so even absolute indexes are positions and odd ones are
            // opacities; the index advances after each opacity.
            if (i6 % 2 == 0) {
                fArr2[i4] = ((Float) arrayList.get(i6)).floatValue();
            } else {
                fArr3[i4] = ((Float) arrayList.get(i6)).floatValue();
                i4++;
            }
        }
        float[] fArr4 = gradientStops.positions;
        if (fArr4.length == 0) {
            fArr4 = fArr2;
        } else if (size != 0) {
            int length = fArr4.length + size;
            float[] fArr5 = new float[length];
            int i7 = 0;
            int i8 = 0;
            // A two-pointer merge of both position lists, both taken as ascending; NaN marks a
            // list that is used up. An equal pair is written once and counted in i. Example:
            // colour [0, 1] and opacity [0, 0.5, 1] give [0, 0.5, 1] with i = 2, so the array is
            // cut from 5 to 3.
            for (int i9 = 0; i9 < length; i9++) {
                float f5 = i7 < fArr4.length ? fArr4[i7] : Float.NaN;
                float f6 = i8 < size ? fArr2[i8] : Float.NaN;
                if (Float.isNaN(f6) || (!Float.isNaN(f5) && f5 < f6)) {
                    fArr5[i9] = f5;
                    i7++;
                } else if (Float.isNaN(f5) || (!Float.isNaN(f6) && f6 < f5)) {
                    fArr5[i9] = f6;
                    i8++;
                } else {
                    fArr5[i9] = f5;
                    i7++;
                    i8++;
                    i++;
                }
            }
            if (i == 0) {
                fArr4 = fArr5;
            } else {
                fArr4 = Arrays.copyOf(fArr5, length - i);
            }
        }
        int length2 = fArr4.length;
        int[] iArr3 = new int[length2];
        for (int i10 = 0; i10 < length2; i10++) {
            float f7 = fArr4[i10];
            // Binary search needs both position arrays sorted; a hit returns the index, and a miss
            // returns a negative value that encodes the insertion point.
            int binarySearch = Arrays.binarySearch(fArr, f7);
            int binarySearch2 = Arrays.binarySearch(fArr2, f7);
            // Taken when the position is a colour stop and is either absent from the opacity
            // positions or equal to the first of them.
            if (binarySearch >= 0 && binarySearch2 <= 0) {
                // on a colour stop: keep its colour and interpolate the opacity
                int color = iArr2[binarySearch];
                float f2;
                // With fewer than two opacity stops, or at or before the first one, the first
                // opacity is used. Otherwise the scan stops at the first opacity position at or
                // past f7, or at the last one. Example: positions [0, 1] with opacities [1, 0] and
                // f7 = 0.25 lerp to 0.75.
                if (size < 2 || f7 <= fArr2[0]) {
                    f2 = fArr3[0];
                } else {
                    int i11 = 1;
                    while (true) {
                        if (i11 >= size) {
                            ErrorReporter.fail("Unreachable code.");
                            return null;
                        }
                        float f9 = fArr2[i11];
                        if (f9 < f7 && i11 != size - 1) {
                            i11++;
                        } else {
                            if (f9 <= f7) {
                                f2 = fArr3[i11];
                            } else {
                                f2 = Interpolation.lerp(fArr3[i11 - 1], fArr3[i11], (f7 - fArr2[i11 - 1]) / (f9 - fArr2[i11 - 1]));
                            }
                            break;
                        }
                    }
                }
                // The opacity becomes alpha truncated to 0..255, so 0.75 gives 191; RGB comes from
                // the colour stop.
                iArr3[i10] = Color.argb((int) (f2 * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
            } else {
                // on an opacity stop: interpolate the colour between the colour stops
                if (binarySearch2 < 0) {
                    // A miss is turned into its insertion point, so the opacity of the next
                    // opacity stop above is used as is, without interpolation.
                    binarySearch2 = -(binarySearch2 + 1);
                }
                float f8 = fArr3[binarySearch2];
                // With fewer than two colour stops, or exactly on the first one, the first colour
                // is used as parsed, with alpha 255.
                if (this.colorStopCount < 2 || f7 == fArr[0]) {
                    iArr3[i10] = iArr2[0];
                } else {
                    int i12 = 1;
                    while (true) {
                        if (i12 >= this.colorStopCount) {
                            ErrorReporter.fail("Unreachable code.");
                            return null;
                        }
                        // The scan stops at the first colour stop at or past f7, or at the last
                        // stop.
                        if (fArr[i12] < f7 && i12 != this.colorStopCount - 1) {
                            i12++;
                        } else {
                            // At or past the last colour stop, that stop's colour takes opacity
                            // f8.
                            if (i12 == this.colorStopCount - 1 && f7 >= fArr[i12]) {
                                iArr3[i10] = Color.argb((int) (f8 * 255.0f), Color.red(iArr2[i12]), Color.green(iArr2[i12]), Color.blue(iArr2[i12]));
                            } else {
                                // The fraction is the distance from the previous colour stop over
                                // the gap between the two stops. Example: stops at 0 and 1 with f7
                                // = 0.5 give 0.5.
                                int interpolated = ComposeChecks.interpolateColor(iArr2[i12 - 1], (f7 - fArr[i12 - 1]) / (fArr[i12] - fArr[i12 - 1]), iArr2[i12]);
                                iArr3[i10] = Color.argb((int) (f8 * 255.0f), Color.red(interpolated), Color.green(interpolated), Color.blue(interpolated));
                            }
                            break;
                        }
                    }
                }
            }
        }
        return new GradientStops(fArr4, iArr3);
    }
}
