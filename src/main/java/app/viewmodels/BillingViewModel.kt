/*
 * Keeps the BillingRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.BillingRepository

class BillingViewModel(val repository: BillingRepository) : ViewModel()
