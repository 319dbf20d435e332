/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.elririx.feedvideo;

public class DataBindingInfo {
}
