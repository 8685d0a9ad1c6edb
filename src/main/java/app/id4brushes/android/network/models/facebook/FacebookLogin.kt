/*
 * Mutable holder of four nullable strings, which LoginViewModel sends as empty strings when null.
 */
package app.id4brushes.android.network.models.facebook

/** The Facebook account that LoginCallback hands to LoginViewModel. */
class FacebookLogin {
    var email: String? = null
    var username: String? = null
    var id: String? = null
    var token: String? = null
}
