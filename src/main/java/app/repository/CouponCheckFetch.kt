/*
 * Checks a coupon at the given path, sending headers built without a user id.
 */
package app.repository

class CouponCheckFetch(private val repository: ApplyCouponRepository, private val path: String) {

    suspend fun fetch() = repository.api.checkCoupon(path, headers = repository.buildHeaders()
    )
}
