/*
 * Holds one widget's position, size and motion settings for a keyframe, and turns interpolated
 * values back into a center point. setupFromConstraint copies motion settings and custom
 * attributes from a ConstraintSet constraint, and setBounds sets the box. setupRelative rewrites x
 * and y as a distance and an angle around another state's center, which getPos later converts back
 * through the stored MotionPath. States sort by startY.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.LinkedHashMap;

public final class MotionWidgetState implements Comparable {
    public float startX;
    public float startY;
    public float x;
    public float y;
    public float width;
    public float height;
    public Distribution curve;
    public int mode;
    public float pathRotate;
    public int startIndex;
    public int endIndex;
    public float percentY;
    public static final String[] ATTRIBUTE_NAMES = new String[]{"position", "x", "y", "width", "height", "pathRotate"};
    public MotionPath path;
    public LinkedHashMap<String, ConstraintAttribute> customAttributes;
    public int counter;
    public double[] cacheValues;
    public double[] cacheDeltas;

    public MotionWidgetState() {
        this.mode = 0;
        // NaN marks the value as unset; isDifferent treats two NaNs as equal.
        this.pathRotate = Float.NaN;
        this.startIndex = -1;
        this.endIndex = -1;
        this.percentY = Float.NaN;
        this.path = null;
        this.customAttributes = new LinkedHashMap<>();
        this.counter = 0;
        this.cacheValues = new double[18];
        this.cacheDeltas = new double[18];
    }

    /**
     * Values within 1e-6 count as equal, and NaN equals only NaN: (NaN, NaN) gives false, (NaN, 1)
     * gives true, and (1, 1.0000005) gives false.
     */
    public static boolean isDifferent(float first, float second) {
        if (!Float.isNaN(first) && !Float.isNaN(second)) {
            return Math.abs(first - second) > 1.0E-6F;
        } else {
            return Float.isNaN(first) != Float.isNaN(second);
        }
    }

    /**
     * data and toUse are read at the same index. Codes 1 to 4 set x, y, width and height, other
     * codes are ignored, and any value left unset stays 0.
     */
    public static void computeCenter(float fractionX, float fractionY, float[] center, int[] toUse, double[] data, double[] slope) {
        float x = 0.0F;
        float width = 0.0F;
        float y = 0.0F;
        float height = 0.0F;
        for (int i = 0; i < toUse.length; i++) {
            float value = (float) data[i];
            double delta = slope[i];
            int type = toUse[i];
            if (type == 1) {
                x = value;
            } else if (type == 2) {
                y = value;
            } else if (type == 3) {
                width = value;
            } else if (type == 4) {
                height = value;
            }
        }
        float left = x - 0.0F * width / 2.0F;
        float top = y - 0.0F * height / 2.0F;
        // Because left and top reduce to x and y, the result is x + width * fractionX; for
        // example, x 10, width 20 and fraction 0.5 give 20.
        center[0] = (width * 1.0F + left) * fractionX + (1.0F - fractionX) * left + 0.0F;
        center[1] = (height * 1.0F + top) * fractionY + (1.0F - fractionY) * top + 0.0F;
    }

    public final void setupFromConstraint(androidx.constraintlayout.widget.ConstraintSet.Constraint constraint) {
        this.curve = Distribution.fromType(constraint.d.d);
        androidx.constraintlayout.widget.ConstraintSet.Motion motion = constraint.d;
        this.startIndex = motion.e;
        this.endIndex = motion.b_3;
        this.pathRotate = motion.h;
        this.mode = motion.f;
        this.percentY = constraint.e.C;

        // Custom attributes whose type ordinal is 4, 5 or 7 are skipped. The rest are stored in
        // the constraint's key order, and an entry with the same key is replaced.
        for (String key : constraint.g.keySet()) {
            ConstraintAttribute attribute = constraint.g.get(key);
            if (attribute != null) {
                int ordinal = attribute.c.ordinal();
                if (ordinal != 4 && ordinal != 5 && ordinal != 7) {
                    this.customAttributes.put(key, attribute);
                }
            }
        }
    }

    /**
     * Starts from this state's bounds, overrides them with the data entries chosen by toUse codes
     * 1 to 4, and writes the center to point[offset] and point[offset + 1]. Without a path, x 10
     * and width 20 give 20.
     */
    public final void getPos(double position, int[] toUse, double[] data, float[] point, int offset) {
        float x = this.x;
        float y = this.y;
        float width = this.width;
        float height = this.height;

        for (int i = 0; i < toUse.length; i++) {
            float value = (float) data[i];
            int type = toUse[i];
            if (type == 1) {
                x = value;
            } else if (type == 2) {
                y = value;
            } else if (type == 3) {
                width = value;
            } else if (type == 4) {
                height = value;
            }
        }

        MotionPath path = this.path;
        // With a path set, x and y hold the distance and angle around the path's position
        if (path != null) {
            float[] pathPos = new float[2];
            path.getPos(position, pathPos, new float[2]);
            float pathX = pathPos[0];
            float pathY = pathPos[1];
            double radius = x;
            double angle = y;
            // Reverses setupRelative. With the angle set to atan2(dy, dx) + pi/2, sin gives dx / r
            // and -cos gives dy / r, so a state set up at offset (3, 4) from its reference (r 5)
            // comes back to that same center.
            x = (float) (Math.sin(angle) * radius + pathX - width / 2.0F);
            y = (float) (pathY - Math.cos(angle) * radius - height / 2.0F);
        }

        point[offset] = width / 2.0F + x + 0.0F;
        point[offset + 1] = height / 2.0F + y + 0.0F;
    }

    @Override
    public final int compareTo(Object other) {
        MotionWidgetState state = (MotionWidgetState) other;
        // Orders only by startY; states with equal startY compare as 0.
        return Float.compare(this.startY, state.startY);
    }

    public final void setBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Reads the bounds of both states, so setBounds must have run on each of them first; the
     * offsets are measured center to center.
     */
    public final void setupRelative(MotionPath path, MotionWidgetState relative) {
        float x = this.x;
        double dx = this.width / 2.0F + x - relative.x - relative.width / 2.0F;
        float y = this.y;
        double dy = this.height / 2.0F + y - relative.y - relative.height / 2.0F;
        this.path = path;
        this.x = (float)Math.hypot(dy, dx);
        // Without percentY, the angle comes from the offset, shifted by pi/2 to match getPos. With
        // percentY set, its value is taken as degrees.
        if (Float.isNaN(this.percentY)) {
            this.y = (float)(Math.atan2(dy, dx) + 1.5707963267948966D);
        } else {
            this.y = (float)Math.toRadians((double)this.percentY);
        }

    }

    /**
     * Leaves every field at its Java default: customAttributes and both cache arrays are null, and
     * pathRotate and percentY are 0, not NaN.
     */
    public MotionWidgetState(int unused) {
    }
}
