/*
 * String constants for autoplay jump, tab active duration and video sharing.
 */
package com.elririx.feedvideo.common

const val AUTOPLAY_JUMP = "autoplay_jump"

const val TAB_ACTIVE_DURATION = "tab_active_duration"

const val SHARE_VIDEO = "share_video"
