// Stand-in for Compose UI's offset packing, under the name the app's code uses: x's float bits in
// the high 32 bits, y's in the low 32.
package androidx.activity

object s {
    fun e(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
