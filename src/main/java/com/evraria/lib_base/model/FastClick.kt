package com.evraria.lib_base.model

import android.os.SystemClock
import android.view.View

/** Like setOnClickListener, but a click within interval ms of the last one taken is ignored. */
fun View.setOnFastClickListener(interval: Long = 500, onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            onClick(it)
        }
    }
}
