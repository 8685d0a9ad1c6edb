// Stand-in for the Facebook SDK's login result (a sign-in service that can't be had here):
// accessToken is the token that the sign-in gave.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken)
