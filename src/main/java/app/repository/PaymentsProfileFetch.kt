/*
 * Fetches a user profile at the given path through the payments repository's api, with headers
 * built from userId.
 */
package app.repository

class PaymentsProfileFetch(private val repository: PaymentsRepository,private val path: String,private val userId:String) {
    suspend fun fetch() = repository.api.getUserProfile(path, headers = repository.buildHeaders(userId))
}
