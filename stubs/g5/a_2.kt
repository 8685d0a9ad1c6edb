// Stand-in for AndroidX's ViewBinding (not served here), under the name the app's code uses: a
// screen's inflated views, of which root is the top one.
package g5

import android.view.View

interface a_2 {
    val root: View
}
