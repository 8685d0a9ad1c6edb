/*
 * Sends the given email to the forgot-password call at the given path, wrapped in a one-entry map
 * under the key email, with headers built without a user id.
 */
package app.repository

class ForgotPasswordFetch(private val repository: ForgotPasswordRepository, private val path: String, private val email:String) {
    suspend fun fetch() = repository.apiInterface.forgotPassword(path, headers = repository.buildHeaders(),

    hashMapOf<String, String>().also {
        it["email"] = email
    })
}
