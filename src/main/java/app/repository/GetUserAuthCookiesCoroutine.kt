/*
 * Requests user auth cookies from the API, with headers built from the given token.
 */
package app.repository

suspend fun AdditionalFieldRepository.getUserAuthCookies(path: String, token: String?) = api.getUserAuthCookies(path, buildHeaders(token))
