/*
 * FrameLayout base that masks its children to a shape. updateClip runs when the layout bounds
 * change, a path creator is set or a drawable is set. In dispatchDraw, while dirty is set, the
 * shape path is rebuilt from the holder's creator with rounded corners clamped to the canvas size,
 * and a mask bitmap is drawn when a clip drawable exists or in edit mode. The mask is then drawn
 * over the already drawn children through a Porter-Duff paint. Up to API 27 this keeps only the
 * shape; later versions erase the area outside it.
 */
package quarefen;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import java.util.WeakHashMap;

import clippath.ClipPathSource;

import clipping.ClipPathHolder;

import roundclip.RoundRectPathCreator;

import viewsupport.ViewElevation;
import viewsupport.ViewRegistry;

import drawables.ComposeUtils;

public abstract class ClipShapeLayout extends FrameLayout {
    /**
     * Optional drawable used as the mask; while it is set, masking goes through clipBitmap instead
     * of the paths.
     */
    public Drawable clipDrawable;
    /**
     * Starts true and is cleared by dispatchDraw after a rebuild, so later draws only reapply the
     * mask.
     */
    public boolean dirty;
    /**
     * Starts as the full view rectangle; above API 27 the shape is subtracted, leaving the area
     * outside the shape.
     */
    public final Path outlinePath;
    /**
     * Bundles the shape path, its creator and a paint. ShapeOutlineProvider reads the same path
     * for the view outline.
     */
    public final ClipPathHolder pathHolder;
    /**
     * Flag 1 is anti-aliasing. This paint carries the transfer mode that applies the mask.
     */
    public final Paint paint = new Paint(1);
    /**
     * Copy of the holder's path that is drawn as the mask on older API levels.
     */
    public final Path clipPath = new Path();
    /**
     * ARGB mask matching the canvas size, recreated on each rebuild while a drawable is set or in
     * edit mode.
     */
    public Bitmap clipBitmap;

    public ClipShapeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Prepared for the branch above API 27, where the outside area is erased.
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        this.clipDrawable = null;
        int holderKind = 16;
        this.pathHolder = new ClipPathHolder(holderKind);
        this.dirty = true;
        this.outlinePath = new Path();
        this.paint.setAntiAlias(true);
        setDrawingCacheEnabled(true);
        // ViewGroups skip their own draw by default; clearing the flag keeps this view drawing.
        setWillNotDraw(false);
        this.paint.setColor(-16776961);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(1.0f);
        // Up to API 27 the clip is drawn with DST_IN, later the inverse is cut out with DST_OUT
        if (Build.VERSION.SDK_INT <= 27) {
            this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // Layer type 1 is a software layer. It is given the DST_IN paint here, while the newer
            // branch uses no layer paint.
            setLayerType(1, this.paint);
        } else {
            this.paint.setXfermode(porterDuffXfermode);
            setLayerType(1, null);
        }
        // Attributes are read only when the view is inflated with an attribute set, and the
        // TypedArray is recycled once read.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.ShapeOfView);
            if (obtainStyledAttributes.hasValue(Styleables.ShapeOfView_shape_clip_drawable)) {
                int clipDrawableAttr = Styleables.ShapeOfView_shape_clip_drawable;
                int resourceId = obtainStyledAttributes.getResourceId(clipDrawableAttr, -1);
                // -1 is the fallback for a missing resource, so no drawable is set in that case.
                if (-1 != resourceId) {
                    setDrawable(resourceId);
                }
            }
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Scales by the display density, so 8 dp on a density of 2.0 gives 16 px.
     */
    public final float dpToPx(float dp) {
        return getContext().getResources().getDisplayMetrics().density * dp;
    }

    /**
     * Inverse of dpToPx: 16 px on a density of 2.0 gives 8 dp.
     */
    public final float pxToDp(float px) {
        return px / getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * Called after a layout change, a new path creator or a new drawable, so subclasses can
     * refresh their shape.
     */
    public abstract void updateClip();

    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the mask drawn afterwards applies to their pixels.
        super.dispatchDraw(canvas);
        // Rebuild the clip path and mask bitmap only when the shape changed
        if (this.dirty) {
            // The path and bitmap use the canvas size, while the outline rectangle uses the view's
            // own size.
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            this.outlinePath.reset();
            this.outlinePath.addRect(0.0f, 0.0f, getWidth() * 1.0f, getHeight() * 1.0f, Path.Direction.CW);
            ClipPathHolder holder = this.pathHolder;
            if (holder != null) {
                Path path = (Path) holder.path;
                // A zero-width or zero-height canvas skips the rebuild, yet dirty is still cleared
                // further down.
                if (width > 0 && height > 0) {
                    path.reset();
                    ClipPathSource creator = (ClipPathSource) holder.creator;
                    Path createdPath;
                    if (creator != null) {
                        // The creator is taken to be a RoundRectPathCreator whose target is a
                        // RoundRectView, whose rectangle and corner values are read here.
                        RoundRectView roundRectView = (RoundRectView) ((RoundRectPathCreator) creator).target;
                        RectF rect = roundRectView.u;
                        float w = width;
                        float h = height;
                        rect.set(0.0f, 0.0f, w, h);
                        // Each corner value is clamped to the shorter side, so on a 200 by 100
                        // canvas a corner of 150 becomes 100.
                        createdPath = RoundRectView.d(rect, Math.min(roundRectView.y, Math.min(w, h)), Math.min(roundRectView.z, Math.min(w, h)),
                                Math.min(roundRectView.A, Math.min(w, h)), Math.min(roundRectView.B, Math.min(w, h)));
                    } else {
                        createdPath = null;
                    }
                    // Without a creator, or when it yields null, the holder's path stays empty
                    // after the reset.
                    if (createdPath != null) {
                        path.set(createdPath);
                    }
                    this.clipPath.reset();
                    this.clipPath.set(path);
                    if (isInEditMode() || this.clipDrawable != null) {
                        Bitmap bitmap = this.clipBitmap;
                        if (bitmap != null) {
                            // The previous mask is recycled before it is replaced so its pixel
                            // memory is released.
                            bitmap.recycle();
                        }
                        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        this.clipBitmap = createBitmap;
                        Canvas canvas2 = new Canvas(createBitmap);
                        Drawable drawable = this.clipDrawable;
                        if (drawable != null) {
                            drawable.setBounds(0, 0, width, height);
                            this.clipDrawable.draw(canvas2);
                        } else {
                            // In edit mode with no drawable, the mask is the shape path painted
                            // with the holder's paint.
                            canvas2.drawPath(this.clipPath, (Paint) holder.paint);
                        }
                    }
                    if (Build.VERSION.SDK_INT > 27) {
                        // The rectangle minus the shape is the region that the DST_OUT paint
                        // erases.
                        this.outlinePath.op(this.clipPath, Path.Op.DIFFERENCE);
                    }
                    WeakHashMap viewMap = ViewRegistry.viewMap;
                    // The outline provider is reapplied only for views with positive elevation, so
                    // their shadow follows the new path. Any failure is printed instead of
                    // breaking the draw.
                    if (ViewElevation.get(this) > 0.0f) {
                        try {
                            setOutlineProvider(getOutlineProvider());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Schedules another pass, which now finds dirty cleared and only applies the mask.
            postInvalidate();
            this.dirty = false;
        }
        if (isInEditMode() || this.clipDrawable != null) {
            // DST_IN keeps the children only where the mask is opaque, and the paint keeps this
            // mode afterwards.
            this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(this.clipBitmap, 0.0f, 0.0f, this.paint);
        } else if (Build.VERSION.SDK_INT <= 27) {
            // Drawing the shape in DST_IN keeps only the pixels inside it.
            canvas.drawPath(this.clipPath, this.paint);
        } else {
            // Drawing the outside area in DST_OUT erases the children beyond the shape.
            canvas.drawPath(this.outlinePath, this.paint);
        }
        if (Build.VERSION.SDK_INT <= 27) {
            // Layer type 2 is a hardware layer, set after every draw on these older versions.
            setLayerType(2, null);
        }
    }

    @TargetApi(21)
    public ViewOutlineProvider getOutlineProvider() {
        return new ShapeOutlineProvider(this, 0);
    }

    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The clip is refreshed only when the bounds actually changed.
        if (changed) {
            updateClip();
        }
    }

    /**
     * Ignores every background drawable, so one cannot be set through this method.
     */
    public void setBackground(Drawable drawable) {
    }

    /**
     * Ignores background colors in the same way.
     */
    public void setBackgroundColor(int color) {
    }

    /**
     * Ignores background resources in the same way.
     */
    public void setBackgroundResource(int resId) {
    }

    public void setClipPathCreator(ClipPathSource creator) {
        // The new creator is stored before updateClip so the refresh can see it.
        this.pathHolder.creator = creator;
        updateClip();
    }

    public void setDrawable(int resId) {
        // Loads the resource and hands the result to the Drawable overload, which triggers
        // updateClip.
        setDrawable(ComposeUtils.loadDrawable(getContext(), resId));
    }

    public void setDrawable(Drawable drawable) {
        // A non-null drawable switches dispatchDraw to bitmap masking; null switches it back to
        // paths.
        this.clipDrawable = drawable;
        updateClip();
    }
}
