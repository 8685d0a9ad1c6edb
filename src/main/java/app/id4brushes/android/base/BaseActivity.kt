/*
 * Gives every subclass, such as HomeActivity and MainActivity, a settable LoginViewModel slot that
 * is null until assigned.
 */
package app.id4brushes.android.base

import androidx.fragment.app.FragmentActivity
import app.viewmodels.LoginViewModel

/**
 * The app's activities. viewModel is the sign-in view model that LoginCallback hands the Facebook
 * account to; it stays null where no sign-in is shown.
 */
open class BaseActivity : FragmentActivity() {
    var viewModel: LoginViewModel? = null
}
