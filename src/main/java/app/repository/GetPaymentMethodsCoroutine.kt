/*
 * Fetches payment methods from the API, with headers built without a token argument.
 */
package app.repository

suspend fun PaymentsRepository.getPaymentMethods(path: String) = api.getPaymentMethods(path, buildHeaders())
