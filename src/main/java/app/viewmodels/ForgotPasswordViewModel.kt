/*
 * Keeps the ForgotPasswordRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.ForgotPasswordRepository

class ForgotPasswordViewModel(val repository: ForgotPasswordRepository) : ViewModel()
