package app.viewmodel

import android.os.Bundle

import app.id4brushes.android.base.BaseActivity
import app.id4brushes.android.network.models.facebook.FacebookLogin

import logging.Logger

import org.json.JSONException
import org.json.JSONObject

import sa.a0_2

import t9.e0_2
import t9.m_2
import t9.o_2
import t9.z_2

/**
 * On success it requests the user's profile; cancel and error are only logged.
 */
class LoginCallback(private val activity: BaseActivity) :
    m_2<a0_2> {

    override fun a(result: a0_2) {
        Logger.log("LoginScreen", "---onSuccess")
        // "me" request whose profile data is handled by ProfileCallback
        val request = z_2(
            result.a, "me", null, null,
            t9.a0_2(ProfileCallback(result, activity), 0)
        )
        val parameters = Bundle()
        // The "me" request returns only the listed fields, so email has to be asked for here.
        parameters.putString("fields", "id, name, email")
        request.d = parameters
        request.d()
    }

    override fun onCancel() {
        Logger.log("LoginScreen", "---onCancel")
    }

    override fun b(error: o_2) {
        Logger.log("LoginScreen", "----onError: " + error.message)
    }

    class ProfileCallback(
        private val loginResult: a0_2,
        private val activity: BaseActivity
    ) : z_2.d_2 {
        /**
         * A null jsonObject is ignored; a missing name, email or id throws JSONException and no
         * login is sent.
         */
        override fun a(jsonObject: JSONObject?, response: e0_2?) {
            if (jsonObject != null) {
                try {
                    val name = jsonObject.getString("name")
                    val email = jsonObject.getString("email")
                    val id = jsonObject.getString("id")
                    // This local shadows the loginResult property, hence this.loginResult for the
                    // token.
                    val loginResult = FacebookLogin()
                    loginResult.email = email
                    loginResult.username = name
                    loginResult.id=id
                    loginResult.token = this.loginResult.a.o
                    // Nothing is sent if the activity has no view model.
                    activity.viewModel?.loginWithFacebook(loginResult)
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
