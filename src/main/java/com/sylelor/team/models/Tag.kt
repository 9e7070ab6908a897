/*
 * Four fixed tags for personal fields: first name, last name, phone and date of birth.
 */
package com.sylelor.team.models

enum class Tag {
    FIRST_NAME,
    LAST_NAME,
    PHONE,
    DATE_OF_BIRTH
}
