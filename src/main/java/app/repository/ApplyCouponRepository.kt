/*
 * Holds the API handle, named api, that coupon checks call through.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class ApplyCouponRepository(val api: ApiInterface) : BaseRepository()
