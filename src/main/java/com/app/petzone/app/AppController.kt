/*
 * Exposes the single running Application through a static accessor.
 */
package com.app.petzone.app

import android.app.Application

class AppController : Application() {

    companion object {
        private var instance: AppController? = null
        /**
         * Throws if called before the Application object has been constructed.
         */
        fun applicationContext() : AppController {
            return instance as AppController
        }
    }

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
    }


}
