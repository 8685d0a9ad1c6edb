/*
 * Holds the API handle, named api, used by product category fetches.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class ProductCategoryRepository(val api: ApiInterface) : BaseRepository()
