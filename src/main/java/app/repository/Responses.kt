/*
 * Names every server reply as a Gson JSON tree, so Gson hands back the parsed JSON whole and
 * callers read fields by key. ProductsResponse is a JSON array of product objects.
 */
package app.repository

import app.id4brushes.android.network.models.asyncDashboard.Value
import com.google.gson.JsonObject

// The server's replies, kept whole as JSON trees.
typealias AppSettingsResponse = JsonObject
typealias CountriesStatesResponse = JsonObject
typealias DashboardResponse = JsonObject
typealias DefaultDataResponse = JsonObject
typealias InitResponse = JsonObject
typealias ProductDetailsResponse = JsonObject
typealias ProductVariationsResponse = JsonObject
typealias ProductsResponse = List<Value>
typealias ReviewsResponse = JsonObject
typealias UserAuthCookiesResponse = JsonObject
typealias UserProfileResponse = JsonObject
typealias UserRewardsPointsResponse = JsonObject
