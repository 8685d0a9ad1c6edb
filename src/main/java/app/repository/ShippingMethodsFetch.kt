/*
 * Requests shipping methods at the given path, passing the given ShippingMethodModel as input
 * alongside headers built without a user id.
 */
package app.repository

import app.id4brushes.android.network.models.shipping.ShippingMethodModel

class ShippingMethodsFetch(private val repository: ShippingRepository, private val path: String, private val shippingMethod:ShippingMethodModel) {
    suspend fun fetch() = repository.apiInterface.getShippingMethods(path, headers = repository.buildHeaders(),shippingMethod
    )
}
