/*
 * Verifies a user by sending the email under the key "username".
 */
package app.repository

suspend fun LoginRepository.verifyUser(
    url: String,
    email: String,
) = apiInterface.verifyUser(url, buildHeaders(), HashMap<String, String>().apply {
    put("username", email)
})
