/*
 * Immutable record of a user's account and personal details; every property is a required non-null
 * constructor parameter, compared by value.
 */
package com.fenritor.app.library.member.model

data class User(
    val account: String,
    val address: String,
    val birthday: String,
    val education: String,
    val email: String,
    val entryDate: String,
    val from: String,
    val fullname: String,
    val id: String,
    val idCard: String,
    val isDelete: String,
    val mobile: String,
    val phone: String,
    val photo: String,
    val sex: String,
    val status: Int,
    val version: Int
)
