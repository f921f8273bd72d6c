/*
 * Fills an Outline from the view captured at construction, not the view passed to getOutline. That
 * view is either a shape-clipping layout, whose clip path becomes the outline, or a Chip, whose
 * chip drawable supplies it.
 */
package quarefen;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import chipshape.ChipShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final View view;

    // kind 0 outlines a ClipShapeLayout, any other kind outlines a Chip
    public ShapeOutlineProvider(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                ClipShapeLayout clipShapeLayout = (ClipShapeLayout) this.view;
                // With no path holder, or in edit mode, the outline is left untouched.
                if (clipShapeLayout.pathHolder != null && !clipShapeLayout.isInEditMode()) {
                    Path path = (Path) clipShapeLayout.pathHolder.path;
                    if (path != null) {
                        try {
                            // setConvexPath can reject a path; the exception is printed and the
                            // outline stays as it was.
                            outline.setConvexPath(path);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // The Chip's own drawable defines the outline when present.
                ChipShapeDrawable drawable = ((Chip) this.view).chipDrawable;
                if (drawable != null) {
                    drawable.getOutline(outline);
                    return;
                } else {
                    // With no chip drawable, an alpha of 0 makes the outline fully transparent, so
                    // no shadow is drawn.
                    outline.setAlpha(0.0f);
                    return;
                }
        }
    }
}
