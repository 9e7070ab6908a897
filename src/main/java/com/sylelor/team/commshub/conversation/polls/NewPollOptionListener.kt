package com.sylelor.team.commshub.conversation.polls

internal interface NewPollOptionListener {

    /**
     * Called after [NewPollOption]'s content was modified.
     */
    fun onOptionTitleChanged(optionId: Long, title: String)

    /**
     * Used to delete [NewPollOption].
     */
    fun onDeleteOption(optionId: Long)

    /**
     * Used to add a new option.
     */
    fun onAddOption()

    /**
     * Called when the emoji of the option with this id is cleared.
     */
    fun onOptionReactionRemoved(optionId: Long)
}
