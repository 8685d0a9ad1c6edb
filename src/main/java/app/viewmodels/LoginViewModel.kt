/*
 * Signs in with a social account: loginWithFacebook builds a request map from FacebookLogin and
 * calls the repository's userLogin with LOGIN_PATH on viewModelScope, so the call is cancelled
 * when the view model is cleared. The success or the thrown error lands in loginResult.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.id4brushes.android.network.models.facebook.FacebookLogin
import app.repository.LoginRepository
import app.repository.userLogin
import com.google.gson.JsonElement
import kotlinx.coroutines.launch

class LoginViewModel(val repository: LoginRepository) : ViewModel() {

    /** The backend's sign-in reply, or the failure. */
    val loginResult = MutableLiveData<Result<JsonElement>>()

    /** Signs in to the backend with the Facebook account. */
    fun loginWithFacebook(facebookLogin: FacebookLogin) {
        // orEmpty sends a missing field as an empty string, never as null.
        val params = hashMapOf(
            "email" to facebookLogin.email.orEmpty(),
            "username" to facebookLogin.username.orEmpty(),
            "social_id" to facebookLogin.id.orEmpty(),
            "social_access_token" to facebookLogin.token.orEmpty()
        )
        viewModelScope.launch {
            loginResult.value = runCatching { repository.userLogin(LOGIN_PATH, params) }
        }
    }

    companion object {
        const val LOGIN_PATH = "login"
    }
}
