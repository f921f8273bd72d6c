/*
 * Tracks window insets and IME inset animations for a WindowInsetsOwner. onApplyWindowInsets
 * stores the newest insets and always updates primaryState; secondaryState and the owner are
 * updated at once only while no animation is pending or running. During an animation the flags
 * deferring and animating hold those updates back, onProgress applies each frame directly, and
 * onPrepare or run later flushes the stored lastInsets. Every inset-returning callback hands back
 * CONSUMED when the owner consumes insets, otherwise the insets unchanged.
 */
package app.layout;

import android.os.Build;
import android.view.View;

import androidx.datastore.preferences.protobuf.InsetsAnimationCallback;

import app.firebase.internal.TaggedHolder;

import java.util.List;

import view.InsetsAnimation;
import view.InsetsStore;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsCallback extends InsetsAnimationCallback implements Runnable, OnApplyWindowInsetsListener,
      View.OnAttachStateChangeListener {
   public boolean deferring;
   public boolean animating;
   public WindowInsetsCompat lastInsets;
   public final WindowInsetsOwner owner;

   public WindowInsetsCallback(WindowInsetsOwner owner) {
      // The superclass gets 1 when the owner does not consume insets and 0 when it does.
      super(!owner.consumesInsets ? 1 : 0);
      this.owner = owner;
   }

   // Type mask 8 selects the IME insets.
   @Override
   public final void onPrepare(InsetsAnimation animation) {
      // Resets both flags before a new animation; if it has a positive duration and insets arrived
      // since the last flush, both states and the owner jump to those insets first, and lastInsets
      // is cleared in every case.
      this.deferring = false;
      this.animating = false;
      WindowInsetsCompat insets = this.lastInsets;
      if (animation.impl.getDurationMillis() > 0L && insets != null) {
         InsetsStore store = insets.store;
         WindowInsetsOwner owner = this.owner;
         owner.secondaryState.setValues(WeightedRowLayout.toPaddingValues(store.insetsAt(8)));
         owner.primaryState.setValues(WeightedRowLayout.toPaddingValues(store.insetsAt(8)));
         WindowInsetsOwner.applyInsets(owner, insets);
      }

      this.lastInsets = null;
   }

   @Override
   public final void onAnimationStarting() {
      // Until onStart clears deferring, incoming insets are only stored; animating stays true
      // until onPrepare or run resets it, so updates in between change primaryState alone.
      this.deferring = true;
      this.animating = true;
   }

   @Override
   public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
      WindowInsetsOwner owner = this.owner;
      // Each frame applies the interpolated insets to the owner directly, leaving secondaryState
      // as it was.
      WindowInsetsOwner.applyInsets(owner, insets);
      return owner.consumesInsets ? WindowInsetsCompat.CONSUMED : insets;
   }

   @Override
   public final TaggedHolder onStart(InsetsAnimation animation, TaggedHolder bounds) {
      this.deferring = false;
      return bounds;
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // Kept so onPrepare or run can apply it later if this update is held back.
      this.lastInsets = insets;
      WindowInsetsOwner owner = this.owner;
      InsetsValuesState primaryState = owner.primaryState;
      InsetsStore store = insets.store;
      primaryState.setValues(WeightedRowLayout.toPaddingValues(store.insetsAt(8)));
      if (this.deferring) {
         // Only on API level 30 is a held-back update re-checked via run() on the view's message
         // queue, which applies it if the animation still has not started.
         if (Build.VERSION.SDK_INT == 30) {
            view.post(this);
         }
      } else if (!this.animating) {
         // No animation pending or running: secondaryState and the owner follow these insets
         // immediately.
         owner.secondaryState.setValues(WeightedRowLayout.toPaddingValues(store.insetsAt(8)));
         WindowInsetsOwner.applyInsets(owner, insets);
      }

      if (owner.consumesInsets) {
         return WindowInsetsCompat.CONSUMED;
      }
      return insets;
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      // Asks for a fresh inset dispatch so onApplyWindowInsets runs with current values once
      // attached.
      view.requestApplyInsets();
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
   }

   @Override
   public final void run() {
      // Acts only if onStart never cleared deferring; it then resets both flags and flushes any
      // stored insets into secondaryState and the owner.
      if (this.deferring) {
         this.deferring = false;
         this.animating = false;
         WindowInsetsCompat insets = this.lastInsets;
         if (insets != null) {
            WindowInsetsOwner owner = this.owner;
            owner.secondaryState.setValues(WeightedRowLayout.toPaddingValues(insets.store.insetsAt(8)));
            WindowInsetsOwner.applyInsets(owner, insets);
            this.lastInsets = null;
         }
      }

   }
}
