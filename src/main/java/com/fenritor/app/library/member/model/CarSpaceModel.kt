/*
 * Serializable class with no members, so instances carry no data.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class CarSpaceModel : Serializable
