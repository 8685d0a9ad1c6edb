package ref

public class IntRef(var element: Int = 0) {

    override fun toString(): String {
        val value = element
        val hashCode = hashCode()
        val hashText = hashCode.toString(16)
        // The hex hash suffix tells apart instances holding the same element.
        return "IntRef(element = $value)@$hashText"
    }
}
