/*
 * JSON shape of the get_dns answer; every field is nullable with a null default, so absent keys
 * parse as null instead of failing.
 */
package com.elririx.lib.foundation.services.dopam

/**
 * Answer of get_dns: the token and the server lists.
 */
data class GetDnsResponseEntity(var data: Data? = null) {
    data class Data(
        var token_info: TokenInfo? = null,
        var frontier_list: List<ServerInfo>? = null,
        var applog_list: List<ServerInfo>? = null,
        var kcs_list: List<ServerInfo>? = null
    ) {
        data class TokenInfo(var ticket_key: String? = null, var authorization: String? = null)

        data class ServerInfo(var host: String? = null)
    }
}
