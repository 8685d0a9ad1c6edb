/*
 * Exposes its DefaultErrorRepository and, as an AndroidViewModel, the Application it is built
 * with.
 */
package app.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.repository.DefaultErrorRepository

class DefaultErrorViewModel(val repository: DefaultErrorRepository, application: Application) :
    AndroidViewModel(application)
