// Stand-in for AndroidX's ViewBinding (not served here): a screen's inflated views, of which root
// is the top one.
package androidx.viewbinding

import android.view.View

interface ViewBinding {
    val root: View
}
