// Stand-in for the KuaiShou content SDK (com.kwad.sdk.api, not served): loads the page a scene asks for.
package com.kwad.sdk.api

object KsLoadManager {
    fun loadContentPage(scene: KsScene): KsContentPage = KsContentPage(scene)
}
