/*
 * Represents one country entry with its numeric id, name and phone code text.
 */
package com.example.parentcontrolwellbeing.data.model

data class CountryCodeResponse(

    val id: Int,
    val name: String,
    val phonecode: String,
)
