// Stand-in for stfalcon imageviewer (not served here): a full-screen dialog paging through images, made of plain Android views.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.listeners.OnDismissListener;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public class StfalconImageViewer<T> {
    private final Dialog dialog;
    private final ViewPager pager;

    private StfalconImageViewer(Builder<T> builder) {
        Context context = builder.context;
        dialog = new Dialog(context, builder.hiddenStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        pager.setPageMargin(builder.imageMarginPixels);
        pager.setAdapter(new ImagesAdapter<>(builder, dialog));
        pager.setCurrentItem(builder.startPosition, false);
        root.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (builder.overlayView != null) {
            if (builder.overlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.overlayView.getParent()).removeView(builder.overlayView);
            }
            root.addView(builder.overlayView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setContentView(root);
        // The source image is hidden while the viewer stands in its place.
        if (builder.transitionView != null) {
            // Unlike the stfalcon library, which animates the viewer opening out of this image
            // view, this stub only hides the view, and the dismiss listener below shows it again.
            builder.transitionView.setVisibility(View.INVISIBLE);
        }
        dialog.setOnDismissListener(d -> {
            if (builder.transitionView != null) {
                builder.transitionView.setVisibility(View.VISIBLE);
            }
            if (builder.onDismissListener != null) {
                builder.onDismissListener.onDismiss();
            }
        });
    }

    /**
     * In this stub close only dismisses the dialog, the same as dismiss; in the stfalcon library
     * close animates the image back before closing and dismiss closes at once.
     */
    public void close() {
        dialog.dismiss();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public int currentPosition() {
        return pager.getCurrentItem();
    }

    public static class Builder<T> {
        final Context context;
        final List<T> images;
        final ImageLoader<T> imageLoader;
        int startPosition;
        boolean hiddenStatusBar = true;
        int imageMarginPixels;
        ImageView transitionView;
        boolean zoomingAllowed = true;
        boolean swipeToDismissAllowed = true;
        View overlayView;
        OnDismissListener onDismissListener;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean value) {
            hiddenStatusBar = value;
            return this;
        }

        public Builder<T> withImagesMargin(int dimen) {
            imageMarginPixels = Math.round(context.getResources().getDimension(dimen));
            return this;
        }

        public Builder<T> withTransitionFrom(ImageView imageView) {
            transitionView = imageView;
            return this;
        }

        public Builder<T> allowZooming(boolean value) {
            zoomingAllowed = value;
            return this;
        }

        public Builder<T> allowSwipeToDismiss(boolean value) {
            swipeToDismissAllowed = value;
            return this;
        }

        public Builder<T> withOverlayView(View view) {
            overlayView = view;
            return this;
        }

        public Builder<T> withDismissListener(OnDismissListener listener) {
            onDismissListener = listener;
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.dialog.show();
            return viewer;
        }
    }

    /** One ImageView per image; pinch zooms it (1x to 4x), a vertical fling closes the viewer. */
    private static class ImagesAdapter<T> extends PagerAdapter {
        private final Builder<T> builder;
        private final Dialog dialog;

        ImagesAdapter(Builder<T> builder, Dialog dialog) {
            this.builder = builder;
            this.dialog = dialog;
        }

        @Override
        public int getCount() {
            return builder.images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ScaleGestureDetector scale = new ScaleGestureDetector(context,
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            // In this stub a pinch only scales the view about its centre, from 1x
                            // to 4x, with no panning and no double-tap zoom.
                            float factor = Math.max(1f, Math.min(4f, imageView.getScaleX() * detector.getScaleFactor()));
                            imageView.setScaleX(factor);
                            imageView.setScaleY(factor);
                            return true;
                        }
                    });
            GestureDetector fling = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // The library's swipe-to-dismiss drags the image with the finger; here only a
                    // fast fling closes the viewer, at once, and only when it is at least twice as
                    // fast vertically as sideways and the image is not zoomed.
                    if (imageView.getScaleX() == 1f && Math.abs(velocityY) > Math.abs(velocityX) * 2) {
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            imageView.setOnTouchListener((v, event) -> {
                if (builder.zoomingAllowed) {
                    scale.onTouchEvent(event);
                }
                if (builder.swipeToDismissAllowed) {
                    fling.onTouchEvent(event);
                }
                return true;
            });
            builder.imageLoader.loadImage(imageView, builder.images.get(position));
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
