/*
 * Keeps the MyAppsRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.MyAppsRepository

class MyAppsViewModel(val repository: MyAppsRepository) : ViewModel()
