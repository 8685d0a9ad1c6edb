/*
 * Mutable Int holder, so callers can share and update one value.
 */
package ref

class IntRef(var element: Int = 0) {

    override fun toString(): String {
        return "IntRef(element = $element)@${hashCode().toString(16)}"
    }
}
