package app.id4brushes.android.network.models.shipping

import com.google.gson.JsonObject

/** The shipping methods request sent to the server, as JSON. */
typealias ShippingMethodModel = JsonObject
