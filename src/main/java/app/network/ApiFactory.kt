package app.network

/**
 * The name under which callers reach ApiManager's two services, from Java (ApiFactory.INSTANCE,
 * ApiFactory.Companion, static getters) and from Kotlin (ApiFactory.service).
 */
object ApiFactory {

    @JvmField
    val Companion = this

    @JvmStatic
    val service: ApiService
        get() = ApiManager.getService()

    @JvmStatic
    val noExceptionservice: ApiService
        get() = ApiManager.getNoExceptionService()
}
