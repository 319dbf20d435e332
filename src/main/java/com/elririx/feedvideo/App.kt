package com.elririx.feedvideo

import com.tencent.tinker.loader.app.TinkerApplication

/**
 * The delegate is named by string, so renaming ApplicationLike requires updating it.
 */
class App : TinkerApplication(
    15,
    "com.elririx.feedvideo.ApplicationLike",
    "com.tencent.tinker.loader.TinkerLoader", false
) {
}
