package geometry

import androidx.activity.s

import d2.m_2
import d2.r_2
import d2.v_2

import i1.c_2

import kotlin.math.abs

/**
 * Fewer than two nodes give no pairs to compare, so the check passes.
 */
fun ArrayList<r_2>.isWithinDistance(): Boolean {
    if (size < 2) {
        return true
    }

    // Per-axis distances between each node and the next one
    val differences: List<c_2> = if (size == 0 || size == 1) {
        emptyList()
    } else {
        val pairs = ArrayList<c_2>()
        var previous = get(0)
        for (i in 0 until lastIndex) {
            val next = get(i + 1)
            val xDistance = abs(c_2.c(previous.e().b()) - c_2.c(next.e().b()))
            val yDistance = abs(c_2.d(previous.e().b()) - c_2.d(next.e().b()))
            pairs.add(c_2(s.e(xDistance, yDistance)))
            previous = next
        }
        pairs
    }

    // Fold all pair distances into a single value
    val total: Long
    // A single pair's value is used as is, with no call to c_2.f.
    if (differences.size == 1) {
        total = differences.first().a
    } else {
        if (differences.isEmpty()) {
            throw UnsupportedOperationException("Empty collection can't be reduced.")
        }
        var accumulated = differences.first()
        // Starts at 1 because the first pair seeds the accumulator.
        for (i in 1..differences.lastIndex) {
            accumulated = c_2(c_2.f(accumulated.a, differences[i].a))
        }
        total = accumulated.a
    }

    // True when the combined vertical distance is below the horizontal one
    val dx = c_2.c(total)
    return c_2.d(total) < dx
}
fun r_2.isAreaOrWay(): Boolean = m_2.a(h(), v_2.f_4) != null || m_2.a(h(), v_2.e_4) != null
