/*
 * Fetches view models through ViewModelProvider, scoped to an activity, fragment or dialog
 * fragment, so repeated calls with the same owner and class return the same instance. The
 * getViewModel overloads then pass the view model and the owner to the owner's
 * pageViewModelHelper.initLoadingLiveData. When the view model is an AbstractViewModel, they also
 * hand it the owner's bindUntilEvent transformer, so its bound work ends with the owner. The
 * getViewModel2 overloads return the instance without that setup, except the dialog one, which
 * still binds the lifecycle but skips the loading setup.
 */
package com.yj.util

import androidx.lifecycle.ViewModelProvider
import com.trello.rxlifecycle4.android.ActivityEvent
import com.trello.rxlifecycle4.android.FragmentEvent
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.ui.base.dialog.SupClassDialogFragment
import com.yj.ui.base.fragment.SuperClassFragment
import com.yj.vm.AbstractViewModel
import com.yj.vm.BaseScopeViewModel

object XQInitViewModel {
    fun <T : BaseScopeViewModel> getViewModel(
        superClassActivity: SuperClassActivity,
        baseViewModel: Class<T>
    ): T {
        // The provider caches by class in the activity's store, so a second call returns the
        // existing view model and runs the loading and lifecycle setup on it again.
        val viewModel = ViewModelProvider(superClassActivity)[baseViewModel]
        superClassActivity.pageViewModelHelper.initLoadingLiveData(
            viewModel,
            superClassActivity,
            superClassActivity
        )
        if (viewModel is AbstractViewModel) {
            // Activity-scoped view models are bound to ActivityEvent.DESTROY, while the fragment
            // and dialog overloads bind to FragmentEvent.DESTROY_VIEW.
            viewModel.initDestroyLifecycle(superClassActivity.bindUntilEvent(ActivityEvent.DESTROY))
        }
        return viewModel
    }

    fun <T : BaseScopeViewModel> getViewModel2(
        fragmentActivity: SuperClassActivity,
        baseViewModel: Class<T>
    ): T {
        return ViewModelProvider(fragmentActivity)[baseViewModel]
    }

    fun <T : BaseScopeViewModel> getViewModel(
        superClassFragment: SuperClassFragment,
        baseViewModel: Class<T>
    ): T {
        val viewModel = ViewModelProvider(superClassFragment)[baseViewModel]
        superClassFragment.pageViewModelHelper.initLoadingLiveData(
            viewModel,
            superClassFragment,
            superClassFragment
        )
        if (viewModel is AbstractViewModel) {
            viewModel.initDestroyLifecycle(superClassFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        }
        return viewModel
    }

    fun <T : BaseScopeViewModel> getViewModel2(
        fragment: SuperClassFragment,
        baseViewModel: Class<T>
    ): T {
        return ViewModelProvider(fragment)[baseViewModel]
    }

    fun <T : BaseScopeViewModel> getViewModel(
        dialogFragment: SupClassDialogFragment,
        baseViewModel: Class<T>
    ): T {
        val viewModel = ViewModelProvider(dialogFragment)[baseViewModel]
        dialogFragment.pageViewModelHelper.initLoadingLiveData(
            viewModel,
            dialogFragment,
            dialogFragment
        )
        if (viewModel is AbstractViewModel) {
            viewModel.initDestroyLifecycle(dialogFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        }
        return viewModel
    }

    fun <T : BaseScopeViewModel> getViewModel2(
        dialogFragment: SupClassDialogFragment,
        baseViewModel: Class<T>
    ): T {
        val viewModel = ViewModelProvider(dialogFragment)[baseViewModel]
        if (viewModel is AbstractViewModel) {
            viewModel.initDestroyLifecycle(dialogFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        }
        return viewModel
    }
}
