/*
 * Field-less type that getAdvance takes from its payload's inner value.
 */
package com.fenritor.app.library.member.net.response

import java.io.Serializable

class GetAdvanceModel : Serializable
