/*
 * Converts between a URI string and an address plus query parameters. parse strips a "solrilin:"
 * prefix and splits the rest into address and "&"-separated key=value pairs, and toUri joins them
 * back. amount reads and writes the "amount" entry of that same map.
 */
package org.solrilin.node.android.model

/**
 * A null protocol makes toUri emit no prefix at all.
 */
class SolrilinTransfer(val address: String, private val protocol: String? = "solrilin:", private var parameter: HashMap<String, String>? = null){
    fun toUri():String{
        // Builds "protocol + address", then "?key=value" pairs joined by "&", e.g.
        // "solrilin:abc?amount=5". Keys and values are not escaped.
        val buffer = StringBuffer()

        protocol?.let{
            buffer.append(it)
        }

        buffer.append(address)
        var firstParameter = true
        // HashMap iteration order is unspecified, so parameters may come out in a different order
        // than parsed.
        parameter?.forEach {
            val key = it.key
            val value = it.value
            if (firstParameter){
                buffer.append("?")
                firstParameter = false
            }else{
                buffer.append("&")
            }
            buffer.append("$key=$value")
        }

        return "$buffer"
    }

    /**
     * Reads "" when the map or key is missing; writing creates the map, e.g. "5" on address "abc"
     * yields "solrilin:abc?amount=5".
     */
    var amount: String
        get() = parameter?.let { it["amount"]?: "" } ?: ""
        set(amount) {
            if (parameter == null){
                parameter = HashMap()
            }
            parameter!!["amount"] = amount
        }

    companion object{
        private val protocol = "solrilin:"

        fun parse(uri:String):SolrilinTransfer{
            return when {
                uri.startsWith(protocol) -> {
                    val content = uri.substringAfter(protocol)
                    when {
                        content.contains("?") -> {
                            // Splits at the first "?" only; later "?" characters stay in the
                            // parameter text.
                            val address = content.substringBefore("?")
                            val param = content.substringAfter("?")
                            SolrilinTransfer(address, protocol, parseParam(param))
                        }
                        else -> {
                            // Without a query the default "solrilin:" protocol is kept, so toUri
                            // restores the prefix.
                            SolrilinTransfer(content)
                        }
                    }
                }
                else -> {
                    // Input without the prefix is taken whole as the address, yet toUri will still
                    // prepend "solrilin:".
                    SolrilinTransfer(uri)
                }
            }
        }

        private fun parseParam(param:String):HashMap<String, String>{
            val map = HashMap<String, String>()
            val items = param.split("&")
            items.forEach {
                // Pieces without "=" are dropped. The value keeps everything after the first "=",
                // so "a=b=c" maps a to "b=c". A repeated key keeps its last value.
                if (it.contains("=")){
                    val key= it.substringBefore("=")
                    val value = it.substringAfter("=")
                    map[key] = value
                }
            }
            return map
        }
    }
}
