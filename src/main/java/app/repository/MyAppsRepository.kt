/*
 * Holds the ApiInterface used by the MyApps call objects, and a companion header builder that
 * those objects call directly.
 */
package app.repository

import config.AppConfig
import app.viewmodel.BaseRepository
import app.network.ApiInterface
import java.util.HashMap

class MyAppsRepository (val api: ApiInterface) : BaseRepository(){
    companion object {
        /**
         * Builds a new map on every call and reads AppConfig.accessToken each time, so a changed
         * token shows up in the next request.
         */
        fun buildHeaders(repository: MyAppsRepository): HashMap<String, String> {
            val map = HashMap<String, String>()
            map["Authorization"] = "Bearer ${AppConfig.accessToken}"
            map["key"] = "YOUR_API_KEY"
            map["Content-Type"] = "application/json"
            map["X-App-Device-Type"] = "Android"
            return map

        }
    }
}
