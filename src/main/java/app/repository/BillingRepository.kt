/*
 * Exposes its ApiInterface client as api, and BillingViewModel receives this repository.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class BillingRepository(val api: ApiInterface) : BaseRepository()
