package com.sylelor.team.commshub.conversation.polls

interface NewPollOptionListener {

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
     * Called when the emoji picker of the option with this id is tapped.
     */
    fun onEmojiPickerClicked(optionId: Long)
}
