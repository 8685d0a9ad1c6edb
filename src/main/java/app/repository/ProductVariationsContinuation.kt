package app.repository

suspend fun ProductVariationsContinuation_getProductVariations(
    `$this`: ProductDetailsRepository,
    endpoint: String,
): ProductVariationsResponse {
    val params = `$this`.buildRequestMap()
    // Params-only request: unlike reviews and new products, no caller map is sent.
    return `$this`.apiInterface.getProductVariations(endpoint, params)
}
