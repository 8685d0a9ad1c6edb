package app.repository

suspend fun SplashInitDataContinuation_getInitData(`$this`: SplashRepository,
        endpoint: String): InitResponse {
  // The declared type requires buildRequestMap to return a HashMap<String, Any>.
  val params: HashMap<String, Any> = `$this`.buildRequestMap()
  return `$this`.apiInterface.getInitData(endpoint, params)
}
