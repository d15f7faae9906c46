/*
 * Supplies a factory that resolves the board's view model through Koin when invoked, using the
 * activity's view model store and Koin scope.
 */
package com.zenvitec.billiscore

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenvitec.billiscore.viewmodel.BilliardBoardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class BilliardBoardViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<ParametersHolder>?
): Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // Extras come from the producer when it returns non-null, otherwise from the activity's
        // default creation extras; qualifier and parameters are passed through unchanged.
        return resolveViewModel<BilliardBoardViewModel>(BilliardBoardViewModel::class, activity.viewModelStore, extras = this.extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras, qualifier = this.qualifier, scope = activity.getKoinScope(), parameters = this.parameters)
    }
}
