// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** Draws the editor's frames around views, with a caption. */
class EditorCanvas extends View {
  private static class Frame {
    final Rect bounds;
    final String name;
    final boolean active;

    Frame(Rect bounds, String name, boolean active) {
      this.bounds = bounds;
      this.name = name;
      this.active = active;
    }
  }

  private final List<Frame> frames = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float density;
  private String text;
  private int color = 0xFF2196F3;
  private boolean isPlaceholder;

  EditorCanvas(Context context) {
    super(context);
    density = context.getResources().getDisplayMetrics().density;
    paint.setTextSize(12 * density);
  }

  void clear() {
    frames.clear();
    invalidate();
  }

  void addFrame(Rect bounds, String name, int virtualId, boolean active) {
    frames.add(new Frame(new Rect(bounds), name, active));
    invalidate();
  }

  void prepare(String text, int color, boolean isPlaceholder) {
    this.text = text;
    this.color = color;
    this.isPlaceholder = isPlaceholder;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    paint.setColor(color);
    for (Frame frame : frames) {
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth((frame.active ? 3 : 1) * density);
      canvas.drawRect(frame.bounds, paint);
      if (frame.name != null) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(frame.name, frame.bounds.left, frame.bounds.top - 2 * density, paint);
      }
    }
    if (text != null) {
      paint.setStyle(Paint.Style.FILL);
      if (isPlaceholder) paint.setAlpha(128);
      canvas.drawText(text, 8 * density, getHeight() - 8 * density, paint);
    }
  }
}
