/*
 * Converts packed color values from one color space to another. The three-argument constructor
 * replaces each space whose model matches 12884901888L with the result of
 * ColorSpaceAdapter.adaptToD50. For intent 3 it also builds a per-channel scale from white points.
 * convert unpacks the channels, turns them into an x, y, z triple through the connection space,
 * applies any scale, and packs the result with the destination space. RgbAdaptation overrides this
 * path for two Rgb spaces with one precomputed 3x3 matrix between per-channel p and m functions.
 * Every field is final, and convert writes none of them.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;

public class ColorSpaceTransform {
    /**
     * Handed by convert to destinationSpace.toColor as its last argument.
     */
    public final ColorSpace2 sourceSpace;
    /**
     * Its toPackedXy and toZ turn the source channels into the x, y, z triple that convert works
     * on.
     */
    public final ColorSpace2 connectionSpace;
    public final ColorSpace2 destinationSpace;
    /**
     * Three factors that convert multiplies into x, y and z, in that order; null means no scaling.
     */
    public final float[] channelScale;

    public ColorSpaceTransform(ColorSpace2 sourceSpace, ColorSpace2 intermediateSpace, ColorSpace2 destinationSpace, float[] channelScale) {
        this.sourceSpace = sourceSpace;
        this.connectionSpace = intermediateSpace;
        this.destinationSpace = destinationSpace;
        this.channelScale = channelScale;
    }

    /**
     * intent only matters when it equals 3; any other value leaves channelScale null.
     */
    public ColorSpaceTransform(ColorSpace2 sourceSpace, ColorSpace2 destinationSpace, int intent) {
        ColorSpace2 effectiveSource = sourceSpace;
        
        // Adapt an RGB source before connecting
        if (ColorConverter.sameModel(sourceSpace.model, 12884901888L)) {
            effectiveSource = ColorSpaceAdapter.adaptToD50(sourceSpace);
        }

        ColorSpace2 effectiveDestination = destinationSpace;
        
        // Adapt an RGB destination before connecting
        if (ColorConverter.sameModel(destinationSpace.model, 12884901888L)) {
            effectiveDestination = ColorSpaceAdapter.adaptToD50(destinationSpace);
        }

        float[] scale = null;
        
        // Channel scaling is only computed for intent 3
        if (intent == 3) {
            // These tests look at the caller's original spaces, not the adapted ones, so the Rgb
            // casts below apply to the objects passed in.
            boolean sourceIsRgb = ColorConverter.sameModel(sourceSpace.model, 12884901888L);
            boolean destIsRgb = ColorConverter.sameModel(destinationSpace.model, 12884901888L);
            
            // Scaling stays null when both spaces match the model or neither does; only a mixed
            // pair gets white-point ratios.
            if ((sourceIsRgb && destIsRgb) || (!sourceIsRgb && !destIsRgb)) {
                // No scaling needed
        } else {
                // One space is RGB, the other is not
                float[] sourceWhitePoint;
                float[] destWhitePoint;
                
                // Get white points
                if (!sourceIsRgb) {
                    // The side that does not match the model uses the shared
                    // GeneralUtils.defaultWhiteXyz triple instead of its own white point.
                    sourceWhitePoint = GeneralUtils.defaultWhiteXyz;
                } else {
                    sourceWhitePoint = ((Rgb) sourceSpace).d.toXyz();
                }
                
                if (!destIsRgb) {
                    destWhitePoint = GeneralUtils.defaultWhiteXyz;
                } else {
                    destWhitePoint = ((Rgb) destinationSpace).d.toXyz();
                }
                
                // Calculate scale ratios
                float[] sourceXyz = sourceWhitePoint;
                float[] destXyz = destWhitePoint;
                // Each factor is source white over destination white, component by component. For
                // example, whites (2, 1, 1) and (1, 1, 2) give (2, 1, 0.5). A zero destination
                // component gives an infinite or NaN factor under float division.
                scale = new float[]{
                    sourceXyz[0] / destXyz[0],
                    sourceXyz[1] / destXyz[1],
                    sourceXyz[2] / destXyz[2]
                };
            }
        }

        // connectionSpace gets the possibly adapted source and destinationSpace the possibly
        // adapted destination, while sourceSpace keeps the caller's unadapted destination.
        this.sourceSpace = destinationSpace;
        this.connectionSpace = effectiveSource;
        this.destinationSpace = effectiveDestination;
        this.channelScale = scale;
    }

    /**
     * Reads red, green, blue and alpha from the packed long and returns a new packed color. Alpha
     * goes to toColor without any change.
     */
    public long convert(long color) {
        float[] channels = new float[]{
            ColorValue.red(color),
            ColorValue.green(color),
            ColorValue.blue(color),
            ColorValue.alpha(color)
        };
        
        // Convert to the connection space; x and y come packed as two float bit patterns
        long xy = this.connectionSpace.toPackedXy(channels[0], channels[1], channels[2]);
        // x is taken from the upper 32 bits and y from the lower 32 bits, so these shifts must
        // match how toPackedXy packs its result.
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 0xffffffffL));
        // z comes from a separate call on the same three input channels.
        float z = this.connectionSpace.toZ(channels[0], channels[1], channels[2]);
        
        // Apply scaling
        if (this.channelScale != null) {
            // Scaling acts on the connection-space triple after it is complete and before toColor,
            // not on the input channels.
            x *= this.channelScale[0];
            y *= this.channelScale[1];
            z *= this.channelScale[2];
        }

        return this.destinationSpace.toColor(x, y, z, channels[3], this.sourceSpace);
    }

    /**
     * Connects two RGB spaces directly through a single 3x3 matrix.
     */
    public static final class RgbAdaptation extends ColorSpaceTransform {
        /**
         * convert applies sourceRgb's p and destinationRgb's m to each channel, on either side of
         * adaptationMatrix.
         */
        public final Rgb sourceRgb;
        public final Rgb destinationRgb;
        /**
         * Nine floats stored column-major, with entry col*3+row, which is how convert reads them.
         */
        public final float[] adaptationMatrix;

        public RgbAdaptation(Rgb sourceRgb, Rgb destinationRgb) {
            // The base fields get the two Rgb spaces and no scale. The overriding convert below
            // never calls the base convert.
            super(destinationRgb, sourceRgb, destinationRgb, null);
            this.sourceRgb = sourceRgb;
            this.destinationRgb = destinationRgb;
            
            float[] bradfordKernel = ChromaticAdaptation.bradford.matrix;
            WhitePoint sourceWhite = sourceRgb.d;
            float[] sourceMatrix = sourceRgb.i;
            WhitePoint destinationWhite = destinationRgb.d;
            float[] destinationMatrix = destinationRgb.j;
            
            float[] adaptMatrix;
            // With equal white points, the matrix is simply destinationRgb.j multiplied with
            // sourceRgb.i, and no white-point adjustment is made.
            if (ColorSpaceAdapter.whitePointsEqual(sourceWhite, destinationWhite)) {
                // No adaptation needed
                adaptMatrix = ColorSpaceAdapter.multiply3x3(destinationMatrix, sourceMatrix);
        } else {
                float[] sourceXyz = sourceWhite.toXyz();
                float[] destinationXyz = destinationWhite.toXyz();
                
                WhitePoint d50White = GeneralUtils.d50;
                float[] transformedSourceMatrix;
                
                // A source whose white point already equals GeneralUtils.d50 keeps its i matrix.
                // Otherwise computeChromaticAdaptation, fed the bradford kernel, the source
                // white's XYZ and the fixed triple, gives a matrix that is multiplied onto i.
                if (!ColorSpaceAdapter.whitePointsEqual(sourceWhite, d50White)) {
                    float[] sourceToD50 = ColorSpaceAdapter.computeChromaticAdaptation(bradfordKernel, sourceXyz, new float[]{0.964212F, 1.0F, 0.825188F});
                    transformedSourceMatrix = ColorSpaceAdapter.multiply3x3(sourceToD50, sourceMatrix);
                } else {
                    transformedSourceMatrix = sourceMatrix;
                }
                
                float[] transformedDestMatrix;
                // The destination side does not use j here. It multiplies its own adaptation
                // matrix by destinationRgb.i and inverts that product. A destination already at
                // GeneralUtils.d50 uses j as is.
                if (!ColorSpaceAdapter.whitePointsEqual(destinationWhite, d50White)) {
                    float[] d50ToDest = ColorSpaceAdapter.computeChromaticAdaptation(bradfordKernel, destinationXyz, new float[]{0.964212F, 1.0F, 0.825188F});
                    float[] d50ToDestMatrix = ColorSpaceAdapter.multiply3x3(d50ToDest, destinationRgb.i);
                    float[] destToD50Matrix = ColorSpaceAdapter.invert3x3(d50ToDestMatrix);
                    transformedDestMatrix = destToD50Matrix;
        } else {
                    transformedDestMatrix = destinationMatrix;
                }
                
                // Combined as multiply3x3(destination side, source side), the same argument order
                // as the equal-white branch.
                adaptMatrix = ColorSpaceAdapter.multiply3x3(transformedDestMatrix, transformedSourceMatrix);
            }
            
            this.adaptationMatrix = adaptMatrix;
        }

        /**
         * Skips connectionSpace and channelScale completely; alpha goes straight to packColor.
         */
        @Override
        public final long convert(long color) {
            float r = ColorValue.red(color);
            float g = ColorValue.green(color);
            float b = ColorValue.blue(color);
            float a = ColorValue.alpha(color);
            
            // Transform source components
            float rLinear = (float) this.sourceRgb.p.transform(r);
            float gLinear = (float) this.sourceRgb.p.transform(g);
            float bLinear = (float) this.sourceRgb.p.transform(b);
            
            // Apply adaptation matrix
            float x = this.adaptationMatrix[0] * rLinear + this.adaptationMatrix[3] * gLinear + this.adaptationMatrix[6] * bLinear;
            float y = this.adaptationMatrix[1] * rLinear + this.adaptationMatrix[4] * gLinear + this.adaptationMatrix[7] * bLinear;
            float z = this.adaptationMatrix[2] * rLinear + this.adaptationMatrix[5] * gLinear + this.adaptationMatrix[8] * bLinear;
            
            // Transform to destination components
            float destRLinear = (float) this.destinationRgb.m.transform(x);
            float destGLinear = (float) this.destinationRgb.m.transform(y);
            float destBLinear = (float) this.destinationRgb.m.transform(z);
            
            // The three m results are packed with destinationRgb as the color space of the
            // returned long.
            return ColorConverter.packColor(destRLinear, destGLinear, destBLinear, a, this.destinationRgb);
        }
    }
}
