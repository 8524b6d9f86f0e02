/*
 * Reads a state-dependent shape description from an XML selector resource and holds it as parallel
 * arrays of state specs and ShapeAppearanceModel entries. inflate opens the resource, and
 * parseItems feeds one entry per item element into a Builder; the constructor then takes the
 * builder's fields as they are. Optional per-corner ShapeStateList overrides can add more state
 * variation, which hasMultipleShapes takes into account, and withOverrides folds their default
 * shapes into the default model.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import com.zenbetor.vicare.R;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

public final class StateShapeAppearance {
    public final int size;
    public final ShapeAppearanceModel defaultModel;
    /**
     * stateSpecs[i] pairs with models[i] for i below size. Both arrays can be longer than size,
     * because Builder grows them in steps of ten.
     */
    public final int[][] stateSpecs;
    public final ShapeAppearanceModel[] models;
    public final ShapeStateList topLeftOverride;
    public final ShapeStateList topRightOverride;
    public final ShapeStateList bottomRightOverride;
    public final ShapeStateList bottomLeftOverride;

    public StateShapeAppearance(Builder builder) {
        this.size = builder.size;
        this.defaultModel = builder.defaultModel;
        this.stateSpecs = builder.stateSpecs;
        this.models = builder.models;
        this.topLeftOverride = builder.topLeftOverride;
        this.topRightOverride = builder.topRightOverride;
        this.bottomRightOverride = builder.bottomRightOverride;
        this.bottomLeftOverride = builder.bottomLeftOverride;
    }

    public final boolean hasMultipleShapes() {
        // A single wildcard entry with no overrides gives false. One entry plus an override whose
        // stateCount is 2 gives true.
        return this.size > 1 ||
                (this.topLeftOverride != null && this.topLeftOverride.stateCount > 1) ||
                (this.topRightOverride != null && this.topRightOverride.stateCount > 1) ||
                (this.bottomRightOverride != null && this.bottomRightOverride.stateCount > 1) ||
                (this.bottomLeftOverride != null && this.bottomLeftOverride.stateCount > 1);
    }

    public final ShapeAppearanceModel withOverrides() {
        ShapeAppearanceModel base = this.defaultModel;
        ShapeStateList topLeftOverride = this.topLeftOverride;
        ShapeStateList topRightOverride = this.topRightOverride;
        ShapeStateList bottomRightOverride = this.bottomRightOverride;
        ShapeStateList bottomLeftOverride = this.bottomLeftOverride;

        if (topLeftOverride == null && topRightOverride == null && bottomRightOverride == null && bottomLeftOverride == null) {
            // With no override, the default model itself is returned rather than a copy.
            return base;
        }
        // Every corner and property that no override touches keeps its value from the default
        // model through toBuilder.
        ShapeAppearanceModel.Builder modelBuilder = base.toBuilder();

        if (topLeftOverride != null) {
            modelBuilder.topLeftCornerSize = topLeftOverride.defaultShape;
        }
        if (topRightOverride != null) {
            modelBuilder.topRightCornerSize = topRightOverride.defaultShape;
        }
        if (bottomRightOverride != null) {
            modelBuilder.bottomLeftCornerSize = bottomRightOverride.defaultShape;
        }
        if (bottomLeftOverride != null) {
            modelBuilder.bottomRightCornerSize = bottomLeftOverride.defaultShape;
        }
        return modelBuilder.build();
    }

    public static void parseItems(Builder builder,
                                  Context context,
                                  XmlResourceParser xmlResourceParser,
                                  AttributeSet attributeSet,
                                  Resources.Theme theme)
            throws XmlPullParserException, IOException {

        // Items are expected as children of the current element, one level deeper than the
        // parser's depth on entry.
        int innerDepth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int event = xmlResourceParser.next();
            if (event == XmlResourceParser.END_DOCUMENT) {
                return;
            }
            int depth = xmlResourceParser.getDepth();
            // An end tag shallower than that child level closes the selector and stops parsing.
            // END_DOCUMENT also ends the loop.
            if (depth < innerDepth && event == XmlResourceParser.END_TAG) {
                break;
            }
            if (event == XmlResourceParser.START_TAG && depth <= innerDepth && xmlResourceParser.getName().equals("item")) {
                Resources resources = context.getResources();
                // With a theme, attribute values can resolve through theme references. Without
                // one, only the raw resource attributes are read.
                TypedArray arr = theme == null ?
                        resources.obtainAttributes(attributeSet, StyleableIds.attrs) :
                        theme.obtainStyledAttributes(attributeSet, StyleableIds.attrs, 0, 0);
                ShapeAppearanceModel model =
                        ShapeAppearanceModel.builder(context, arr.getResourceId(0, 0), arr.getResourceId(1, 0)).build();
                // The TypedArray is recycled right after reading and must not be touched
                // afterwards.
                arr.recycle();

                int attributeCount = attributeSet.getAttributeCount();
                int[] intArray = new int[attributeCount];
                int stateCount = 0;

                // Every attribute of the item other than the two shape attributes counts as a
                // state. For example, shapeAppearance, state_checked="true" and
                // state_pressed="false" give [checked, -pressed] with stateCount 2.
                for (int j = 0; j < attributeCount; j++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(j);
                    if (attributeNameResource != R.attr.shapeAppearance &&
                            attributeNameResource != R.attr.shapeAppearanceOverlay) {
                        // A negative id marks a state that must not be set
                        if (!attributeSet.getAttributeBooleanValue(j, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        intArray[stateCount] = attributeNameResource;
                        stateCount++;
                    }
                }

                // trimStateSet cuts the array to stateCount, dropping unused trailing slots. An
                // item with only shape attributes gets an empty spec, which addState treats as the
                // default.
                builder.addState(StateSet.trimStateSet(intArray, stateCount), model);
            }
        }
    }

    public static StateShapeAppearance inflate(final Context context, final TypedArray typedArray, final int key) {
        final int resourceId = typedArray.getResourceId(key, 0);
        // A resource id of 0 means the attribute is not set.
        if (resourceId == 0) {
            return null;
        }
        // Only xml resources are parsed. Any other resource type yields null.
        if (!Objects.equals(context.getResources().getResourceTypeName(resourceId), "xml")) {
            return null;
        }
        final Builder builder = new Builder();
        // The no-arg constructor leaves the arrays null, so reset must allocate them before any
        // addState call.
        builder.reset();
        try (XmlResourceParser xml = context.getResources().getXml(resourceId)) {
            final AttributeSet attributeSet = Xml.asAttributeSet(xml);
            int next;
            do {
                // Skips events until START_TAG (2) or END_DOCUMENT (1). Reaching END_DOCUMENT
                // first means the document has no root element.
                next = xml.next();
            } while (next != 2 && next != 1);
            if (next != 2) {
                throw new XmlPullParserException("No start tag found");
            }
            // When the root is not "selector", the builder stays empty and inflate returns null.
            if (xml.getName().equals("selector")) {
                parseItems(builder, context, xml, attributeSet, context.getTheme());
            }
        }
        catch (XmlPullParserException | Resources.NotFoundException | IOException ex) {
            // Any parse or lookup failure discards partial entries. size becomes 0, so the method
            // returns null.
            builder.reset();
        }
        if (builder.size == 0) {
            return null;
        }
        return new StateShapeAppearance(builder);
    }

    public static final class Builder {
        public int size;
        public ShapeAppearanceModel defaultModel;
        public int[][] stateSpecs;
        public ShapeAppearanceModel[] models;
        public ShapeStateList topLeftOverride;
        public ShapeStateList topRightOverride;
        public ShapeStateList bottomRightOverride;
        public ShapeStateList bottomLeftOverride;

        /**
         * The wildcard entry becomes both the first entry and the default model.
         */
        public Builder(ShapeAppearanceModel shapeAppearanceModel) {
            reset();
            addState(StateSet.WILD_CARD, shapeAppearanceModel);
        }

        public final void addState(int[] stateSpec, ShapeAppearanceModel shapeAppearanceModel) {
            // The first entry, and any entry with an empty spec, becomes the default. A later
            // empty spec replaces an earlier default.
            if (size == 0 || stateSpec.length == 0) {
                defaultModel = shapeAppearanceModel;
            }
            // Both arrays grow by ten when full. At size 10 they become 20 long, with the first 10
            // slots copied.
            if (size >= stateSpecs.length) {
                int[][] iArr = new int[size + 10][];
                System.arraycopy(stateSpecs, 0, iArr, 0, size);
                stateSpecs = iArr;

                ShapeAppearanceModel[] shapeAppearanceModelArr = new ShapeAppearanceModel[size + 10];
                System.arraycopy(models, 0, shapeAppearanceModelArr, 0, size);
                models = shapeAppearanceModelArr;
            }
            stateSpecs[size] = stateSpec;
            models[size] = shapeAppearanceModel;
            size++;
        }

        public final void reset() {
            this.size = 0;
            // A fresh model stands as the default until the first addState call.
            this.defaultModel = new ShapeAppearanceModel();
            this.stateSpecs = new int[10][];
            this.models = new ShapeAppearanceModel[10];
        }

        public Builder() {}
    }
}
