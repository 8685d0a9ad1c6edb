/*
 * Fetches order details from the API, sending the given request model with headers built without a
 * token argument.
 */
package app.repository

import app.id4brushes.android.network.models.order.GetOrderDetails

suspend fun PaymentsRepository.getOrderDetails(path: String, orderDetails: GetOrderDetails) = api.getOrderDetails(path, buildHeaders(), orderDetails)
