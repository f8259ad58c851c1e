/*
 * Empty Serializable class with no fields or members.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

class TelModel : Serializable
