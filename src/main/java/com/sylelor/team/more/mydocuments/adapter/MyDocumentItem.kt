/*
 * Row model that pairs a document kind with a mutable count shown in the list.
 */
package com.sylelor.team.more.mydocuments.adapter

data class MyDocumentItem(val documentType: DocumentType) {

    var count = 0

    fun isSameContent(other: MyDocumentItem): Boolean {
        return documentType == other.documentType && count == other.count
    }

    /**
     * Equality and hash use only the type, so items that differ only in count compare equal;
     * isSameContent also checks count.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MyDocumentItem) return false

        return (documentType == other.documentType)
    }

    override fun hashCode(): Int {
        return documentType.hashCode()
    }
}
