/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.elririx.view.eventbus

class onFragmentHideCustomView
