package app.id4brushes.android.network.models.rewards

import com.google.gson.JsonObject

/** The discount request sent to the server, as JSON. */
typealias EffectiveRewardsDiscountModel = JsonObject
