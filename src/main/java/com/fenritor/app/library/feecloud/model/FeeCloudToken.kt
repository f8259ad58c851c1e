/*
 * Declares an empty class with no fields or behavior.
 */
package com.fenritor.app.library.feecloud.model

class FeeCloudToken
