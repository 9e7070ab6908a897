/*
 * Declares the image-loading calls that put URLs, files, user photos and member photos or avatars
 * into ImageViews and menu items, with placeholders, corner radius, resizing, cropping and
 * animation options. A static getInstance retrieves the implementation through a Hilt entry point
 * for code that cannot receive it by injection.
 */
package com.sylelor.team.di.photos;

import android.content.Context;
import android.view.MenuItem;
import android.widget.ImageView;

import com.sylelor.team.models.Member;
import com.sylelor.team.models.User;

import dagger.hilt.android.EntryPointAccessors;

import java.io.File;

public interface PhotosManager {

    void loadUrlPlaceholder(String url, ImageView target, int placeholderId);

    void loadUserPhoto (User user, ImageView target, int placeholderId, int bindRadius, int imagePlaceholder, boolean animate);

    void loadMemberPhoto (Member member, ImageView target, int bindRadius, int placeholderId, int imagePlaceholder);

    void loadMemberAvatar(Member member, ImageView target, int bindRadius, int placeholderId, int imagePlaceholder);

    void loadFile (File file, ImageView target, int placeholderId, int imagePlaceHolderId);

    void loadUrl (String url, ImageView target, int placeholderId);

    void loadUrlResized (String url, ImageView target, int width, int height);

    void loadUrlWithOptions (String url, ImageView target, int placeHolderId, int bindRadius, boolean centerCrop, boolean animate);

    void loadMenuIcon (String url, MenuItem item);

    /**
     * fromApplication gets the application-level Hilt component from the given context and views
     * it as the PhotosManagerProvider entry point. The manager is then read from that entry point,
     * so callers need no field injection of their own.
     */
    static PhotosManager getInstance(Context context) {
        return EntryPointAccessors.fromApplication(context, PhotosManagerProvider.class).getPhotosManager();
    }
}
