/*
 * Mutable holder for one language entry, every field nullable and changeable.
 */
package com.fenrotor.identifier.plantcare.app.model

class SelectLanguageModel(
    var languageName: String?,
    var languageCode: String?,
    var countryFlag: String?, var isSelected: Boolean?
)
