/*
 * Sends a billing details update, passing the body map to updateDetails at the given path with
 * headers built from userId.
 */
package app.repository

import java.util.HashMap

class BillingDetailsUpdate(
    private val repository: BillingRepository,
    private val path: String,
    private val userId: String,
    private val body: HashMap<String, Any>
) {
    suspend fun fetch() = repository.api.updateDetails(path, headers = repository.buildHeaders(userId),body)
}
