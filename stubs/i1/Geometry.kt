// Stand-in for Compose UI's geometry (an offset packed into a Long, and a rectangle), under the
// names the app's code uses.
package i1

import androidx.activity.s

/** An offset packed by s.e: c reads its x, d its y, f adds two. */
class c_2(val a: Long) {
    companion object {
        fun c(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        fun d(packed: Long): Float = Float.fromBits(packed.toInt())

        fun f(first: Long, second: Long): Long = s.e(c(first) + c(second), d(first) + d(second))
    }
}

/** A rectangle; b() is its centre, packed. */
class d_2(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun b(): Long = s.e((left + right) / 2, (top + bottom) / 2)
}
