/*
 * Function object that inflates the countdown dialog's view binding; it is passed to the base
 * dialog constructor as the binding factory.
 */
package com.telnono.sport.remote

import android.view.LayoutInflater

import com.telnono.action.databinding.ActionDialogCountDownBinding

internal object RemoteScreenCountDialogInflater : (LayoutInflater) -> ActionDialogCountDownBinding {
    override fun invoke(inflater: LayoutInflater): ActionDialogCountDownBinding {
        return ActionDialogCountDownBinding.inflate(inflater)
    }
}
