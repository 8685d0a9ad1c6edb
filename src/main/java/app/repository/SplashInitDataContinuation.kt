package app.repository

suspend fun getInitData(repository: SplashRepository,
        endpoint: String): InitResponse {
  // The explicit HashMap<String, Any> type only compiles if buildRequestMap returns that map type.
  val params: HashMap<String, Any> = repository.buildRequestMap()
  return repository.apiInterface.getInitData(endpoint, params)
}
