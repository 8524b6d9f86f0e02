package unnamed

import androidx.compose.ui.geometry.MutableRect
import kotlin.math.max
import kotlin.math.min

/**
 * Wraps 16 floats in column-major order, so index = column * 4 + row. The companion functions work
 * directly on raw arrays, changing them in place.
 */
@JvmInline
value class Matrix4(val values: FloatArray) {
    companion object {
        fun identity() = floatArrayOf(
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
        )

        /**
         * Transforms a point (x, y), packed into a [Long] as the raw bits of two floats,
         * using a 4x4 column-major matrix.
         * Assumes z=0 and w=1 for the input point.
         * A non-finite inverse of w is treated as zero.
         */
        fun transformPoint(point: Long, m: FloatArray): Long {
            // An array shorter than 16 returns the point unchanged instead of throwing.
            if (m.size < 16) return point // Invalid matrix

            // Extract components relevant for 2D affine transformation + perspective W divide
            val m0 = m[0]; val m1 = m[1]; val m3 = m[3]
            val m4 = m[4]; val m5 = m[5]; val m7 = m[7]
            // Column 2 and row 2 are never read, because z is assumed to be 0 and the output z is
            // discarded.
            val m12 = m[12]; val m13 = m[13]; val m15 = m[15]

            // x is stored in the high 32 bits and y in the low 32 bits. For example, (1f, 2f)
            // packs to 0x3F800000_40000000.
            val x = Float.fromBits((point shr 32).toInt())
            val y = Float.fromBits((point and 0xffffffffL).toInt())

            // Calculate homogeneous coordinates
            val wPrime = m3 * x + m7 * y + m15
            // Assuming z=0: xPrime = m0*x + m4*y + m8*0 + m12*1; yPrime = m1*x + m5*y + m9*0 + m13*1;

            // Perspective division; an infinite or NaN inverse counts as zero
            val invW = (1.0f / wPrime).let { if (it.isFinite()) it else 0.0f }

            // For an affine matrix (m3 = m7 = 0, m15 = 1), invW is 1. A translation of (10, 20)
            // maps (1, 2) to (11, 22). If wPrime is 0, invW becomes 0 and the point collapses to
            // (0, 0).
            val finalX = (m0 * x + m4 * y + m12) * invW
            val finalY = (m1 * x + m5 * y + m13) * invW

            return (finalX.toRawBits().toLong() shl 32) or (finalY.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Transforms a rectangle represented by its corners (l,t), (r,t), (l,b), (r,b)
         * using a 4x4 column-major matrix. Finds the axis-aligned bounding box of the
         * transformed corners.
         */
        fun transformRect(m: FloatArray, rect: MutableRect) {
            // An array shorter than 16 leaves rect untouched.
            if (m.size < 16) return

            val m0 = m[0]; val m1 = m[1]; val m3 = m[3]
            val m4 = m[4]; val m5 = m[5]; val m7 = m[7]
            val m12 = m[12]; val m13 = m[13]; val m15 = m[15]

            val left = rect.left
            val top = rect.top
            val right = rect.right
            val bottom = rect.bottom

            // Transform (left, top)
            var wPrime = (m3 * left + m7 * top + m15)
            // All four corners are needed, because after a rotation or perspective any corner can
            // be the extreme one.
            var invW = (1.0f / wPrime).let { if (it.isFinite()) it else 0.0f }
            val tlX = (m0 * left + m4 * top + m12) * invW
            val tlY = (m1 * left + m5 * top + m13) * invW

            // Transform (left, bottom)
            wPrime = (m3 * left + m7 * bottom + m15)
            invW = (1.0f / wPrime).let { if (it.isFinite()) it else 0.0f }
            val blX = (m0 * left + m4 * bottom + m12) * invW
            val blY = (m1 * left + m5 * bottom + m13) * invW

            // Transform (right, top)
            wPrime = (m3 * right + m7 * top + m15)
            invW = (1.0f / wPrime).let { if (it.isFinite()) it else 0.0f }
            val trX = (m0 * right + m4 * top + m12) * invW
            val trY = (m1 * right + m5 * top + m13) * invW

            // Transform (right, bottom)
            wPrime = (m3 * right + m7 * bottom + m15)
            invW = (1.0f / wPrime).let { if (it.isFinite()) it else 0.0f }
            val brX = (m0 * right + m4 * bottom + m12) * invW
            val brY = (m1 * right + m5 * bottom + m13) * invW

            // Find the bounding box of the transformed corners
            rect.left = min(tlX, min(blX, min(trX, brX)))
            rect.top = min(tlY, min(blY, min(trY, brY)))
            rect.right = max(tlX, max(blX, max(trX, brX)))
            rect.bottom = max(tlY, max(blY, max(trY, brY)))
        }

        /**
         * Resets an existing array in place, whereas identity() returns a new one.
         */
        fun setIdentity(m: FloatArray) {
            if (m.size < 16) return // Invalid matrix
            m[0] = 1.0f; m[1] = 0.0f; m[2] = 0.0f; m[3] = 0.0f
            m[4] = 0.0f; m[5] = 1.0f; m[6] = 0.0f; m[7] = 0.0f
            m[8] = 0.0f; m[9] = 0.0f; m[10] = 1.0f; m[11] = 0.0f
            m[12] = 0.0f; m[13] = 0.0f; m[14] = 0.0f; m[15] = 1.0f
        }

        /**
         * Multiplies the current matrix (`m`) with another matrix (`other`).
         * Result(this) = other * this (column-major);
         */
        fun multiply(m: FloatArray, other: FloatArray) {
            if (m.size < 16 || other.size < 16) return // Invalid matrices

            // Extract components for clarity
            val a0 = m[0]; val a1 = m[1]; val a2 = m[2]; val a3 = m[3]
            val a4 = m[4]; val a5 = m[5]; val a6 = m[6]; val a7 = m[7]
            val a8 = m[8]; val a9 = m[9]; val a10 = m[10]; val a11 = m[11]
            val a12 = m[12]; val a13 = m[13]; val a14 = m[14]; val a15 = m[15]

            val b0 = other[0]; val b1 = other[1]; val b2 = other[2]; val b3 = other[3]
            val b4 = other[4]; val b5 = other[5]; val b6 = other[6]; val b7 = other[7]
            val b8 = other[8]; val b9 = other[9]; val b10 = other[10]; val b11 = other[11]
            val b12 = other[12]; val b13 = other[13]; val b14 = other[14]; val b15 = other[15]

            // Perform multiplication (m = other * m)
            m[0] = a0 * b0 + a1 * b4 + a2 * b8 + a3 * b12
            m[1] = a0 * b1 + a1 * b5 + a2 * b9 + a3 * b13
            m[2] = a0 * b2 + a1 * b6 + a2 * b10 + a3 * b14
            m[3] = a0 * b3 + a1 * b7 + a2 * b11 + a3 * b15

            m[4] = a4 * b0 + a5 * b4 + a6 * b8 + a7 * b12
            m[5] = a4 * b1 + a5 * b5 + a6 * b9 + a7 * b13
            m[6] = a4 * b2 + a5 * b6 + a6 * b10 + a7 * b14
            m[7] = a4 * b3 + a5 * b7 + a6 * b11 + a7 * b15

            m[8] = a8 * b0 + a9 * b4 + a10 * b8 + a11 * b12
            m[9] = a8 * b1 + a9 * b5 + a10 * b9 + a11 * b13
            m[10] = a8 * b2 + a9 * b6 + a10 * b10 + a11 * b14
            m[11] = a8 * b3 + a9 * b7 + a10 * b11 + a11 * b15

            m[12] = a12 * b0 + a13 * b4 + a14 * b8 + a15 * b12
            m[13] = a12 * b1 + a13 * b5 + a14 * b9 + a15 * b13
            m[14] = a12 * b2 + a13 * b6 + a14 * b10 + a15 * b14
            m[15] = a12 * b3 + a13 * b7 + a14 * b11 + a15 * b15
        }

        /**
         * Translates the matrix `m` by (x, y, 0).
         * Result(this) = this * TranslationMatrix(x, y, 0);
         */
        fun translate(m: FloatArray, x: Float, y: Float) {
            if (m.size < 16) return // Invalid matrix

            // Apply translation components directly
            m[12] = m[0] * x + m[4] * y + m[8] * 0f + m[12] // Assuming z=0 for 2D translation
            m[13] = m[1] * x + m[5] * y + m[9] * 0f + m[13]
            m[14] = m[2] * x + m[6] * y + m[10] * 0f + m[14]
            m[15] = m[3] * x + m[7] * y + m[11] * 0f + m[15]
        }
    }

    /**
     * Each printed line is one column, not one row, because storage is column-major. Fewer than 16
     * values makes this throw.
     */
    override fun toString(): String = """
            |${values[0]} ${values[1]} ${values[2]} ${values[3]}|
            |${values[4]} ${values[5]} ${values[6]} ${values[7]}|
            |${values[8]} ${values[9]} ${values[10]} ${values[11]}|
            |${values[12]} ${values[13]} ${values[14]} ${values[15]}|
        """.trimIndent()
}
