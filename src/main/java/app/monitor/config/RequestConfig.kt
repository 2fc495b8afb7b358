package app.monitor.config

import org.json.JSONObject

/**
 * A request read back from a dumped config file: url, JSON body and whether it is encrypted.
 */
class RequestConfig {
    var url: String? = null
    var body: JSONObject? = null
    var encrypt: Boolean = false
}
