/*
 * Fetches the checkout fields at the given path, sending headers built without a user id.
 */
package app.repository

class FieldEditorCheckoutFetch(private val repository: FieldEditorRepository, private val path: String) {
    suspend fun fetch() = repository.apiInterface.getCheckoutFields(path, headers = repository.buildHeaders())
}
