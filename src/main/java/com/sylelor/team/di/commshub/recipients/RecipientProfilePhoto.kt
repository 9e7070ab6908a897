package com.sylelor.team.di.commshub.recipients

/**
 * Remote content (profile pictures) representation
 * @param url Photo url
 * @param fallback Fallback image reference
 */
class RecipientProfilePhoto(val url: String?, val fallback: Int?)
