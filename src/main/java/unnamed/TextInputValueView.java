/*
 * Abstract input field that wraps a text input layout and its edit text, which subclasses supply
 * through getBinding. It forwards every text change to the presenter from getPresenter. The
 * constructor reads optional replacement ids and a hint from XML, and setupView must then run once
 * with the binding to apply them and attach the watcher. The setters go straight to the binding.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;

public abstract class TextInputValueView extends LinearLayout implements ErrorView
{
    public int inputLayoutId = R.id.defaultTextInputLayoutView;
    public int inputEditId = R.id.defaultTextInputEditView;
    public final String hint;


    public TextInputValueView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // getResourceId and getString index into the styleable array, so 0, 1 and 2 must follow
        // its attribute order.
        TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.FrameLayoutWithValueViewOverwriteId);
        try {
            // Optional ids and hint overriding the defaults of the inner views
            this.inputLayoutId = attributes.getResourceId(2, R.id.defaultTextInputLayoutView);
            this.inputEditId = attributes.getResourceId(0, R.id.defaultTextInputEditView);
            this.hint = attributes.getString(1);
        } finally {
            // Recycled in finally so the typed array is returned even if a read throws.
            attributes.recycle();
        }
    }

    @Override
    public void setError(String error) {
        getBinding().inputLayout.setError(error);
    }

    @Override
    public final void reset() {
        PriceInputBinding binding = this.getBinding();
        // Turning error display off hides the current message; a later setError with text shows it
        // again.
        binding.inputLayout.setErrorEnabled(false);
    }

    public void setValueUnitAsSuffix(String unit) {
        getBinding().inputLayout.setSuffixText(unit);
    }

    public void setValueUnitAsPrefix(String unit) {
        getBinding().inputLayout.setPrefixText(unit);
    }

    public void setValue(String value) {
        getBinding().editText.setText(value);
    }

    public final void setupView(PriceInputBinding binding) {
        TextView txt = binding.editText;

        // A view id is replaced only when XML supplied a different one; the hint, when given, goes
        // through setHint and so needs the binding.
        if(inputLayoutId != R.id.defaultTextInputLayoutView) binding.inputLayout.setId(inputLayoutId);
        if(inputEditId != R.id.defaultTextInputEditView) txt.setId(inputEditId);
        if(this.hint != null) this.setHint(this.hint);


        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the full text after each change, including changes made by setValue.
                getPresenter().onMessage(String.valueOf(s));
            }
        };


        // Every call adds another watcher, so calling setupView twice sends each change to the
        // presenter twice.
        txt.addTextChangedListener(watcher);
    }

    public void setHint(String hint) {
        PriceInputBinding binding = this.getBinding();
        binding.inputLayout.setHint(hint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the edit text is toggled; super.setEnabled is not called, so this layout's own
        // state is left unchanged.
        PriceInputBinding binding = this.getBinding();
        binding.editText.setEnabled(enabled);
    }

    public final void showPrefix() {
        PriceInputBinding binding = this.getBinding();

        TextInputLayout view = binding.inputLayout;
        ViewParent parentOfPrefix = view.getPrefixTextView().getParent();
        View parent = (View) parentOfPrefix;
        // Global layout listeners stay registered, so on every later layout pass the parent is
        // made visible again (0 is View.VISIBLE) if something hid it.
        final ViewTreeObserver.OnGlobalLayoutListener listenerParentLayout = () -> {
            if (parent.getVisibility() != 0) {
                parent.setVisibility(0);
            }
        };
        parent.getViewTreeObserver().addOnGlobalLayoutListener(listenerParentLayout);
        final ViewTreeObserver.OnGlobalLayoutListener listenerPrefixVisibility = new PrefixVisibilityListener(view);
        view.getPrefixTextView().getViewTreeObserver().addOnGlobalLayoutListener(listenerPrefixVisibility);
        View valuePrefix = view.getPrefixTextView();
        // Made visible now as well, without waiting for the next layout pass.
        valuePrefix.setVisibility(0);
    }

    /**
     * Same steps as showPrefix, applied to the suffix view; each call to either method registers
     * further listeners.
     */
    public final void showSuffix() {
        PriceInputBinding binding = this.getBinding();

        TextInputLayout view = binding.inputLayout;
        ViewParent parentOfSuffix = view.getSuffixTextView().getParent();
        View parent = (View) parentOfSuffix;

        final ViewTreeObserver.OnGlobalLayoutListener listenerParentLayout = () -> {
            if (parent.getVisibility() != 0) {
                parent.setVisibility(0);
            }
        };
        parent.getViewTreeObserver().addOnGlobalLayoutListener(listenerParentLayout);
        final ViewTreeObserver.OnGlobalLayoutListener listenerSuffixVisibility = new SuffixVisibilityListener(view);
        view.getSuffixTextView().getViewTreeObserver().addOnGlobalLayoutListener(listenerSuffixVisibility);
        View valueSuffix = view.getSuffixTextView();
        valueSuffix.setVisibility(0);
    }

    /**
     * Every setter reads the binding, so it must be available before any of them or setupView
     * runs.
     */
    public abstract PriceInputBinding getBinding();

    public abstract ResultListener3 getPresenter();
}
