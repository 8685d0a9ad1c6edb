/*
 * Uses ScreenFragment, a minimal BaseFragment subclass, to check BaseFragment's wiring and
 * navigation inside HomeActivity and MainActivity. Tests load, push and open screens, press back
 * through the OnBackPressedDispatcher and read the fragment back stack. The main looper is idled
 * after each step so fragment transactions have run before anything is asserted. The fromBottom
 * argument decides what back does: false pops one entry, while true empties the stack in
 * HomeActivity and finishes MainActivity.
 */
package app.viewmodel

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.id4brushes.android.R
import app.id4brushes.android.ui.activities.HomeActivity
import app.id4brushes.android.ui.activities.MainActivity
import app.network.ApiInterface
import app.repository.ProfileRepository
import app.viewmodels.ProfileViewModel
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Its binding is a bare TextView and its repository a ProfileRepository on a localhost URL, enough
 * for BaseFragment to build the view and a ProfileViewModel.
 */
class ScreenFragment : BaseFragment<ProfileViewModel, ScreenFragment.Binding, ProfileRepository>() {
    class Binding(override val root: View) : ViewBinding

    /**
     * Public so the test can compare it by identity with the view model's repository.
     */
    val repository = ProfileRepository(ApiInterface.create("http://localhost/"))

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?) =
        Binding(TextView(layoutInflater.context))

    override fun provideRepository() = repository

    /**
     * requireActivity throws unless the fragment is attached.
     */
    override fun provideApplication(): Application = requireActivity().application

    override fun getViewModelClass() = ProfileViewModel::class.java
}

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    /**
     * null leaves arguments unset instead of putting a fromBottom entry in the bundle.
     */
    private fun screen(fromBottom: Boolean? = null) =
        ScreenFragment().apply { if (fromBottom != null) arguments = bundleOf("fromBottom" to fromBottom) }

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun FragmentActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun screenGetsItsBindingAndViewModelAndIsPushedAndPopped() {
        val home = home()
        val first = screen()
        // false keeps this first screen off the back stack, which is why the count is 0 after
        // popping back to it.
        home.loadFragment(first, false)
        idle()
        assertSame(first.binding.root, first.requireView())
        assertSame(first.repository, first.viewModel.repository)

        val second = screen()
        first.pushToHome(second)
        idle()
        assertTrue(second.isResumed)
        assertEquals(1, home.supportFragmentManager.backStackEntryCount)

        home.back()
        assertTrue(first.isResumed)
        assertEquals(0, home.supportFragmentManager.backStackEntryCount)

        // openWithLeftButton sets HomeActivity's title bar button and pushes the screen as one
        // back stack entry.
        first.openWithLeftButton(AMSTitleBar.LeftButton.BACK, screen())
        idle()
        assertEquals(AMSTitleBar.LeftButton.BACK, home.titleBar.leftButton)
        assertEquals(1, home.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun backFromBottomFalsePopsAndTrueGoesBackToTheFirstScreen() {
        val home = home()
        home.loadFragment(screen(), false)
        home.loadFragment(screen(), true)
        // The two true loads leave two entries.
        home.loadFragment(screen(fromBottom = false), true)
        idle()
        home.back()
        assertEquals(1, home.supportFragmentManager.backStackEntryCount)

        // Back to two entries; with fromBottom true, one back press clears both and HomeActivity
        // stays open.
        home.loadFragment(screen(fromBottom = true), true)
        idle()
        home.back()
        assertEquals(0, home.supportFragmentManager.backStackEntryCount)
        assertFalse(home.isFinishing)
    }

    @Test
    fun backFromBottomInMainActivityFinishesTheTask() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.supportFragmentManager.beginTransaction().add(R.id.container, screen(fromBottom = true)).commit()
        idle()
        main.back()
        assertTrue(main.isFinishing)
    }
}
