/*
 * Builds an ordered query map for a page request and suspends on the API call.
 */
package app.repository

suspend fun DetailsRepository.getPageDetails(path: String, pageId: String, pageTitle: String) = apiInterface.getPageDetails(path, buildHeaders(),
    LinkedHashMap<String, String>().apply {
        put("include[]", pageId)
        put("page_id", pageId)
        // page_title is left out when empty, while pageId is sent under both include[] and
        // page_id.
        if (pageTitle.isNotEmpty()) put("page_title", pageTitle)
    })
