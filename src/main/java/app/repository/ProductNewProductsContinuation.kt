package app.repository

import java.util.HashMap

suspend fun ProductNewProductsContinuation_getNewProducts(
    `$this`: ProductDetailsRepository,
    endpoint: String,
    data: HashMap<String, Any>,
): ProductsResponse {
    val params = `$this`.buildRequestMap()
    // Both maps are sent: params from the repository, data from the caller.
    return `$this`.apiInterface.getNewProducts(endpoint, params, data)
}
