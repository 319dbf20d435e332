// Stand-in for the KuaiShou content SDK (com.kwad.sdk.api, not served): a page request, its position
// id and the page asked for.
package com.kwad.sdk.api

class KsScene(val posId: Long, val page: String)
