/*
 * Creates views by class name. The createX methods build fixed widget classes with their default
 * style attribute, and createView loads any View subclass reflectively and calls its (Context,
 * AttributeSet) constructor. Constructors found by reflection go into a static cache shared by
 * every instance. The per-instance args array holds the constructor arguments, so the caller must
 * fill it before calling createView.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;

import o.y0;

public class ViewInflater {
  /**
   * getConstructor looks for exactly this public signature. A class without it throws
   * NoSuchMethodException, which createView turns into null.
   */
  public static final Class<?>[] CONSTRUCTOR_SIGNATURE = new Class[] {
    Context.class,
    AttributeSet.class
  };

  public static final int[] ON_CLICK_ATTRS = new int[] {
    android.R.attr.onClick
  };

  public static final int[] ACCESSIBILITY_HEADING_ATTRS = new int[] {
    android.R.attr.accessibilityHeading
  };

  public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS = new int[] {
    android.R.attr.accessibilityPaneTitle
  };

  public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = new int[] {
    android.R.attr.screenReaderFocusable
  };

  public static final String[] CLASS_PREFIXES = {
    "android.widget.",
    "android.view.",
    "android.webkit."
  };

  /**
   * Static, so a constructor loaded once is reused by every ViewInflater for the same bare name.
   */
  public static final u.r0_2 CONSTRUCTOR_CACHE = new u.r0_2(0);

  /**
   * createView passes this array as the constructor arguments, so slot 0 must hold the Context and
   * slot 1 the AttributeSet. The same array is reused across calls.
   */
  public final Object[] args = new Object[2];

  public o.o_2 createAutoCompleteTextView(Context context, AttributeSet attributeSet) {
    return new o.o_2(context, attributeSet, h.a.autoCompleteTextViewStyle);
  }

  public o.p_2 createButton(Context context, AttributeSet attributeSet) {
    return new o.p_2(context, attributeSet, h.a.buttonStyle);
  }

  public o.q_2 createCheckBox(Context context, AttributeSet attributeSet) {
    return new o.q_2(context, attributeSet, h.a.checkboxStyle);
  }

  public o.b0_2 createRadioButton(Context context, AttributeSet attributeSet) {
    return new o.b0_2(context, attributeSet, h.a.radioButtonStyle);
  }

  /**
   * Unlike the other factories, no default style attribute is passed here.
   */
  public y0 createTextView(Context context, AttributeSet attributeSet) {
    return new y0(context, attributeSet);
  }

  /**
   * str is the bare class name and str2 an optional package prefix. For "Button" with prefix
   * "android.widget.", it loads android.widget.Button and caches its constructor under "Button",
   * and later calls skip the class lookup.
   */
  public final View createView(Context context, String str, String str2) {
    Constructor<? extends View> constructor = (Constructor<? extends View>) CONSTRUCTOR_CACHE.get(str);
    try {
      if (constructor == null) {
        ClassLoader classLoader = context.getClassLoader();
        // The cache is keyed by the bare name, the class is loaded with the prefix
        String className = str2 != null ? str2.concat(str) : str;
        // initialize=false defers static initialization until the constructor first runs.
        // asSubclass throws ClassCastException for a class that is not a View.
        constructor = Class.forName(className, false, classLoader).asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
        CONSTRUCTOR_CACHE.put(str, constructor);
      }
      constructor.setAccessible(true);
      return (View) constructor.newInstance(this.args);
    } catch (Exception unused) {
      return null;
    }
  }
}
