/*
 * Sends profile field updates to the API, with headers built from the given token.
 */
package app.repository

suspend fun AdditionalFieldRepository.editUserProfile(path: String, token: String?, profileFields: HashMap<String, Any>) = api.editUserProfile(path, buildHeaders(token), profileFields)
