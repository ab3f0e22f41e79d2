/*
 * Produces the CreationExtras for view model creation as a zero-argument function.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

public class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,private val activity: ComponentActivity) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity's default extras are used only when no producer was passed; otherwise the
        // producer's result is always returned.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
