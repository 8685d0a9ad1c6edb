// Stand-in for the Facebook SDK's login result (a sign-in service that can't be had here), under
// the name the app's code uses: a is the access token that the sign-in gave.
package sa

import t9.a_2

class a0_2(val a: a_2)
