/*
 * Binds the image preview overlay to a post and a click handler. Setting the handler or the post
 * flags a bit and requests a rebind. executeBindings then sets the author's full name on nameText
 * and, on a full refresh only, attaches four click listeners. Each listener carries a source id
 * and routes back through _internalCallbackOnClick, which reads the current handler and post at
 * click time, so later setHandler or setPost calls take effect without rewiring. The bits are 0x1
 * for the handler, 0x4 for the post and 0x8 for a full refresh.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.feed.model.Post;
import com.sylelor.team.models.Member;
import com.sylelor.team.preview.PostImagePreviewBindingHandler;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewPostImagePreviewOverlayBindingImpl extends ViewPostImagePreviewOverlayBinding implements com.sylelor.team.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found by id rather than by binding tag: the date text, menu button,
        // avatar image and divider, in slots 5 to 8.
        sViewsWithIds.put(2131364255, 5);
        sViewsWithIds.put(2131363873, 6);
        sViewsWithIds.put(2131364421, 7);
        sViewsWithIds.put(2131363763, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;

    public ViewPostImagePreviewOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots hold the root, close button, name, subtitle and header in slots 0 to 4, plus
        // the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPostImagePreviewOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerLayout.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The source id ties each listener to a case in _internalCallbackOnClick: 4 for the
        // header, 2 for the name, 3 for the subtitle and 1 for close. The numbers in the field
        // names differ from these ids, so follow the ids when changing what a view does.
        mCallback9 = new com.sylelor.team.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.sylelor.team.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.sylelor.team.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.sylelor.team.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, which falls in both the 0xe and 0x8 masks, so a full refresh
                // sets the name and attaches all listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((PostImagePreviewBindingHandler) variable);
        }
        else if (BR.post == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(PostImagePreviewBindingHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so setting the handler alone changes no
            // view. Clicks still reach the new handler, because the listeners read mHandler when
            // they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setPost(Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode displayMode = mDisplayMode;
        Post post = mPost;
        Member user = null;
        java.lang.String userFullname = null;

        // Any post change or full refresh recomputes the name. A null post, or a post with no
        // user, leaves userFullname null, and that null is what setText receives.
        if ((dirtyFlags & 0xeL) != 0) {

                if (post != null) {
                    user = post.getUser();
                }


                if (user != null) {
                    userFullname = user.getFullName(displayMode);
                }
        }
        // Listeners are attached once per full refresh. They hold no post or handler themselves,
        // so they need no update when those change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback11);
            this.headerLayout.setOnClickListener(mCallback9);
            this.nameText.setOnClickListener(mCallback12);
            this.subtitleText.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userFullname);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Header click shows the post image with true as the second argument, but only when
            // both the post and the handler are set.
            case 4: {
                PostImagePreviewBindingHandler handler = mHandler;
                Post post = mPost;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // post != null
                boolean postJavaLangObjectNull = false;



                postJavaLangObjectNull = (post) != (null);
                if (postJavaLangObjectNull) {

                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {

                        handler.showPostImage(post.getId(), true);
                    }
                }
            }
            break;
            // Name click needs the post, the handler and the post's user, and passes the user's id
            // to openPost.
            case 2: {
                PostImagePreviewBindingHandler handler = mHandler;
                Post post = mPost;
                // post.user
                Member postUser = null;
                // post != null
                boolean postJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // post.user != null
                boolean postUserJavaLangObjectNull = false;



                postJavaLangObjectNull = (post) != (null);
                if (postJavaLangObjectNull) {


                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {

                        postUser = post.getUser();

                        postUserJavaLangObjectNull = (postUser) != (null);
                        if (postUserJavaLangObjectNull) {

                            handler.openPost(postUser.getId());
                        }
                    }
                }
            }
            break;
            // Subtitle click works like the header case but passes false.
            case 3: {
                PostImagePreviewBindingHandler handler = mHandler;
                Post post = mPost;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // post != null
                boolean postJavaLangObjectNull = false;



                postJavaLangObjectNull = (post) != (null);
                if (postJavaLangObjectNull) {


                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {

                        handler.showPostImage(post.getId(), false);
                    }
                }
            }
            break;
            // Close click needs only the handler. A null handler makes every case here do nothing.
            case 1: {
                PostImagePreviewBindingHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.close();
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
