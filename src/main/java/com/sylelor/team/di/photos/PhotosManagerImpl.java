/*
 * Loads images through Glide into ImageViews and menu items, from URLs, local files, and member or
 * user profile data. buildOptions and buildRoundedTransformation turn the crop, blur and
 * corner-radius arguments into Glide transformations for the URL and file loaders. For member and
 * user photos, a failed load adds the id to failedImageIds, which is shared across calls, so later
 * calls skip the network and draw initials from InitialsManager instead. For members, which
 * first-name form the initials use follows the selected brand's display mode. The constructor
 * raises Glide's memory category for the whole app.
 */
package com.sylelor.team.di.photos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.sylelor.team.R;
import com.sylelor.team.data.MediaConfigs;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.models.Member;
import com.sylelor.team.models.User;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dagger.hilt.android.qualifiers.ApplicationContext;
import jp.wasabeef.glide.transformations.BlurTransformation;
import javax.inject.Inject;

public class PhotosManagerImpl implements PhotosManager {

    // Ids whose profile image failed to load; initials are shown for them instead
    Set failedImageIds;

    /**
     * Builds the bitmap of initials that replaces a profile photo that failed to load.
     */
    final InitialsManager initialsManager;

    /**
     * Supplies the selected brand, whose name display mode decides which first-name form member
     * initials use.
     */
    private final BrandsManager brandsManager;

    /**
     * Hilt injects the application context here, so Glide requests made with it follow the
     * application lifecycle rather than an activity's.
     */
    private Context context;

    @Inject
    public PhotosManagerImpl(@ApplicationContext Context context, InitialsManager initialsManager, BrandsManager brandsManager) {
        this.context = context;
        this.initialsManager = initialsManager;
        this.brandsManager = brandsManager;

        // Ids are only ever added and never removed, so an id stays failed for this instance's
        // lifetime; only loadUserPhoto with refresh retries one.
        failedImageIds = new HashSet();

        // Glide.get returns the process-wide Glide instance, so the HIGH memory category applies
        // to every Glide load in the app.
        Glide.get(context).setMemoryCategory(MemoryCategory.HIGH);
    }

    /**
     * With crop and no blur the result is the circle-crop options; with blur, transform replaces
     * any earlier transformation, so CircleCrop is listed again after the blur (radius 5, sampling
     * 10) to keep both.
     */
    private RequestOptions buildOptions(boolean crop, boolean blur) {
        RequestOptions options = crop
                ? RequestOptions.circleCropTransform()
                : new RequestOptions();

        // The null case is never used, because blurTransformation is read only on the blur branch
        // below.
        BlurTransformation blurTransformation = blur
                ? new BlurTransformation(5, 10)
                : null;

        return blur
                ? (crop ? options.transform(blurTransformation, new CircleCrop()) : options.transform(blurTransformation))
                : options;
    }

    /**
     * Centre crop and rounded corners, keeping any blur and circle crop that were asked for.
     */
    private MultiTransformation<Bitmap> buildRoundedTransformation(int cornerRadius, boolean crop, boolean blur) {
        // MultiTransformation applies the list in order: centre crop fills the frame first and
        // circle crop runs last, so crop=true, blur=false, radius 8 gives CenterCrop,
        // RoundedCorners(8), CircleCrop.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        transformations.add(new CenterCrop());
        if (blur) {
            transformations.add(new BlurTransformation(5, 10));
        }
        transformations.add(new RoundedCorners(cornerRadius));
        if (crop) {
            transformations.add(new CircleCrop());
        }
        return new MultiTransformation<>(transformations);
    }

    /**
     * Falls back to FIRST_NAME_LAST_NAME when no brand is selected; getSelectedBrand is called
     * twice, once for the check and once for the value.
     */
    @SuppressWarnings("ConstantConditions")
    final EmployeeSideNameDisplayMode getNameDisplayMode() {
        return brandsManager.getSelectedBrand() == null
                ? EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME
                : brandsManager.getSelectedBrand().getEmployeeSideNameDisplayMode();
    }

    /**
     * The output is always a square of twice the default avatar dimension, whatever the input
     * size; for example a 40px dimension gives an 80 by 80 bitmap with the source scaled to fill
     * it.
     */
    private BitmapDrawable createRoundedDrawable(Bitmap bitmap, int cornerRadius) {
        int sidePx = context.getResources().getDimensionPixelSize(R.dimen.user_avatar_size_default) * 2;
        Bitmap sizedBitmap = Bitmap.createBitmap(sidePx, sidePx, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(sizedBitmap);
        Paint mPaint = new Paint();
        Rect rect = new Rect(0, 0, sidePx, sidePx);
        RectF rectF = new RectF(rect);
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setDither(true);
        // The rounded mask must be drawn before the transfer mode is set; SRC_IN then keeps bitmap
        // pixels only where the mask is opaque, which clips the corners.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mPaint);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rect, mPaint);

        return new BitmapDrawable(context.getResources(), sizedBitmap);
    }

    @Override
    public void loadFile(File file, ImageView imageView, int placeholderDrawable, int cornerRadius) {
        // Same path as loadFileWithOptions with neither circle crop nor blur.
        loadFileWithOptions(file, imageView, placeholderDrawable, cornerRadius, false, false);
    }

    @Override
    public void loadUrl(String url, ImageView imageView, int drawableRes) {
        // Uses the same drawable as both placeholder and error image, with no transformation.
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(RequestOptions.placeholderOf(drawableRes)
                        .error(drawableRes))
                .into(imageView);
    }

    @Override
    public void loadUrlWithOptions(String url, ImageView imageView, int placeholderDrawable, int cornerRadius, boolean crop, boolean blur) {
        // A non-empty URL is wrapped in NoQueryGlideUrl; a null or empty one is passed to Glide as
        // is.
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(!TextUtils.isEmpty(url) ? new NoQueryGlideUrl(url) : url)
                .apply(buildOptions(crop, blur))
                .apply(new RequestOptions().placeholder(placeholderDrawable))
                .apply(new RequestOptions().placeholder(placeholderDrawable));

        // A positive radius replaces the transformation from buildOptions, which is why
        // buildRoundedTransformation re-adds blur and circle crop; zero or a negative radius keeps
        // buildOptions' result.
        if (cornerRadius > 0) {
            builder = builder.transform(buildRoundedTransformation(cornerRadius, crop, blur));
        }

        builder
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning true marks the failure as handled, so Glide does not call the
                        // target's failure handling and the placeholder stays.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning true stops Glide from passing the resource to the target, so
                        // the drawable reaches the view only through this call.
                        imageView.setImageDrawable(resource);
                        return true;
                    }
                })
                .into(imageView);
    }

    @Override
    public void loadUrlResized(String url, ImageView imageView, int placeholderDrawable, int cornerRadius) {
        // No override size is set here; the size comes from Glide's view target, as in
        // loadUrlWithOptions.
        loadUrlWithOptions(url, imageView, placeholderDrawable, cornerRadius, false, false);
    }

    @Override
    public void loadUrlPlaceholder(String url, ImageView imageView, int drawableRes) {
        // drawableRes serves as both placeholder and error image, and the circle crop applies only
        // to the loaded image.
        Glide.with(context.getApplicationContext())
                .load(!TextUtils.isEmpty(url) ? new NoQueryGlideUrl(url) : url)
                .apply(RequestOptions.placeholderOf(drawableRes)
                        .error(drawableRes))
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);

    }

    @Override
    public void loadMemberPhoto(Member member, ImageView imageView, int textSize, int widthPx, int heightPx) {
        // A member without an id cannot be tracked in failedImageIds, so the view is left
        // unchanged.
        if (member == null || member.getId() == null) {
            return;
        }
        // Members already known to have failed skip the network and go straight to initials.
        if (!failedImageIds.contains(member.getId())) {
            // The template's [USER_ID] and [UUID] tokens are replaced only when the UUID is
            // present; otherwise a profile image, if any, gives a cloudfront URL; with neither,
            // the template is loaded unchanged.
            String url = MediaConfigs.userProfileMediumAlt;
            if (member.getProfileImageUUID() != null)
                url = url.replace("[USER_ID]", member.getId() + "").replace("[UUID]", member.getProfileImageUUID() + "");
            else if (member.getProfileImage() != null) {
                // Path and UUID are joined with no separator, so path "a/" and UUID "b" give
                // cloudfront + "/a/b" + squareLargeSuffix.
                url = String.format("%s/%s%s%s", MediaConfigs.communicationMediaCloudfront, member.getProfileImage().getPath(), member.getProfileImage().getUuid(), MediaConfigs.squareLargeSuffix);
            }
            Glide.with(context.getApplicationContext())
                    .load(url)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                            try {
                                // The id is recorded before the names are read, so a member with a
                                // missing name is still not fetched again.
                                failedImageIds.add(member.getId());
                                // Takes the first letter of each name in upper case, so "ada" and
                                // "lovelace" give "AL"; a null or empty name throws and falls into
                                // the catch below.
                                String lettersForName = member.getFirstName(getNameDisplayMode()).substring(0, 1).toUpperCase()
                                        + member.getLastName().substring(0, 1).toUpperCase();
                                imageView.setImageBitmap(initialsManager.getInitialsBitmap(lettersForName, textSize, widthPx, heightPx));
                                return true;
                            } catch (Exception ignored) {
                                // Returning false passes the failure on to the target, since no
                                // initials could be drawn.
                                return false;
                            }
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            // Returning false lets Glide set the drawable on the view with the
                            // cross-fade.
                            return false;
                        }
                    })
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView);
        } else {
            // Both names must be non-empty before their first letters are taken.
            if (!TextUtils.isEmpty(member.getFirstName(getNameDisplayMode())) && !TextUtils.isEmpty(member.getLastName())) {
                String lettersForName = member.getFirstName(getNameDisplayMode()).substring(0, 1).toUpperCase()
                        + member.getLastName().substring(0, 1).toUpperCase();
                imageView.setImageBitmap(initialsManager.getInitialsBitmap(lettersForName, textSize, widthPx, heightPx));
            }
        }
    }

    @Override
    public void loadMenuIcon(String url, MenuItem item) {
        // Glide already rounds the bitmap with radius 16; createRoundedDrawable then redraws it at
        // a fixed square size with the same radius before it becomes the icon.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.ic_user)
                .transform(new CenterCrop(), new RoundedCorners(16))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The load still runs when item is null; only the icon update is skipped.
                        if (item == null)
                            return;
                        BitmapDrawable d = createRoundedDrawable(resource, 16);
                        // Icon tint setters exist only from API 26; clearing them keeps the menu's
                        // tint from recolouring the photo.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            item.setIconTintList(null);
                            item.setIconTintMode(null);
                        }
                        item.setIcon(d);
                    }

                    // When Glide clears the target the bitmap must no longer be shown, so the icon
                    // falls back to the placeholder drawable.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        if (item == null)
                            return;
                        item.setIcon(placeholder);
                    }

                    // On failure the item keeps whatever icon it already had.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                    }
                });
    }

    @Override
    public void loadUserPhoto(User user, ImageView imageView, int textSize, int widthPx, int heightPx, boolean refresh) {
        if (user == null) {
            return;
        }
        if (refresh || !failedImageIds.contains(user.getId())) {
            // The id and UUID are joined by string concatenation, so a null UUID is inserted as
            // the text "null"; unlike the member paths, no cross-fade is set.
            String url = MediaConfigs.userProfileMediumAlt
                    .replace("[USER_ID]", "" + user.getId())
                    .replace("[UUID]", "" + user.getProfileImageUUID());
            Glide.with(context.getApplicationContext())
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                            // A null or empty name leaves the failure to Glide's normal handling,
                            // as in the member paths.
                            failedImageIds.add(user.getId());
                            if (TextUtils.isEmpty(user.getFirstName()) || TextUtils.isEmpty(user.getLastName())) {
                                return false;
                            }
                            String lettersForName = user.getFirstName().substring(0, 1).toUpperCase()
                                    + user.getLastName().substring(0, 1).toUpperCase();
                            imageView.setImageBitmap(initialsManager.getInitialsBitmap(lettersForName, textSize, widthPx, heightPx));
                            // Returning true keeps Glide's failure handling from replacing the
                            // initials just set.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            return false;
                        }
                    })
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView);
        } else if (!TextUtils.isEmpty(user.getFirstName()) && !TextUtils.isEmpty(user.getLastName())) {
            // Known failure without refresh: initials are drawn with no network request, and the
            // view is left as it is when either name is empty.
            String lettersForName = user.getFirstName().substring(0, 1).toUpperCase()
                    + user.getLastName().substring(0, 1).toUpperCase();
            imageView.setImageBitmap(initialsManager.getInitialsBitmap(lettersForName, textSize, widthPx, heightPx));
        }
    }

    /**
     * Same flow as loadMemberPhoto, but the URL starts from the bare cloudfront base and ignores
     * the profile image UUID field; the profile image is used only when both its path and UUID are
     * non-null.
     */
    @Override
    public void loadMemberAvatar(Member member, ImageView imageView, int textSize, int widthPx, int heightPx) {
        if (member == null || member.getId() == null) {
            return;
        }
        if (!failedImageIds.contains(member.getId())) {
            String url = MediaConfigs.communicationMediaCloudfront;
            if (member.getProfileImage() != null && member.getProfileImage().getPath() != null && member.getProfileImage().getUuid() != null) {
                url = String.format("%s/%s%s%s", MediaConfigs.communicationMediaCloudfront, member.getProfileImage().getPath(), member.getProfileImage().getUuid(), MediaConfigs.squareLargeSuffix);
            }
            Glide.with(context.getApplicationContext())
                    .load(url)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                            try {
                                failedImageIds.add(member.getId());
                                String lettersForName = member.getFirstName(getNameDisplayMode()).substring(0, 1).toUpperCase()
                                        + member.getLastName().substring(0, 1).toUpperCase();
                                imageView.setImageBitmap(initialsManager.getInitialsBitmap(lettersForName, textSize, widthPx, heightPx));
                                return true;
                            } catch (Exception ignored) {
                                return false;
                            }
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            return false;
                        }
                    })
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView);
        } else {
            if (!TextUtils.isEmpty(member.getFirstName(getNameDisplayMode())) && !TextUtils.isEmpty(member.getLastName())) {
                String lettersForName = member.getFirstName(getNameDisplayMode()).substring(0, 1).toUpperCase()
                        + member.getLastName().substring(0, 1).toUpperCase();
                imageView.setImageBitmap(initialsManager.getInitialsBitmap(lettersForName, textSize, widthPx, heightPx));
            }
        }
    }

    /**
     * Follows the same steps as loadUrlWithOptions, but loads the File directly with no URL
     * wrapping.
     */
    public void loadFileWithOptions(File file, ImageView imageView, int placeholderDrawable, int cornerRadius, boolean crop, boolean blur) {
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(file)
                .apply(buildOptions(crop, blur))
                .apply(new RequestOptions().placeholder(placeholderDrawable))
                .apply(new RequestOptions().placeholder(placeholderDrawable));

        // A positive radius replaces the buildOptions transformation with one that keeps crop and
        // blur.
        if (cornerRadius > 0) {
            builder = builder.transform(buildRoundedTransformation(cornerRadius, crop, blur));
        }

        builder
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Handled failure: Glide does not call the target, so the placeholder
                        // remains.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The drawable is set here because returning true keeps Glide from
                        // delivering it to the target.
                        imageView.setImageDrawable(resource);
                        return true;
                    }
                })
                .into(imageView);
    }
}
