package com.elririx.view.eventbus

/**
 * Posted after the text-size level is saved; carries no data.
 */
class onTextChanged
