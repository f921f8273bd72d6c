/*
 * Holds the pieces of an alert-style dialog: the dialog, its window, layout resource ids resolved
 * from the theme, and view slots (title, message, buttons, scroll view, list) that stay null until
 * other code assigns them. The constructor reads the AlertDialog style attributes once and stores
 * only some of them in final fields. resolveContainer chooses between a preferred container and a
 * fallback. It inflates a ViewStub when one is chosen, and it detaches the fallback from its
 * parent when the preferred view wins.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class DialogController {
    public CharSequence title;
    public final Context context;
    public final BaseDialog dialog;
    public final Window window;
    public final int layoutResId;
    public final int listLayoutResId;
    public final int singleChoiceItemLayoutResId;
    public final int listItemLayoutResId;
    public final boolean showTitle;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View customPanel;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public NestedScrollView scrollView;
    /**
     * -1 means no list item is checked, because valid adapter positions start at 0.
     */
    public int checkedItem = -1;
    public AlertController$RecycleListView listView;
    public ListAdapter adapter;

    public final aa.c_2 dialogRef;
    public final com.google.android.material.datepicker.n_2 buttonHandler = new com.google.android.material.datepicker.n_2(this, 1);

    public DialogController(Context context, BaseDialog dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        // The handler reaches the dialog only through a WeakReference, so holding the handler does
        // not by itself keep the dialog reachable.
        aa.c_2 dialogHandler = new aa.c_2();
        dialogHandler.b = new WeakReference(dialog);
        this.dialogRef = dialogHandler;

        // Passing a null AttributeSet means every value comes from the theme's alertDialogStyle.
        // Any attribute the style does not set falls back to the default given here: 0 for
        // resource ids and true for showTitle.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, h.j.AlertDialog, h.a.alertDialogStyle, 0);
        this.layoutResId = obtainStyledAttributes.getResourceId(h.j.AlertDialog_android_layout, 0);
        obtainStyledAttributes.getResourceId(h.j.AlertDialog_buttonPanelSideLayout, 0);
        this.listLayoutResId = obtainStyledAttributes.getResourceId(h.j.AlertDialog_listLayout, 0);
        obtainStyledAttributes.getResourceId(h.j.AlertDialog_multiChoiceItemLayout, 0);
        this.singleChoiceItemLayoutResId = obtainStyledAttributes.getResourceId(h.j.AlertDialog_singleChoiceItemLayout, 0);
        this.listItemLayoutResId = obtainStyledAttributes.getResourceId(h.j.AlertDialog_listItemLayout, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(h.j.AlertDialog_showTitle, true);
        obtainStyledAttributes.getDimensionPixelSize(h.j.AlertDialog_buttonIconDimen, 0);
        // The TypedArray must not be read after recycle(), so every attribute has to be read above
        // this line.
        obtainStyledAttributes.recycle();
        dialog.getDelegate().k(1);
    }

    /**
     * If view is null, returns view2, inflating it first when it is a ViewStub. Otherwise it
     * removes view2 from its parent ViewGroup and returns view, inflated if it is a stub. For
     * example, a custom layout plus a default stub yields the custom layout and removes the stub.
     * Null for both returns null.
     */
    public static ViewGroup resolveContainer(View view, View view2) {
        if (view == null) {
            if (view2 instanceof ViewStub) {
                view2 = ((ViewStub) view2).inflate();
            }
            return (ViewGroup)view2;
        }
        // Detaching the fallback means only the chosen container stays in the hierarchy.
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        if (view instanceof ViewStub) {
            view = ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;
    }
}
