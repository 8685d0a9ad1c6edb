/*
 * Logs in by passing the caller's params map straight through with buildHeaders() headers.
 */
package app.repository

suspend fun LoginRepository.userLogin(
    url: String,
    params: HashMap<String, String>,
) = apiInterface.userLogin(url, buildHeaders(), params)
