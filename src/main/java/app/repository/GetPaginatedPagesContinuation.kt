package app.repository

/**
 * Fetches paginated pages using the given query map.
 */
suspend fun CustomPageRepository.getPaginatedPages(keyword: String, map: HashMap<String, Any>) =
    apiInterface.getPaginatedPages(keyword, buildHeaders(), map)
