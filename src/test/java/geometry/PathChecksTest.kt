/*
 * Checks isWithinDistance on lists built with node, and isAreaOrWay on the properties of one node.
 */
package geometry

import d2.r_2
import d2.v_2
import i1.d_2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PathChecksTest {

    /**
     * Box of side 10 centred on x, y, with the given key-value pairs.
     */
    private fun node(x: Float, y: Float, vararg properties: Pair<String, Any>) =
        r_2(d_2(x - 5, y - 5, x + 5, y + 5), mapOf(*properties))

    @Test
    fun nodesAreWithinDistanceWhenTheyRunAcross() {
        assertTrue(arrayListOf(node(0f, 0f), node(30f, 4f)).isWithinDistance())
        // A side-by-side pair passes, a vertical stack of three fails, and lists of one or none
        // pass.
        assertFalse(arrayListOf(node(0f, 0f), node(4f, 30f), node(0f, 60f)).isWithinDistance())
        assertTrue(arrayListOf(node(0f, 0f)).isWithinDistance())
        assertTrue(arrayListOf<r_2>().isWithinDistance())
    }

    @Test
    fun nodeIsAreaOrWayWithEitherKey() {
        assertTrue(node(0f, 0f, v_2.f_4 to true).isAreaOrWay())
        assertTrue(node(0f, 0f, v_2.e_4 to true).isAreaOrWay())
        assertFalse(node(0f, 0f).isAreaOrWay())
    }
}
