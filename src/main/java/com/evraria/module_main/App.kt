package com.evraria.module_main

import android.app.Application
import com.blankj.utilcode.util.Utils

/** Starts utilcode, whose Utils.getApp() the assets, the toasts and the database use. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }
}
