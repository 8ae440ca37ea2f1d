/*
 * Builds an activity in a fixed order in onCreate: the status bar colour, then the binding and
 * content view, then the view model, and last initView, so initView can use both binding and
 * model. The model comes from the subclass's createViewModel through a one-off factory and is
 * stored under BaseViewModel's class. The extra helpers read the starting intent.
 */
package com.evraria.lib_base.model

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * An activity shown through its view binding, with a view model kept by the activity's
 * ViewModelStore, so the model is cleared when the activity finishes.
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var model: VM

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView()

    open fun initBarColor(): Int = Color.DKGRAY

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = initBarColor()
        binding = createViewBinding()
        setContentView(binding.root)
        model = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The requested class is not consulted; whatever the provider asks for, the instance
            // from createViewModel is returned.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = createViewModel() as T
        }).get(BaseViewModel::class.java) as VM
        initView()
    }

    /**
     * Gives null when the intent has no such extra; getInt gives the default, and getSerializable
     * gives null also when the stored value is not a T.
     */
    fun getString(key: String): String? = intent.getStringExtra(key)

    fun getInt(key: String, default: Int = 0): Int = intent.getIntExtra(key, default)

    @Suppress("DEPRECATION")
    inline fun <reified T> getSerializable(key: String): T? = intent.getSerializableExtra(key) as? T
}
