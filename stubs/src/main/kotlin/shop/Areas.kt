package shop

/** Each area's endpoints, registered once when the server class loads. */
object Areas {
    fun registerAll() {
        CoreApi.register()
        AuthApi.register()
        HomeApi.register()
        CatalogueApi.register()
        ProductApi.register()
        PaymentApi.register()
        CheckoutApi.register()
        PetsApi.register()
        ServicesApi.register()
        CartApi.register()
        ProfileApi.register()
        OrdersApi.register()
        RewardsApi.register()
    }
}
