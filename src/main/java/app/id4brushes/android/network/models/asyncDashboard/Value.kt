package app.id4brushes.android.network.models.asyncDashboard

import com.google.gson.JsonObject

/** One product of a product list, kept whole. */
typealias Value = JsonObject
