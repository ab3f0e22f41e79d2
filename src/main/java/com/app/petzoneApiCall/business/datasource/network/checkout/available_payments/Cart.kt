/*
 * Bundles a cart id, earned points, and lists of payment methods, credit payment settings,
 * delivery details and reward details.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout.available_payments

data class Cart(
    val available_payment_methods: List<AvailablePaymentMethod>,
    val credit_payment_config: List<CreditPaymentConfig>,
    val delivery_detail: List<DeliveryDetail>,
    val earnPoint: Int,
    val id: String,
    val reward_detail: List<RewardDetail>
)
