/*
 * Hides the app-promotion banner on matching mobile pages by passing a script to the base class's
 * callJs. The script reports back through window.jsMangGuoListener, the bridge name handed to the
 * base class.
 */
package com.elririx.feedvideo.component.mangguo

import com.just.agentweb.AgentWeb
import com.elririx.feedvideo.component.basejsinjecter.BaseJavaScriptInjecter

class MangGuoJavascriptInjecter(agentWeb: AgentWeb): BaseJavaScriptInjecter(agentWeb,"jsMangGuoListener") {


    companion object {

         /**
          * Each element of class mg-app-swip is hidden and reported once, so a page without such
          * elements sends no event at all.
          */
         val NONE_GO_TO_APP_BTN = """     var elements = document.getElementsByClassName('mg-app-swip');
                    for (var index = 0; index < elements.length; index++) {
                        elements[index].style.display = "none";
                       window.jsMangGuoListener.onJsEvent('芒果台注入成功');
                    }
//不要删掉这一行,注入会无效,不知道什么原因"""

    }

    /**
     * Events coming back from the script are ignored.
     */
    override fun onEvent(eventData: String) {

    }

    fun startInjecter(url: String?){
        // Null or non-matching URLs return before any script runs.
        if (!MangGuoUtils.isMangGuoUrl(url)){
            return
        }
        callJs(NONE_GO_TO_APP_BTN)
    }
}
