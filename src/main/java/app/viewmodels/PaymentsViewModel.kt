/*
 * Keeps the PaymentsRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.PaymentsRepository

class PaymentsViewModel(val repository: PaymentsRepository) : ViewModel()
