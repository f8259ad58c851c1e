package com.fenritor.app.library.member.model

import java.io.Serializable

/**
 * Page an evaluation dialog leads to.
 */
class EvaRouter : Serializable
