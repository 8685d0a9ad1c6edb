/*
 * Checks that an IntRef holding 5 prints as its element, then "@" and its hash code in hex.
 */
package ref

import org.junit.Assert.assertEquals
import org.junit.Test

class IntRefTest {

    @Test
    fun printsElementAndHexHash() {
        val ref = IntRef(5)
        assertEquals("IntRef(element = 5)@" + Integer.toHexString(ref.hashCode()), ref.toString())
    }
}
