/*
 * Loads settings for the launcher: loadAppSettings calls getAppSettings with the repository and
 * endpoint on viewModelScope, then stores the value or the thrown error in appSettings. Each call
 * starts its own load, and the last to finish sets the value.
 */
package app.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.AppSettingsResponse
import app.repository.getAppSettings
import app.repository.SplashRepository
import kotlinx.coroutines.launch

class SplashViewModel(val repository: SplashRepository, application: Application) :
    AndroidViewModel(application) {

    /** The app settings, or the failure that kept them from loading. */
    val appSettings = MutableLiveData<Result<AppSettingsResponse>>()

    fun loadAppSettings(endpoint: String) {
        viewModelScope.launch {
            appSettings.value = runCatching { getAppSettings(repository, endpoint) }
        }
    }
}
