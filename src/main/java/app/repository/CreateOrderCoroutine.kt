/*
 * Suspends on the API's order creation call, passing headers built from the given token.
 */
package app.repository

suspend fun PaymentsRepository.createOrder(path: String, token: String?, body: HashMap<String, Any>) = api.createOrder(path, buildHeaders(token), body)
