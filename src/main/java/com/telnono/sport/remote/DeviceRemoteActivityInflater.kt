/*
 * Function object that inflates the remote activity's view binding from a LayoutInflater, usable
 * wherever a binding factory is expected.
 */
package com.telnono.sport.remote

import android.view.LayoutInflater

import com.telnono.action.databinding.ActionRemoteActivityBinding

internal object DeviceRemoteActivityInflater : (LayoutInflater) -> ActionRemoteActivityBinding {
    override fun invoke(inflater: LayoutInflater): ActionRemoteActivityBinding {
        return ActionRemoteActivityBinding.inflate(inflater)
    }
}
