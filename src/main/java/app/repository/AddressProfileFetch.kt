/*
 * Requests a user profile at the given path through the address repository's API, sending headers
 * built from this userId.
 */
package app.repository

class AddressProfileFetch(
    private val repository: AddressRepository,
    private val path: String,
    private val userId: String
) {
    suspend fun fetch() = repository.apiInterface.getUserProfile(path, headers = repository.buildHeaders(userId))
}
