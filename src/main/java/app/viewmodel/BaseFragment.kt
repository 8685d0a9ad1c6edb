/*
 * Base fragment that inflates a view binding, builds its view model through a repository-backed
 * factory, and sends navigation and back presses to the hosting activity. Subclasses supply the
 * binding, repository, application and view model class, and onCreateView calls them in that
 * order. onCreate registers a back-press callback bound to this fragment's lifecycle, and the
 * lifecycle steps are logged under the concrete class name.
 */
package app.viewmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import app.id4brushes.android.ui.activities.HomeActivity
import app.id4brushes.android.ui.activities.MainActivity

import com.appmysite.baselibrary.titlebar.AMSTitleBar

import logging.Logger

import util.DisposableBag

abstract class BaseFragment<VM : ViewModel, B : ViewBinding, R : BaseRepository> : Fragment() {

    val disposables: DisposableBag = DisposableBag()

    /**
     * Set in onCreateView, and reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    /**
     * Comes from a ViewModelProvider scoped to this fragment, so the same instance is returned for
     * as long as the fragment's view model store lives.
     */
    lateinit var viewModel: VM

    abstract fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?):B

    abstract fun provideRepository():R

    abstract fun provideApplication():Application
    abstract fun getViewModelClass(): Class<VM>

    /**
     * Does nothing when the fragment is not added; if the host is not a HomeActivity the cast
     * fails and the exception is only printed.
     */
    fun pushToHome(baseFragment: BaseFragment<*, *, *>){
        try {
            if (isAdded) {
                (requireActivity() as HomeActivity).loadFragment(baseFragment, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadDrawable(drawableId: Int): Drawable {
        return resources.getDrawable(drawableId)
    }

    /**
     * Uses the same guards as pushToHome and hands the title bar left button and target fragment
     * to HomeActivity.
     */
    fun openWithLeftButton(
        leftButton: AMSTitleBar.LeftButton,
        fragment: Fragment
    ) {
        try {
            if (isAdded) {
                (requireActivity() as HomeActivity).handleLeftButton(leftButton, fragment)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks the host type before casting, so a detached fragment or a host that is not a
     * HomeActivity is simply ignored.
     */
    fun resetToFragment(){
        if (isAdded && requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).popFragment(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback handles back presses
        // only while the fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this, BackPressedCallback(arguments,this)
        )
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=inflateBinding(inflater,container)
        viewModel=ViewModelProvider(
            this, RepositoryViewModelFactory(
                provideRepository(),
                provideApplication()
            )
        )[getViewModelClass()]
        return binding.root
    }

    /**
     * Picks the back action from the fragment's arguments: no bundle, no "fromBottom" key, or
     * fromBottom false pops this fragment; fromBottom true calls handleBottomBack on a
     * HomeActivity host, or finishAffinity on a MainActivity host. It is created enabled, so it
     * consumes every back press it receives.
     */
    class BackPressedCallback(
        private val bundle: Bundle?,
        private val fragment: BaseFragment<*, *, *>
    ) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            try {
                if (bundle != null && bundle.containsKey("fromBottom")) {
                    val fromBottom = bundle.getBoolean("fromBottom")
                    if (fragment.isAdded) {
                        if (!fromBottom) {
                            fragment.resetToFragment()
                        } else {
                            // If the bottom-back path throws, the catch tries finishAffinity
                            // through MainActivity, and an exception there reaches the outer catch
                            // and is printed.
                            try {
                                if (fragment.requireActivity() is HomeActivity) {
                                    (fragment.requireActivity() as HomeActivity).handleBottomBack()
                                } else {
                                    (fragment.requireActivity() as MainActivity).finishAffinity()
                                }
                            } catch (e: Exception) {
                                (fragment.requireActivity() as MainActivity).finishAffinity()
                            }
                        }
                    }
                } else {
                    fragment.resetToFragment()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log(this::class.java.name,"VIEW CREATED")
    }

    override fun onResume() {
        super.onResume()
        Logger.log(this::class.java.name,"RESUMED")
    }

    override fun onPause() {
        super.onPause()
        Logger.log(this::class.java.name,"PAUSED")
    }

    override fun onStop() {
        super.onStop()
        Logger.log(this::class.java.name,"STOPPED")
    }

    /**
     * Final, like onDestroy, so subclasses cannot hook into detach or destroy.
     */
    final override fun onDetach() {
        super.onDetach()
        Logger.log(this::class.java.name,"DETACHED")
    }

    final override fun onDestroy() {
        super.onDestroy()
        Logger.log(this::class.java.name,"DESTROYED")
    }
}
