// Stand-in for the Facebook SDK's login result (a sign-in service, stood in for with its Graph
// request): accessToken is the token that the sign-in gave.
package com.facebook.login

import com.facebook.AccessToken

/**
 * The SDK's LoginResult also carries an authentication token and the granted and denied
 * permissions, but this stub holds only the access token.
 */
class LoginResult(val accessToken: AccessToken)
