// Stand-in for play-services-wallet's entry point (com.google.android.gms.wallet.Wallet), which
// is not among the served packages. Written from the app's calls: Wallet.getPaymentsClient(context,
// Wallet.WalletOptions.Builder().setEnvironment(env).build()).
package com.google.android.gms.wallet

import android.content.Context

object Wallet {

    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment: Int = WalletConstants.ENVIRONMENT_PRODUCTION
            fun setEnvironment(environment: Int) = apply { this.environment = environment }
            fun build(): WalletOptions = WalletOptions(environment)
        }
    }

    fun getPaymentsClient(context: Context, options: WalletOptions): PaymentsClient =
        PaymentsClient(context.applicationContext ?: context, options.environment)
}
