package app.id4brushes.android.network.models.order

import com.google.gson.JsonObject

/** The order details request sent to the server, as JSON. */
typealias GetOrderDetails = JsonObject
