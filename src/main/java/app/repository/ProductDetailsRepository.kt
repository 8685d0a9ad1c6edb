/*
 * Holds the ApiInterface that the related-products and rewards-and-points extensions call.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class ProductDetailsRepository(val apiInterface: ApiInterface) : BaseRepository()
