/*
 * Abstract base for the create-post layout that stores nine view references received from the
 * concrete constructor. It holds two variables, a Member and a CreatePostViewModel, whose setters
 * are abstract. Each getter returns null until the matching setter has run.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.feed.post.CreatePostViewModel;
import com.sylelor.team.models.Member;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ActivityCreatePostBinding extends ViewDataBinding {

    // variables
    protected Member mMember;
    protected CreatePostViewModel mPostViewModel;

    // views
    public final android.widget.LinearLayout headerLayout;
    public final View divider;
    public final android.widget.EditText postInput;
    public final TextView postTitle;
    public final NetworkImageView profileImage;
    public final androidx.recyclerview.widget.RecyclerView attachmentsList;
    public final View separator;
    public final android.widget.LinearLayout actionsLayout;
    public final TextView submitLabel;

    @SuppressWarnings("unchecked")
    protected ActivityCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout headerLayout
        , View divider
        , android.widget.EditText postInput
        , TextView postTitle
        , NetworkImageView profileImage
        , androidx.recyclerview.widget.RecyclerView attachmentsList
        , View separator
        , android.widget.LinearLayout actionsLayout
        , TextView submitLabel
    ) {
        // The local field count is passed to ViewDataBinding; the shown implementation passes 1,
        // for the loading LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.postInput = postInput;
        this.postTitle = postTitle;
        this.profileImage = profileImage;
        this.attachmentsList = attachmentsList;
        this.separator = separator;
        this.actionsLayout = actionsLayout;
        this.submitLabel = submitLabel;
    }

    /**
     * The shown implementation stores the member, sets dirty bit 0x2 and requests a rebind, which
     * reloads profileImage.
     */
    public abstract void setMember(Member member);

    @Nullable
    public Member getMember() {
        return mMember;
    }

    /**
     * The shown implementation stores the view model, sets dirty bit 0x4 and re-registers its
     * loading LiveData on the next rebind.
     */
    public abstract void setPostViewModel(CreatePostViewModel postViewModel);

    @Nullable
    public CreatePostViewModel getPostViewModel() {
        return mPostViewModel;
    }
}
