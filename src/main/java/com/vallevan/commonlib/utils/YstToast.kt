/*
 * Declares an empty class with no members or behaviour of its own.
 */
package com.vallevan.commonlib.utils

class YstToast
