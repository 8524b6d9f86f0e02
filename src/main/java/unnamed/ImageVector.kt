/*
 * Holds an immutable vector image and a single-use builder that assembles its group tree. The
 * builder keeps a stack of GroupState entries with the root at the bottom. build closes every open
 * group into a parent's children, wraps the root as a ShapeGroup2 and creates the ImageVector2.
 * Each instance gets a sequential id from a counter guarded by the companion lock. Equality and
 * hashing cover every constructor field but not that id.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

class ImageVector2(
    val name: String?,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val root: ShapeGroup2,
    val tintColor: Long,
    val tintBlendMode: Int,
    val autoMirror: Boolean
) {
    /**
     * Reads and increments the counter under the lock, so concurrent constructions get distinct
     * ids; the first three instances get 0, 1 and 2.
     */
    val id: Int = synchronized(lock) { instanceCount++ }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Default sizes are compared as Dp values and the tint through ColorValue.valuesEqual; the
        // other fields are compared directly.
        if (other is ImageVector2 && name == other.name &&
            (Dp(defaultWidth) == Dp(other.defaultWidth)) &&
            (Dp(defaultHeight) == Dp(other.defaultHeight)) &&
            viewportWidth == other.viewportWidth &&
            viewportHeight == other.viewportHeight &&
            root == other.root &&
            ColorValue.valuesEqual(tintColor, other.tintColor) &&
            tintBlendMode == other.tintBlendMode &&
            autoMirror == other.autoMirror
        ) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Folds the name and the four sizes together with multiplier 31, then mixes in root, tint,
        // blend mode and autoMirror in the same order that equals checks them.
        val floatsHash = CommonHelpers.hashCombine(
            CommonHelpers.hashCombine(
                CommonHelpers.hashCombine(
                    CommonHelpers.hashCombine(name.hashCode() * 31, defaultWidth, 31),
                    defaultHeight, 31
                ),
                viewportWidth, 31
            ),
            viewportHeight, 31
        )
        val rootHash = (root.hashCode() + floatsHash) * 31
        val colorHash = FunctionalHelper.hashLong(rootHash, 31, tintColor)
        val blendHash = ViewStateAdapter.hashCombine(tintBlendMode, colorHash, 31)
        return autoMirror.hashCode() + blendHash
    }

    class Builder(
        name: String?,
        val defaultWidth: Float,
        val defaultHeight: Float,
        val viewportWidth: Float,
        val viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        autoMirror: Boolean,
        defaultsMask: Int
    ) {
        /**
         * Set once build has created the image; any later build call reports through
         * ErrorReporter.fail.
         */
        var isConsumed = false

        // Bits of defaultsMask mark the arguments that take their default value
        val name: String? = if ((defaultsMask and 1) != 0) "" else name
        /**
         * Only bits 1, 0x20, 0x40 and 0x80 are read here; the four size arguments are always used
         * as passed.
         */
        val tintColor: Long = if ((defaultsMask and 0x20) != 0) ColorValue.defaultValue else tintColor
        val tintBlendMode: Int = if ((defaultsMask and 0x40) != 0) 5 else tintBlendMode
        val autoMirror: Boolean = if ((defaultsMask and 0x80) != 0) false else autoMirror

        val groupStack: ArrayList<GroupState> = ArrayList()
        /**
         * Mask 1023 sets every bit that GroupState reads, so the root starts with all default
         * transforms and clip path.
         */
        val rootGroup: GroupState = GroupState(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023)

        init {
            // The root stays at index 0, because the loop in build stops once the stack holds a
            // single entry.
            groupStack.add(rootGroup)
        }

        fun build(): ImageVector2 {
            if (isConsumed) {
                ErrorReporter.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
            }
            // Closes groups that are still open, starting from the top: each popped group becomes
            // a ShapeGroup2 appended to the children of the GroupState that getFromEnd(1,
            // groupStack) returns.
            while (groupStack.size > 1) {
                if (isConsumed) {
                    ErrorReporter.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                }
                val groupState = groupStack.removeAt(groupStack.size - 1)
                val parentChildren = (CompatUtils2.getFromEnd(1, groupStack) as GroupState).children
                parentChildren.add(
                    ShapeGroup2(
                        groupState.name,
                        groupState.rotation,
                        groupState.pivotX,
                        groupState.pivotY,
                        groupState.scaleX,
                        groupState.scaleY,
                        groupState.translationX,
                        groupState.translationY,
                        groupState.clipPathData,
                        groupState.children
                    )
                )
            }
            // The root is wrapped last, after the loop has reduced the stack to it alone.
            val shapeGroup = ShapeGroup2(
                rootGroup.name,
                rootGroup.rotation,
                rootGroup.pivotX,
                rootGroup.pivotY,
                rootGroup.scaleX,
                rootGroup.scaleY,
                rootGroup.translationX,
                rootGroup.translationY,
                rootGroup.clipPathData,
                rootGroup.children
            )
            val imageVector = ImageVector2(
                name,
                defaultWidth,
                defaultHeight,
                viewportWidth,
                viewportHeight,
                shapeGroup,
                tintColor,
                tintBlendMode,
                autoMirror
            )
            // Marks the builder as consumed only after the image has been created.
            isConsumed = true
            return imageVector
        }

        class GroupState(
            name: String?,
            rotation: Float,
            pivotX: Float,
            pivotY: Float,
            scaleX: Float,
            scaleY: Float,
            translationX: Float,
            translationY: Float,
            clipPathData: List<PathNode>?,
            defaultsMask: Int
        ) {
            /**
             * Bits 1 through 0x100 each replace one argument with its default: scale 1, zero
             * rotation, pivots and translations, and VectorDefaults.emptyClipPath.
             */
            val name: String? = if ((defaultsMask and 1) != 0) "" else name
            val rotation: Float = if ((defaultsMask and 2) != 0) 0.0f else rotation
            val pivotX: Float = if ((defaultsMask and 4) != 0) 0.0f else pivotX
            val pivotY: Float = if ((defaultsMask and 8) != 0) 0.0f else pivotY
            val scaleX: Float = if ((defaultsMask and 0x10) != 0) 1.0f else scaleX
            val scaleY: Float = if ((defaultsMask and 0x20) != 0) 1.0f else scaleY
            val translationX: Float = if ((defaultsMask and 0x40) != 0) 0.0f else translationX
            val translationY: Float = if ((defaultsMask and 0x80) != 0) 0.0f else translationY
            val clipPathData: List<PathNode>? =
                if ((defaultsMask and 0x100) != 0) VectorDefaults.emptyClipPath else clipPathData
            val children: ArrayList<Any> = ArrayList()

            /**
             * Passes mask 1023, so every field takes its default.
             */
            constructor() : this(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023)
        }
    }

    class SyncLock

    companion object {
        /**
         * Shared by all instances; the id initializer increments it under lock.
         */
        var instanceCount = 0
        val lock = SyncLock()
    }
}
