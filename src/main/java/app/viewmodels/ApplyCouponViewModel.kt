/*
 * Keeps the ApplyCouponRepository it is built with and holds no other state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.ApplyCouponRepository

class ApplyCouponViewModel(val repository: ApplyCouponRepository) : ViewModel()
