/*
 * Builds SplashViewModel through RepositoryViewModelFactory with a new ApiInterface client and
 * watches appSettings. On success it opens HomeActivity and finishes; on failure it shows
 * settings_failed in the status view and waits.
 */
package app.id4brushes.android.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.id4brushes.android.R
import app.id4brushes.android.base.BaseActivity
import app.network.ApiInterface
import app.repository.SplashRepository
import app.viewmodel.RepositoryViewModelFactory
import app.viewmodels.SplashViewModel

/**
 * The launcher: loads the app settings from the backend, then opens HomeActivity. When the load
 * fails it says so and stays.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val splashViewModel = ViewModelProvider(
            this, RepositoryViewModelFactory(SplashRepository(ApiInterface.create()), application)
        )[SplashViewModel::class.java]
        splashViewModel.appSettings.observe(this) { result ->
            if (result.isSuccess) {
                startActivity(Intent(this, HomeActivity::class.java))
                // finish removes this activity, so back from HomeActivity does not return here.
                finish()
            } else {
                findViewById<TextView>(R.id.status)!!.setText(R.string.settings_failed)
            }
        }
        // After a configuration change ViewModelProvider returns the same view model and observe
        // replays its last value, so only a fresh start loads.
        if (savedInstanceState == null) {
            splashViewModel.loadAppSettings(APP_SETTINGS_PATH)
        }
    }

    companion object {
        const val APP_SETTINGS_PATH = "app-settings"
    }
}
