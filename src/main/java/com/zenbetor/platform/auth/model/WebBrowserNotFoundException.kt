/*
 * Plain Throwable without message or cause; its type alone carries meaning.
 */
package com.zenbetor.platform.auth.model

class WebBrowserNotFoundException : Throwable()
