/*
 * Maps element kinds to the type strings that CommsHubHtmlUtils compares against section.type.
 */
package com.sylelor.team.commshub.utils

enum class ElementsType(val value: String) {
    TEXT("text"),
    LINK("link"),
    USER("user"),
    RICH_TEXT_SECTION("rich_text_section"),
    RICH_TEXT_LIST("rich_text_list"),
    BLOCK_QUOTE("blockquote")
}
