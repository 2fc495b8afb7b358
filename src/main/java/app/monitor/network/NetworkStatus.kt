package app.monitor.network

/**
 * Kinds of network connection.
 */
class NetworkStatus {
    enum class NetworkKind {
        NONE, WIFI, MOBILE, MOBILE_2G, MOBILE_3G, MOBILE_4G
    }
}
