package com.fenritor.app.library.core.api

/**
 * Common type of the services that ServiceManager hands out.
 */
interface FenritorService
