package shop

/** Each area's endpoints, registered once when the server class loads. */
object Areas {
    fun registerAll() {
        CoreApi.register()
    }
}
