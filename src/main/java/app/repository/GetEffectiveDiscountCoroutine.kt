/*
 * Asks the API for the effective rewards discount, sending the discount model with headers built
 * without a token argument.
 */
package app.repository

import app.id4brushes.android.network.models.rewards.EffectiveRewardsDiscountModel

suspend fun RewardsRepository.getEffectiveDiscount(path: String, discountModel: EffectiveRewardsDiscountModel) = api.getEffectiveDiscount(path, buildHeaders(), discountModel)
