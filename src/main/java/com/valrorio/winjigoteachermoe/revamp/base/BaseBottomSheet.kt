/*
 * Base bottom-sheet dialog fragment that inflates the data-binding layout named by
 * getBottomSheetView and runs setup in lifecycle order. onCreate calls initializeViewModel, and
 * once the view exists initView runs before initCallbackListeners.
 */
package com.valrorio.winjigoteachermoe.revamp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet <VM : IBaseViewModel, VB : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Stays null unless a subclass assigns it in initializeViewModel.
     */
    protected var viewModel: VM? = null
    lateinit var viewBinding: VB
    protected abstract fun getBottomSheetView(): Int
    protected abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false; the dialog fragment attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, getBottomSheetView(), container, false)
        return viewBinding.root
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initCallbackListeners()
    }

    protected abstract fun initCallbackListeners()

    protected open fun initializeViewModel() {

    }

}
