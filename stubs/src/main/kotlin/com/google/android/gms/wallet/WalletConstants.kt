// Stand-in for play-services-wallet's constants (com.google.android.gms.wallet.WalletConstants),
// which is not among the served packages. Only the two environments that the app picks from.
package com.google.android.gms.wallet

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
    const val ENVIRONMENT_TEST = 3
}
