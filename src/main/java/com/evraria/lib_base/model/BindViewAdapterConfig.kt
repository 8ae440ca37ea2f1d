package com.evraria.lib_base.model

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * What an adapter built in place needs: how a row is bound, given with onBindView, and optionally
 * the layout manager of its list.
 */
class BindViewAdapterConfig<VB : ViewBinding, T> {
    lateinit var bindView: (binding: VB, item: T, position: Int, selectPosition: Int) -> Unit

    var layoutManager: RecyclerView.LayoutManager? = null

    fun onBindView(bind: (binding: VB, item: T, position: Int, selectPosition: Int) -> Unit) {
        bindView = bind
    }
}
