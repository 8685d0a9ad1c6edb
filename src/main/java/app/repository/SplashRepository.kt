/*
 * Holds the ApiInterface client, and SplashViewModel passes this repository to getAppSettings.
 */
package app.repository

import app.network.ApiInterface
import app.viewmodel.BaseRepository

class SplashRepository(val apiInterface: ApiInterface) : BaseRepository()
