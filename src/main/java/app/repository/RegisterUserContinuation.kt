/*
 * Registers a user by email and password, filling every other field with fixed values.
 */
package app.repository

suspend fun LoginRepository.registerUser(
    url: String,
    email: String,
    password: String,
) = apiInterface.registerUser(url, buildHeaders(), HashMap<String, Any>().apply {
    put("email", email)
    put("password", password)
    put("first_name", "")
    put("last_name", "")
    // register_type is sent as the string "0"; the other extra fields are empty strings.
    put("register_type", "0")
    put("social_access_token", "")
    put("social_id", "")
    put("phone", "")
})
