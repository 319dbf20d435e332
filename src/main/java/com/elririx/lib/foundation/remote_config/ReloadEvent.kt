package com.elririx.lib.foundation.remote_config

/**
 * Posted after the KCS fetch (success or error): providers re-parse their config.
 */
class ReloadEvent
