/*
 * Maps view state sets to corner sizes, in the manner of a color state list. Entries are kept in
 * two parallel arrays in insertion order. They are added either directly through addState or by
 * inflate from the item tags of an XML resource. resolveShape returns the first entry whose spec
 * matches the given states, then the first entry matching the wildcard, then the default shape.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import com.zenbetor.vicare.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ShapeStateList {

    /**
     * Number of filled slots; both arrays may be longer than this.
     */
    public int stateCount;
    /**
     * Shape of the first entry added, or of the last entry added with an empty spec. Null until
     * addState runs.
     */
    public CornerSizeSpec defaultShape;
    /**
     * Parallel to shapes: index i in each array describes the same entry.
     */
    public int[][] stateSpecs = new int[10][];
    public CornerSizeSpec[] shapes = new CornerSizeSpec[10];

//--------------------------------------------------------------------------------------------------------------
    
    public static ShapeStateList createDefault(CornerSizeSpec defaultShape) {
        ShapeStateList shapeStateList = new ShapeStateList();
        shapeStateList.addState(StateSet.WILD_CARD, defaultShape);

        return shapeStateList;
    }

    public final void addState(int[] stateSpec, CornerSizeSpec shape) {
        int stateCount = this.stateCount;
    
        // The first entry always becomes the default, and any later entry with an empty spec
        // overrides it.
        if (stateCount == 0 || stateSpec.length == 0) {
            this.defaultShape = shape;
        }
        int[][] iArr = this.stateSpecs;
        // Grows both arrays together by 10. For example, adding an 11th entry to 10 slots copies
        // both arrays into arrays of 20.
        if (stateCount >= iArr.length) {
            int i = stateCount + 10;

            int[][] expandedStateSpecs = new int[i][];
            System.arraycopy(iArr, 0, expandedStateSpecs, 0, stateCount);
            this.stateSpecs = expandedStateSpecs;

            CornerSizeSpec[] cornerSizeArr = this.shapes;
            CornerSizeSpec[] expandedShapes = new CornerSizeSpec[i];
            System.arraycopy(cornerSizeArr, 0, expandedShapes, 0, stateCount);
            this.shapes = expandedShapes;
        }
        
        int[][] iArr3 = this.stateSpecs;
        int i2 = this.stateCount;
        iArr3[i2] = stateSpec;
        this.shapes[i2] = shape;

        this.stateCount = i2 + 1;
    }

    public final CornerSizeSpec resolveShape(int[] stateSet) {

        int curIndex = 0;

        while (true) {
            // The first match wins, so earlier entries take priority over later ones.
            if (curIndex >= this.stateCount) {
                curIndex = -1;
                break;
            }
            if (StateSet.stateSetMatches(this.stateSpecs[curIndex], stateSet)) {
                break;
            }
            curIndex++;
        }

        // no exact match: fall back to the wildcard entry
        if (curIndex < 0) {
            // Searches for the first entry that matches an empty state set.
            int[] wildCard = StateSet.WILD_CARD;
            int[][] iArr = this.stateSpecs;
            int curIndex2 = 0;

            while (true) {
                if (curIndex2 >= this.stateCount) {
                    curIndex2 = -1;
                    break;
                }
                if (StateSet.stateSetMatches(iArr[curIndex2], wildCard)) {
                    break;
                }
                curIndex2++;
            }
            
            curIndex = curIndex2;
        }

        // With no matching entry at all, the default shape is returned, which is null for a list
        // with no entries.
        if (curIndex < 0) {
            return this.defaultShape;
        }

        return this.shapes[curIndex];
    }

    public final void inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        // Items must sit directly below the current element; deeper start tags are skipped.
        int depth = parser.getDepth() + 1;

        while (true) {
            int next = parser.next();
            // In XmlPullParser, 1 is END_DOCUMENT, 3 is END_TAG and 2 is START_TAG. An end tag
            // above the item depth ends reading of this element.
            if (next == 1) {
                return;
            }
            int depth2 = parser.getDepth();
            if (depth2 < depth && next == 3) {
                return;
            }
            if (next == 2 && depth2 <= depth && parser.getName().equals("item")) {

                Resources resources = context.getResources();
                int[] iArr = StyleableIds.ATTRS;

                TypedArray obtainStyledAttributes;

                // Without a theme, theme attribute references in the item are not resolved.
                if (theme == null) {
                    obtainStyledAttributes = resources.obtainAttributes(attrs, iArr);
                } else {
                    obtainStyledAttributes = theme.obtainStyledAttributes(attrs, iArr, 0, 0);
                }

                // Reads index 5 of StyleableIds.ATTRS as the corner size, defaulting to 0 px. The
                // typed array is recycled right after.
                CornerSizeSpec cornerSize = ShapeAttributes.getCornerSize(obtainStyledAttributes, 5, new PixelDimension(0.0f));
                obtainStyledAttributes.recycle();

                int attributeCount = attrs.getAttributeCount();
                int[] stateSet = new int[attributeCount];
                int i = 0;
                for (int i2 = 0; i2 < attributeCount; i2++) {

                    int attributeNameResource = attrs.getAttributeNameResource(i2);

                    // Every attribute except the corner size becomes a state: its resource id when
                    // the value is true, negated when false. For example, pressed true and enabled
                    // false give the spec pressed, then negated enabled.
                    if (attributeNameResource != R.attr.cornerSize) {
                        int i3 = i + 1;
                
                        if (!attrs.getAttributeBooleanValue(i2, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSet[i] = attributeNameResource;
                        i = i3;
                    }
                }

                // Trims the spec to the states actually written before storing it.
                this.addState(StateSet.trimStateSet(stateSet, i), cornerSize);
            }
        }
    }
}
