/*
 * Represents a chosen option answer, comparing and hashing by both its private id and its visible
 * name.
 */
package com.sylelor.team.healthcheck.details.question

class OptionAnswer(
    private val id: Long,
    val name: String
) : HealthCheckQuestionAnswer() {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is OptionAnswer) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Combines both field hashes with the multiplier 31, so equal answers, which share id and
        // name, hash alike.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "OptionAnswer(id=$id, name=$name)"
    }

}
