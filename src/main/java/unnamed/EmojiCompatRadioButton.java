/*
 * A RadioButton that layers four helpers onto itself: one tints the radio drawable, one tints the
 * background, an AppCompatTextHelper tints compound drawables, and a lazily built emoji helper
 * handles caps and input filters. The constructor loads each helper from the same attributes and
 * default style. Each override passes the change to the platform first and then to the matching
 * helper, so tints are reapplied over the new drawable or state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextHelper;

public class EmojiCompatRadioButton extends RadioButton implements ButtonTintable {
   public final CompoundButtonTintHelper compoundButtonHelper;
   public final AppCompatTextHelper compoundDrawableHelper;
   public EmojiTextHelper emojiHelper;
   public final ViewBackgroundTintHelper backgroundHelper;

   public EmojiCompatRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      ThemeUtils.checkAppCompatTheme(this, this.getContext());
      CompoundButtonTintHelper buttonHelper = new CompoundButtonTintHelper(this);
      this.compoundButtonHelper = buttonHelper;
      buttonHelper.loadFromAttributes(attrs, defStyleAttr);
      ViewBackgroundTintHelper tintHelper = new ViewBackgroundTintHelper(this);
      this.backgroundHelper = tintHelper;
      tintHelper.loadFromAttributes(attrs, defStyleAttr);
      AppCompatTextHelper textHelper = new AppCompatTextHelper(this);
      this.compoundDrawableHelper = textHelper;
      textHelper.loadFromAttributes(attrs, defStyleAttr);
      this.getEmojiTextViewHelper().loadFromAttributes(attrs, defStyleAttr);
   }

   /**
    * Field assignments run only after the superclass constructor returns, so any override it
    * triggers sees null helpers; building the emoji helper on demand lets setAllCaps and
    * setFilters work even in that phase.
    */
   private EmojiTextHelper getEmojiTextViewHelper() {
      if (this.emojiHelper == null) {
         this.emojiHelper = new EmojiTextHelper(this);
      }

      return this.emojiHelper;
   }

   /**
    * Runs on each drawable state change, such as checked or pressed, and reapplies the background
    * and compound-drawable tints so they follow the new state; the null checks cover calls made
    * during superclass construction.
    */
   public final void drawableStateChanged() {
      super.drawableStateChanged();
      ViewBackgroundTintHelper tintHelper = this.backgroundHelper;
      if (tintHelper != null) {
         tintHelper.applyBackgroundTint();
      }

      AppCompatTextHelper textHelper = this.compoundDrawableHelper;
      if (textHelper != null) {
         textHelper.applyCompoundDrawablesTints();
      }
   }

   /**
    * Returns null both when no background tint is stored and while the helper is not yet assigned.
    */
   public ColorStateList getSupportBackgroundTintList() {
      ViewBackgroundTintHelper tintHelper = this.backgroundHelper;
      ColorStateList tintList;
      if (tintHelper != null) {
         tintList = tintHelper.getBackgroundTintList();
      } else {
         tintList = null;
      }

      return tintList;
   }

   public PorterDuff.Mode getSupportBackgroundTintMode() {
      ViewBackgroundTintHelper tintHelper = this.backgroundHelper;
      PorterDuff.Mode tintMode;
      if (tintHelper != null) {
         tintMode = tintHelper.getBackgroundTintMode();
      } else {
         tintMode = null;
      }

      return tintMode;
   }

   /**
    * Reads the helper's stored list without reapplying anything; null while the helper is
    * unassigned.
    */
   public ColorStateList getSupportButtonTintList() {
      CompoundButtonTintHelper buttonHelper = this.compoundButtonHelper;
      ColorStateList tintList;
      if (buttonHelper != null) {
         tintList = buttonHelper.buttonTintList;
      } else {
         tintList = null;
      }

      return tintList;
   }

   public PorterDuff.Mode getSupportButtonTintMode() {
      CompoundButtonTintHelper buttonHelper = this.compoundButtonHelper;
      PorterDuff.Mode tintMode;
      if (buttonHelper != null) {
         tintMode = buttonHelper.buttonTintMode;
      } else {
         tintMode = null;
      }

      return tintMode;
   }

   /**
    * Unlike the getters above, these two call the text helper with no null check, so they rely on
    * construction having finished.
    */
   public ColorStateList getSupportCompoundDrawablesTintList() {
      return this.compoundDrawableHelper.getCompoundDrawableTintList();
   }

   public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
      return this.compoundDrawableHelper.getCompoundDrawableTintMode();
   }

   public void setAllCaps(boolean allCaps) {
      super.setAllCaps(allCaps);
      this.getEmojiTextViewHelper().setAllCaps(allCaps);
   }

   /**
    * A new background replaces the tinted one, so the helper's state is reset; the resource
    * variant below passes the id on to the helper instead.
    */
   public void setBackgroundDrawable(Drawable background) {
      super.setBackgroundDrawable(background);
      ViewBackgroundTintHelper tintHelper = this.backgroundHelper;
      if (tintHelper != null) {
         tintHelper.resetState();
      }

   }

   public void setBackgroundResource(int resId) {
      super.setBackgroundResource(resId);
      ViewBackgroundTintHelper tintHelper = this.backgroundHelper;
      if (tintHelper != null) {
         tintHelper.setBackgroundResource(resId);
      }

   }

   /**
    * Resolves the id to a Drawable through MiscUtils and then goes through the Drawable overload,
    * so the same tint logic runs for both.
    */
   public void setButtonDrawable(int resId) {
      this.setButtonDrawable(MiscUtils.getDrawable(this.getContext(), resId));
   }

   public void setButtonDrawable(Drawable drawable) {
      super.setButtonDrawable(drawable);
      CompoundButtonTintHelper buttonHelper = this.compoundButtonHelper;
      if (buttonHelper != null) {
         // The flag alternates: a call that finds it set clears it and skips tinting, and a call
         // that finds it clear sets it and applies the tint, so of two back-to-back calls only the
         // first tints.
         if (buttonHelper.tintApplied) {
            buttonHelper.tintApplied = false;
         } else {
            buttonHelper.tintApplied = true;
            buttonHelper.applyButtonTint();
         }
      }

   }

   /**
    * Both compound-drawable setters reapply the helper's tints after the platform stores the new
    * drawables, so replaced drawables pick up the current tint list and mode.
    */
   public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
      super.setCompoundDrawables(left, top, right, bottom);
      AppCompatTextHelper textHelper = this.compoundDrawableHelper;
      if (textHelper != null) {
         textHelper.applyCompoundDrawablesTints();
      }

   }

   public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
      super.setCompoundDrawablesRelative(start, top, end, bottom);
      AppCompatTextHelper textHelper = this.compoundDrawableHelper;
      if (textHelper != null) {
         textHelper.applyCompoundDrawablesTints();
      }

   }

   public void setEmojiCompatEnabled(boolean enabled) {
      this.getEmojiTextViewHelper().setEnabled(enabled);
   }

   public void setFilters(InputFilter[] filters) {
      // The given filters pass through the emoji helper, and the platform stores whatever array
      // the helper returns.
      super.setFilters(this.getEmojiTextViewHelper().getFilters(filters));
   }

   public void setSupportBackgroundTintList(ColorStateList tintList) {
      ViewBackgroundTintHelper tintHelper = this.backgroundHelper;
      if (tintHelper != null) {
         tintHelper.setSupportBackgroundTint(tintList);
      }

   }

   public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
      ViewBackgroundTintHelper tintHelper = this.backgroundHelper;
      if (tintHelper != null) {
         tintHelper.setSupportBackgroundTintMode(tintMode);
      }

   }

   /**
    * Marks the list as set before applying, so applyButtonTint sees the flag; a call made before
    * the helper exists is dropped.
    */
   public void setSupportButtonTintList(ColorStateList tintList) {
      CompoundButtonTintHelper buttonHelper = this.compoundButtonHelper;
      if (buttonHelper != null) {
         buttonHelper.buttonTintList = tintList;
         buttonHelper.hasTintList = true;
         buttonHelper.applyButtonTint();
      }

   }

   public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
      CompoundButtonTintHelper buttonHelper = this.compoundButtonHelper;
      if (buttonHelper != null) {
         buttonHelper.buttonTintMode = tintMode;
         buttonHelper.hasTintMode = true;
         buttonHelper.applyButtonTint();
      }

   }

   /**
    * Stores the value and reapplies at once, with no null guard on the helper, unlike the button
    * and background setters.
    */
   public void setSupportCompoundDrawablesTintList(ColorStateList tintList) {
      AppCompatTextHelper textHelper = this.compoundDrawableHelper;
      textHelper.setCompoundDrawableTintList(tintList);
      textHelper.applyCompoundDrawablesTints();
   }

   public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
      AppCompatTextHelper textHelper = this.compoundDrawableHelper;
      textHelper.setCompoundDrawableTintMode(tintMode);
      textHelper.applyCompoundDrawablesTints();
   }
}
