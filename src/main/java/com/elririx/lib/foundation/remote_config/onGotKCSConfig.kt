package com.elririx.lib.foundation.remote_config

/**
 * Sticky event: the KCS config of this start is in place.
 */
class onGotKCSConfig
