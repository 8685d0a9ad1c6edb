/*
 * Keeps the RewardsRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.RewardsRepository

class RewardsViewModel(val repository: RewardsRepository) : ViewModel()
