package com.sylelor.team.di.photos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.LruCache;

import androidx.core.content.ContextCompat;

import com.sylelor.team.R;
import dagger.hilt.android.qualifiers.ApplicationContext;
import javax.inject.Inject;

/**
 * The cache holds up to 500 bitmaps keyed by the initials text and the size resources, so a
 * request for the same initials with other sizes draws a new bitmap.
 */
public class InitialsManagerImpl extends LruCache<String, Bitmap> implements InitialsManager {

    private Context context;

    @Inject
    public InitialsManagerImpl(@ApplicationContext Context context) {
        super(500);

        this.context = context;
    }

    @Override
    public Bitmap getInitialsBitmap (String initials, int bitmapDimension, int textSize, int textColor) {

        // A cache hit returns early, skipping the drawing.
        String cacheKey = initials + "|" + bitmapDimension + "|" + textSize;
        Bitmap initialsBitmap = get(cacheKey);

        if (initialsBitmap != null) {
            return initialsBitmap;
        }

        initialsBitmap = drawInitials(initials, bitmapDimension, textSize, textColor);
        // The freshly drawn bitmap is cached so the next request for these initials and sizes
        // returns it without redrawing.
        put(cacheKey, initialsBitmap);

        return initialsBitmap;
    }

    private Bitmap drawInitials (String initials, int bitmapDimension, int textSize, int textColor) {

        // Converts the dimension resource to pixels; the bitmap is square with this side.
        int bDimensionPixelSize = context.getResources().getDimensionPixelSize(bitmapDimension);

        Bitmap initialsBitmap = Bitmap.createBitmap(bDimensionPixelSize, bDimensionPixelSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(initialsBitmap);

        //
        // Main circle
        //
        Paint foregroundPaint = new Paint();
        foregroundPaint.setAntiAlias(true);
        foregroundPaint.setColor(ContextCompat.getColor(context, R.color.colorReminder));

        RectF rect = new RectF();
        rect.set(0, 0, bDimensionPixelSize, bDimensionPixelSize);
        // Sweeping 360 degrees across the full bounds fills a complete circle as the background.
        canvas.drawArc(rect, 0, 360, true, foregroundPaint);

        //
        // Inner circle
        //
        Paint innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setColor(ContextCompat.getColor(context, R.color.colorReminder));

        rect = new RectF();
        // The inset oval is drawn in the same colour as the main circle, so it is not visible on
        // its own.
        rect.set(5, 5, bDimensionPixelSize - 3, bDimensionPixelSize - 5);
        canvas.drawArc(rect, 0, 360, true, innerPaint);

        //
        // Text
        //
        Paint txtPaint = new Paint();
        txtPaint.setAntiAlias(true);
        txtPaint.setTextSize(context.getResources().getDimensionPixelSize(textSize));
        txtPaint.setColor(ContextCompat.getColor(context, R.color.colorText));
        txtPaint.setTextAlign(Paint.Align.CENTER);

        int xPos = (canvas.getWidth() / 2);
        // Offsetting by half of descent plus ascent centres the glyphs vertically; for example,
        // ascent -30 and descent 8 on a 100px canvas give yPos 50 + 11 = 61.
        int yPos = (int) ((canvas.getHeight() / 2) - ((txtPaint.descent() + txtPaint.ascent()) / 2));

        // textColor is not applied; the text colour always comes from a colour resource.
        canvas.drawText(initials, xPos, yPos, txtPaint);

        return initialsBitmap;
    }
}
