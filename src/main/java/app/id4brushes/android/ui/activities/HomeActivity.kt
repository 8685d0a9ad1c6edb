/*
 * Hosts one screen at a time as a fragment in the container view, under a title bar found in
 * onCreate, which must run before titleBar is read. loadFragment swaps fragments and can record
 * the swap, while handleLeftButton always records it, so popFragment undoes one swap and
 * handleBottomBack undoes all of them.
 */
package app.id4brushes.android.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.id4brushes.android.R
import app.id4brushes.android.base.BaseActivity
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/**
 * Shows the app's screens, one fragment at a time, under the title bar.
 */
class HomeActivity : BaseActivity() {

    lateinit var titleBar: AMSTitleBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // The !! throws here, rather than later, if the layout has no title_bar view.
        titleBar = findViewById<AMSTitleBar>(R.id.title_bar)!!
    }

    fun loadFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.container, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        // commit schedules the swap on the main thread's queue instead of running it at once.
        transaction.commit()
    }

    /** Opens the fragment with the given left button on the title bar. */
    fun handleLeftButton(leftButton: AMSTitleBar.LeftButton, fragment: Fragment) {
        titleBar.leftButton = leftButton
        loadFragment(fragment, true)
    }

    /** Pops the fragment on top; the first screen closes the activity. */
    fun popFragment(fragment: Fragment) {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /** Back from a screen opened from the bottom: returns to the first screen, or leaves from it. */
    fun handleBottomBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            // finishAffinity also closes the activities below this one in the same task.
            finishAffinity()
        }
    }
}
