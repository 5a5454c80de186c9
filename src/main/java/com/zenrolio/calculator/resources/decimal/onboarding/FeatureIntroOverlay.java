/*
 * A full-screen onboarding overlay that places an arrow, a content block and an optional coach
 * mark over the window rectangles of three anchor views. When a highlight view is set, it also
 * dims the screen and clears a circle over that view. Its child views are created on first access
 * through kotlin lazy holders, but the constructor forces the content binding at once to wire the
 * dismiss button. Setting the overlay to VISIBLE locks the activity's drawer and starts staggered
 * slide-in animations; dismiss notifies the state listener and fades the overlay out. Anchors and
 * the highlight view are fields that outside code sets before layout and drawing.
 */
package com.zenrolio.calculator.resources.decimal.onboarding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import animators.AnimatorEndListener;

import main.CalculatorMainActivity;
import com.zenrolio.calculator.resources.decimal.databinding.ViewIntroArrowBinding;
import com.zenrolio.calculator.resources.decimal.databinding.ViewIntroContentBinding;

import debugactions.DebugAction;

import com.zenrolio.foundation.android.debug.DebugMenu;

import debugsections.DebugSections;

import intro.LazyViewInitializer;
import intro.OnStateChangeListener;
import intro.OverlayClickListener;
import intro.ShowAnimatorListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

import listeners.ActivityStateListener;



public final class FeatureIntroOverlay extends ViewGroup {
   public static final int $stable;
   public Function0 onOpenDrawerCallback;
   public OnStateChangeListener onStateChangeListener;
   public final LayoutInflater inflater;
   /**
    * Each holder creates its value on the first getValue call. The getters cast those values, so
    * initializer index 0 must yield the coach-mark TextView, 1 the arrow binding and 2 the content
    * binding.
    */
   public final Lazy coachMarkLazy;
   public final Lazy arrowLayoutBindingLazy;
   public final Lazy contentLayoutBindingLazy;
   /**
    * Paint with the CLEAR transfer mode: drawing with it erases pixels to transparent within this
    * view's layer.
    */
   public final Paint clearPaint;
   /**
    * Read only in onLayout. Nothing is positioned until both arrowAnchor and contentAnchor are
    * non-null; coachMarkAnchor is optional.
    */
   public View arrowAnchor;
   public View contentAnchor;
   public View coachMarkAnchor;
   /**
    * When non-null, onDraw dims the overlay and clears a circle centred on this view.
    */
   public View highlightView;
   public boolean shouldShowCoachMark;

   static {
      $stable = 0;
      new Companion(null);
      // Registers the debug-menu entry when the class is initialized, so it appears once, not once
      // per instance.
      DebugMenu.addAction(DebugSections.GENERAL, "Show features intro overlay", null, new DebugAction(1));
   }

   public FeatureIntroOverlay(Context context) {
      this(context, (AttributeSet)null);
   }

   public FeatureIntroOverlay(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      // Kotlin default-argument bridge: bit 2 set in mask means attrs was omitted, so null is
      // passed instead.
      this(context, (mask & 2) != 0 ? null : attrs);
   }

   public FeatureIntroOverlay(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.shouldShowCoachMark = true;
      this.inflater = LayoutInflater.from(context);
      this.coachMarkLazy = LazyKt.lazy(new LazyViewInitializer(this, 0));
      this.arrowLayoutBindingLazy = LazyKt.lazy(new LazyViewInitializer(this, 1));
      this.contentLayoutBindingLazy = LazyKt.lazy(new LazyViewInitializer(this, 2));
      // ViewGroup skips onDraw by default; without this call the dimming and the cleared circle
      // would never be drawn.
      this.setWillNotDraw(false);
      // Layer type 2 is a hardware layer, so the CLEAR paint erases inside this view's own buffer
      // rather than the window's content.
      this.setLayerType(2, (Paint)null);
      this.setOnClickListener(new OverlayClickListener(this, 0));
      ViewIntroContentBinding contentBinding = this.getContentLayoutBinding();
      // Overlay clicks go to OverlayClickListener with tag 0, and the dismiss button uses tag 1.
      // Reading the binding here forces the content layout to be created during construction.
      contentBinding.dismissButton.setOnClickListener(new OverlayClickListener(this, 1));
      boolean visible = false;
      // Visibility 0 is VISIBLE. The overlay must start hidden because the show sequence runs only
      // when setVisibility switches it to visible.
      if(this.getVisibility() == 0) {
         visible = true;
      }

      if(visible) {
         throw new IllegalStateException("FeatureIntroOverlay should be created as invisible");
      } else {
         Paint paint = new Paint();
         paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
         this.clearPaint = paint;
      }
   }

   // Slides the view in from the left (staggered by index) while fading it in.
   public static void slideInView(View view, Integer index) {
      // 24dp is converted to pixels with the system display metrics, for example 72 px at density
      // 3.0. Index i starts the view (i+1) steps to the left: index 0 gives -72 and index 3 gives
      // -288. A null index starts it at 0, so the view only fades.
      int offset = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics()));
      view.setTranslationX(index != null ? (index.intValue() + 1) * -(float) offset : 0.0F);
      view.setAlpha(0.0F);
      // Every view shares the 300 ms delay and the 600 ms duration; the stagger comes only from
      // the different start distances.
      view.animate().translationX(0.0F).alpha(1.0F).setInterpolator(new DecelerateInterpolator()).setStartDelay(300L)
            .setDuration(600L).start();
   }

   public static Rect getBoundsInWindow(View view) {
      int[] location = new int[2];
      view.getLocationInWindow(location);
      int left = location[0];
      int top = location[1];
      // Window position of the view's top-left corner plus its current size. A 100x40 view at (20,
      // 300) yields Rect(20, 300, 120, 340). onLayout uses these as child frames, so children line
      // up with their anchors only while the overlay sits at the window origin.
      return new Rect(left, top, view.getWidth() + left, view.getHeight() + top);
   }

   private final TextView getCoachMark() {
      Object value = this.coachMarkLazy.getValue();
      return (TextView)value;
   }

   private final ViewIntroArrowBinding getArrowLayoutBinding() {
      Object value = this.arrowLayoutBindingLazy.getValue();
      return (ViewIntroArrowBinding)value;
   }

   private final ViewIntroContentBinding getContentLayoutBinding() {
      Object value = this.contentLayoutBindingLazy.getValue();
      return (ViewIntroContentBinding)value;
   }

   public final void setContentAlpha(float alpha) {
      // Sets one alpha on the arrow and on every content child; the coach mark and the overlay's
      // own alpha are left untouched.
      this.getArrowLayoutBinding().arrow.setAlpha(alpha);
      this.getContentLayoutBinding().title.setAlpha(alpha);
      this.getContentLayoutBinding().message.setAlpha(alpha);
      this.getContentLayoutBinding().featureIcon1.setAlpha(alpha);
      this.getContentLayoutBinding().featureIcon2.setAlpha(alpha);
      this.getContentLayoutBinding().featureIcon3.setAlpha(alpha);
      this.getContentLayoutBinding().featureIcon4.setAlpha(alpha);
      this.getContentLayoutBinding().dismissButton.setAlpha(alpha);
   }

   public final void dismiss() {
      if(this.onStateChangeListener != null) {
         ActivityStateListener listener = (ActivityStateListener)this.onStateChangeListener;
         // Fires with true before the fade begins. The cast requires the listener to be an
         // ActivityStateListener.
         listener.onStateChanged(true);
      }

      // The 200 ms fade's completion is handled by AnimatorEndListener with tag 3.
      this.animate().alpha(0.0F).setDuration(200L).setListener(new AnimatorEndListener(3, this)).start();
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      // Layout runs only when both anchors are set; otherwise the children keep their previous
      // frames. The coach mark additionally needs its own anchor and shouldShowCoachMark.
      if(this.arrowAnchor != null) {
         View anchor = this.arrowAnchor;
         Rect arrowBounds = getBoundsInWindow(anchor);
         if(this.contentAnchor != null) {
            anchor = this.contentAnchor;
            Rect contentBounds = getBoundsInWindow(anchor);
            if(this.coachMarkAnchor != null && this.shouldShowCoachMark) {
               anchor = this.coachMarkAnchor;
               Rect coachMarkBounds = getBoundsInWindow(anchor);
               // Each child is measured EXACTLY to its anchor's size and laid out on the anchor's
               // rectangle, so it covers that anchor.
               this.getCoachMark().measure(View.MeasureSpec.makeMeasureSpec(coachMarkBounds.width(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(coachMarkBounds.height(), View.MeasureSpec.EXACTLY));
               this.getCoachMark().layout(coachMarkBounds.left, coachMarkBounds.top, coachMarkBounds.right, coachMarkBounds.bottom);
            }

            this.getArrowLayoutBinding().getRoot().measure(View.MeasureSpec.makeMeasureSpec(arrowBounds.width(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(arrowBounds.height(), View.MeasureSpec.EXACTLY));
            this.getArrowLayoutBinding().getRoot().layout(arrowBounds.left, arrowBounds.top, arrowBounds.right, arrowBounds.bottom);
            // The content block spans the overlay's full width but only the content anchor's
            // vertical band, with its left edge fixed at 0.
            this.getContentLayoutBinding().root.measure(View.MeasureSpec.makeMeasureSpec(this.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(contentBounds.height(), View.MeasureSpec.EXACTLY));
            this.getContentLayoutBinding().root.layout(0, contentBounds.top, this.getContentLayoutBinding().root.getMeasuredWidth(), contentBounds.bottom);
         }
      }
   }

   @Override
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      // Only a switch to VISIBLE (0) runs the show sequence, and each such call restarts the
      // animations.
      if(visibility == 0) {
         if(this.onStateChangeListener != null) {
            OnStateChangeListener listener = this.onStateChangeListener;
            // Assumes the listener is an ActivityStateListener whose owner is a
            // CalculatorMainActivity. Lock mode 1 keeps the drawer closed while the overlay is
            // shown.
            CalculatorMainActivity activity = (CalculatorMainActivity)((ActivityStateListener)listener).owner;
            activity.getBinding().drawerLayout.setDrawerLockMode(1);
         }

         // Alpha is reset to 0 so that the fade-in below starts from transparent, even right after
         // a dismiss faded the overlay out.
         this.setAlpha(0.0F);
         slideInView(this.getArrowLayoutBinding().arrow, (Integer)null);
         // Title and message both use index 0 and start one step to the left; the arrow and the
         // dismiss button pass null and only fade.
         slideInView(this.getContentLayoutBinding().title, Integer.valueOf(0));
         slideInView(this.getContentLayoutBinding().message, Integer.valueOf(0));
         slideInView(this.getContentLayoutBinding().dismissButton, (Integer)null);
         ImageView[] icons = new ImageView[]{this.getContentLayoutBinding().featureIcon1, this.getContentLayoutBinding().featureIcon2, this.getContentLayoutBinding().featureIcon3, this.getContentLayoutBinding().featureIcon4};
         int count = icons.length;
         int index = 0;

         // The icons get indices 0 to 3, so they start 1 to 4 steps to the left; later icons
         // travel farther in the same time.
         for(int position = 0; index < count; ++index) {
            ImageView icon = icons[index];
            slideInView(icon, Integer.valueOf(position));
            ++position;
         }

         this.animate().alpha(1.0F).setDuration(300L).setListener(new ShowAnimatorListener()).start();
      }

   }

   public final Function0 getOnOpenDrawerCallback() {
      return this.onOpenDrawerCallback;
   }

   public final void setOnOpenDrawerCallback(Function0 callback) {
      this.onOpenDrawerCallback = callback;
   }

   public final OnStateChangeListener getOnStateChangeListener() {
      return this.onStateChangeListener;
   }

   public final void setOnStateChangeListener(OnStateChangeListener listener) {
      this.onStateChangeListener = listener;
   }

   public final boolean getShouldShowCoachMark() {
      return this.shouldShowCoachMark;
   }

   public final void setShouldShowCoachMark(boolean shouldShow) {
      this.shouldShowCoachMark = shouldShow;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if(this.highlightView != null) {
         View view = this.highlightView;
         int[] location = new int[2];
         view.getLocationInWindow(location);
         // Window coordinates are used directly as canvas coordinates, so the circle sits over the
         // view only while the overlay is at the window origin.
         float x = (float)location[0];
         float width = (float)view.getWidth();
         float y = (float)location[1];
         float height = (float)view.getHeight();
         PointF center = new PointF(x + width / 2.0F, y + height / 2.0F);
         float centerX = center.x;
         float centerY = center.y;
         Point size = new Point(view.getWidth(), view.getHeight());
         // The radius is 40% of the view's smaller side: a 200x120 view gives 120 / 2 * 0.8 = 48
         // px.
         float radius = (float)Math.min(size.x, size.y);
         radius = radius / 2.0F * 0.8F;
         // Dim everything, then clear a circle over the highlighted view.
         canvas.drawColor(-872415232);
         canvas.drawCircle(centerX, centerY, radius, this.clearPaint);
      }

   }

   /**
    * Empty holder whose only use here is the instance created in the static initializer.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
