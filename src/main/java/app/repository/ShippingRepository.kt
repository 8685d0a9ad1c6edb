/*
 * Wraps an ApiInterface, exposed as apiInterface, for shipping details updates and shipping method
 * requests.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class ShippingRepository(val apiInterface: ApiInterface) : BaseRepository()
