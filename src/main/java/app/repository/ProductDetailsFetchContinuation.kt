package app.repository

suspend fun ProductDetailsFetchContinuation_getProductDetails(
    `$this`: ProductDetailsRepository,
    endpoint: String,
): ProductDetailsResponse {
    val params = `$this`.buildRequestMap()
    // Same params-only shape as getProductVariations; only the endpoint and response type differ.
    return `$this`.apiInterface.getProductDetails(endpoint, params)
}
