/*
 * Handles the result of a Facebook login: on success it asks the Graph API "me" endpoint for the
 * user's id, name and email. ProfileCallback then passes these, with the access token, to the
 * activity's view model, while cancel and error are only logged.
 */
package app.viewmodel

import android.os.Bundle

import app.id4brushes.android.base.BaseActivity
import app.id4brushes.android.network.models.facebook.FacebookLogin

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult

import logging.Logger

import org.json.JSONException
import org.json.JSONObject

class LoginCallback(private val activity: BaseActivity) :
    FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        Logger.log("LoginScreen", "---onSuccess")
        // "me" request whose profile data is handled by ProfileCallback
        val request = GraphRequest(
            result.accessToken, "me", null, null,
            GraphRequest.Callback { ProfileCallback(result, activity).onCompleted(it.jsonObject, it) }
        )
        val parameters = Bundle()
        // Limits the profile response to the three fields ProfileCallback reads.
        parameters.putString("fields", "id, name, email")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun onCancel() {
        Logger.log("LoginScreen", "---onCancel")
    }

    override fun onError(error: FacebookException) {
        Logger.log("LoginScreen", "----onError: " + error.message)
    }

    class ProfileCallback(
        private val loginResult: LoginResult,
        private val activity: BaseActivity
    ) : GraphRequest.GraphJSONObjectCallback {
        override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {
            // A null object, as when the request fails, ends here without any login call.
            if (jsonObject != null) {
                // getString throws JSONException for any missing field, so a profile without an
                // email is caught here and never reaches loginWithFacebook.
                try {
                    val name = jsonObject.getString("name")
                    val email = jsonObject.getString("email")
                    val id = jsonObject.getString("id")
                    val facebookLogin = FacebookLogin()
                    facebookLogin.email = email
                    facebookLogin.username = name
                    facebookLogin.id=id
                    facebookLogin.token = loginResult.accessToken.token
                    // The safe call sends nothing when the activity has no view model.
                    activity.viewModel?.loginWithFacebook(facebookLogin)
                    Logger.log("fbResponseData", "" + response)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        }

    }

}
