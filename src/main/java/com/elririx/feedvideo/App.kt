/*
 * Application subclass that gives TinkerApplication all Tinker flags plus the delegate and loader
 * class names as strings.
 */
package com.elririx.feedvideo

import com.tencent.tinker.loader.app.TinkerApplication
import com.tencent.tinker.loader.shareutil.ShareConstants

class App : TinkerApplication(
    ShareConstants.TINKER_ENABLE_ALL,
    "com.elririx.feedvideo.ApplicationLike",
    "com.tencent.tinker.loader.TinkerLoader", false
) {
}
