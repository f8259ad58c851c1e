package com.fenritor.app.library.core

/**
 * Thrown by the SDK setters when they are given an unusable value.
 */
open class FenritorException(message: String) : RuntimeException(message)
