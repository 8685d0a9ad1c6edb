/*
 * Registers a user by sending the parameter map with headers built without a token argument.
 */
package app.repository

suspend fun AdditionalFieldRepository.registerUser(path: String, params: HashMap<String, Any>) = api.registerUser(path, buildHeaders(), params)
