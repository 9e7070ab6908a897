/*
 * Declares the app's persisted settings as getter and setter pairs: two team member lists, a
 * sickness-request permission flag, reaction lookups, the app language and a
 * post-notifications-asked flag. clearCacheTypes drops stored entries selected by CacheType.
 */
package com.sylelor.team.di.preferences;

import com.sylelor.team.di.net.commshub.models.ReactionLookup;
import com.sylelor.team.di.preferences.models.CacheType;
import com.sylelor.team.models.Member;

import java.util.List;

public interface ApplicationPreferences {

    void setTeamMembers(List<Member> members);

    List<Member> getTeamMembers();

    void setAllTeamMembers(List<Member> members);

    List<Member> getAllTeamMembers();

    void setSicknessRequestPermission(boolean hasPermission);

    boolean isSicknessRequestPermission();

    void setReactionLookups(List<ReactionLookup> reactionLookups);

    List<ReactionLookup> getReactionLookups();

    void clearCacheTypes(List<CacheType> cacheTypes);

    void setAppLanguage(String language);

    String getAppLanguage();

    void setPostNotificationsAsked(boolean propertyValue);

    boolean isPostNotificationsAsked();
}
