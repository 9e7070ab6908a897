/*
 * Persists the ApplicationPreferences values in one private SharedPreferences file. Lists and the
 * language are written as Gson JSON text, and the two flags as plain booleans. Every key is a
 * CacheType constant's name(), which lets clearCacheTypes remove an entry from the enum value
 * alone. Writes use apply(), so reads in the same process see the new value at once while the disk
 * write finishes in the background.
 */
package com.sylelor.team.di.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylelor.team.di.net.commshub.models.ReactionLookup;
import com.sylelor.team.di.preferences.models.CacheType;
import com.sylelor.team.models.Member;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.lang.reflect.Type;
import java.util.List;
import javax.inject.Inject;

public class ApplicationPreferencesImpl implements ApplicationPreferences {

    /**
     * Resolves to com.sylelor.team.di.preferences.ApplicationPreferences_PREFERENCES. Moving or
     * renaming the interface changes the file name and leaves values saved earlier unread.
     */
    private static final String PREFERENCES_NAME = ApplicationPreferences.class.getName() + "_PREFERENCES";
    
    /**
     * Captured generic types are needed because List<Member> loses its element type at runtime.
     * Without them Gson would not know to build Member objects.
     */
    private static final Type TEAM_MEMBERS_TYPE = new TypeToken<List<Member>>(){}.getType();
    private static final Type STRING_TYPE = new TypeToken<String>(){}.getType();
    private static final Type REACTION_LOOKUPS_TYPE = new TypeToken<List<ReactionLookup>>(){}.getType();

    /**
     * Renaming a CacheType constant changes its key and drops whatever was stored under the old
     * name.
     */
    private static final String httpCookieKey = CacheType.HTTP_COOKIE_KEY.name();
    private static final String teamMembersKey = CacheType.TEAM_MEMBERS_KEY.name();
    private static final String allTeamMembersKey = CacheType.ALL_TEAM_MEMBERS_KEY.name();
    private static final String sicknessRequestPermissionKey = CacheType.SICKNESS_REQUEST_PERMISSION.name();
    private static final String appLanguageKey = CacheType.APP_LANGUAGE_KEY.name();
    private static final String reactionLookupsKey = CacheType.REACTION_LOOKUPS_KEY.name();
    private static final String postNotificationsAskedKey = CacheType.POST_NOTIFICATIONS_ASKED.name();

    private final SharedPreferences preferences;
    private final Gson gson;

    @Inject
    public ApplicationPreferencesImpl(@ApplicationContext Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.gson = new Gson();

        initialize();
    }

    private void initialize() {}

    @Override
    public void setTeamMembers(List<Member> members) {
        preferences.edit().putString(teamMembersKey, gson.toJson(members, TEAM_MEMBERS_TYPE)).apply();
    }

    @Override
    public List<Member> getTeamMembers() {
        String teamMembers = preferences.getString(teamMembersKey, null);
        // Returns null, not an empty list, when nothing was stored.
        return teamMembers != null ? gson.fromJson(teamMembers, TEAM_MEMBERS_TYPE) : null;
    }

    @Override
    public void setAllTeamMembers(List<Member> members) {
        preferences.edit().putString(allTeamMembersKey, gson.toJson(members, TEAM_MEMBERS_TYPE)).apply();
    }

    @Override
    public List<Member> getAllTeamMembers() {
        String teamMembers = preferences.getString(allTeamMembersKey, null);
        return teamMembers != null ? gson.fromJson(teamMembers, TEAM_MEMBERS_TYPE) : null;
    }

    @Override
    public void setSicknessRequestPermission(boolean hasPermission) {
        preferences.edit().putBoolean(sicknessRequestPermissionKey, hasPermission).apply();
    }

    @Override
    public boolean isSicknessRequestPermission() {
        // Reads true when unset, including right after an empty clearCacheTypes call removes the
        // key.
        return preferences.getBoolean(sicknessRequestPermissionKey, true);
    }

    @Override
    public void setReactionLookups(List<ReactionLookup> reactionLookups) {
        preferences.edit().putString(reactionLookupsKey, gson.toJson(reactionLookups, REACTION_LOOKUPS_TYPE)).apply();
    }

    @Override
    public List<ReactionLookup> getReactionLookups() {
        String reactionLookups = preferences.getString(reactionLookupsKey, null);
        // Gson returns null for a null string, so an unset key still yields null here.
        return gson.fromJson(reactionLookups, REACTION_LOOKUPS_TYPE);
    }

    @Override
    public void clearCacheTypes(List<CacheType> cacheTypes) {
        // True for null as well as for an empty list. That path removes only the cookie, team
        // members and sickness keys in one edit, and keeps the rest.
        if (CollectionUtils.isEmpty(cacheTypes)) {
            preferences.edit()
                    .remove(httpCookieKey)
                    .remove(teamMembersKey)
                    .remove(sicknessRequestPermissionKey)
                    .apply();

        } else {
            // Each type is removed in its own edit and apply; a key that is not stored is ignored.
            cacheTypes.forEach(this::removeCacheType);
        }
    }

    private void removeCacheType(CacheType cacheType){
        preferences.edit().remove(cacheType.name()).apply();
    }

    @Override
    public void setAppLanguage(String language) {
        // The language is stored as a JSON string literal, so en is saved with surrounding quotes
        // and must be read back through Gson.
        preferences.edit().putString(appLanguageKey, gson.toJson(language, STRING_TYPE)).apply();
    }

    @Override
    public String getAppLanguage() {
        String language = preferences.getString(appLanguageKey, null);
        return language != null ? gson.fromJson(language, STRING_TYPE) : null;
    }

    @Override
    public void setPostNotificationsAsked(boolean propertyValue) {
        preferences.edit().putBoolean(postNotificationsAskedKey, propertyValue).apply();
    }

    @Override
    public boolean isPostNotificationsAsked() {
        return preferences.getBoolean(postNotificationsAskedKey, false);
    }
}
