/*
 * Loads new products for a path and a query map, returning them as ApiResult.
 */
package app.repository

import app.id4brushes.android.network.models.asyncDashboard.Value
import app.network.ApiInterface
import app.network.ApiResult
import app.viewmodel.BaseRepository

class ProductListRepository(val apiInterface: ApiInterface) : BaseRepository() {
    suspend fun getNewProducts(path: String, map: HashMap<String, Any>): ApiResult<List<Value>> {
        // Unlike the extension functions, which call apiInterface directly, this call goes through
        // safeApiCall.
        return safeApiCall { apiInterface.getNewProducts(path, buildHeaders(), map) }
    }
}
