/*
 * Shows short toasts through utilcode's application context, so an implementer needs no context of
 * its own; the resource-id form resolves the string first.
 */
package com.evraria.lib_base.listener

import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/** Short toasts for whatever screen implements it. */
interface ToastAction {
    fun toastShort(text: CharSequence?) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show()
    }

    fun toastShort(@StringRes id: Int) {
        toastShort(Utils.getApp().getString(id))
    }
}
