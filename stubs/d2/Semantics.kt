// Stand-in for Compose UI's semantics nodes, which only a live composition produces, under the
// names the app's code uses.
package d2

import i1.d_2

/** A node: e() its bounds, h() its properties. */
class r_2(private val bounds: d_2, private val properties: Map<String, Any>) {
    fun e(): d_2 = bounds

    fun h(): Map<String, Any> = properties
}

/** Looks up a property: its value, or null where the node lacks it. */
object m_2 {
    fun a(properties: Map<String, Any>, key: String): Any? = properties[key]
}

/** Property keys. */
object v_2 {
    const val f_4 = "f_4"
    const val e_4 = "e_4"
}
