package com.elririx.feedvideo.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Plain flags that outlive configuration changes. Only hasGotKCSConfig can be observed.
 */
class SplashViewModel : ViewModel() {
    var hasInitAll = false

    var splashAdHasShow = false

    var canJumpImmediately = false

    var hasGotKCSConfig = MutableLiveData<Boolean>(false)

    var goToMainActivity = false

    var hasAskWriteExternalStorage = false
    var hasAskReadPhoneState = false

    var hasAskPermission = false
}
