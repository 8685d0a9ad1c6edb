/*
 * Sends a shipping details update, passing the body map to updateDetails at the given path with
 * headers built from userId.
 */
package app.repository

import java.util.HashMap

class ShippingDetailsUpdate(
    private val repository: ShippingRepository,
    private val path: String,
    private val userId: String,
    private val body: HashMap<String, Any>
) {
    suspend fun fetch() = repository.apiInterface.updateDetails(path, headers = repository.buildHeaders(userId),body)
}
