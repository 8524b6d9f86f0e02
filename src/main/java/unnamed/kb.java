/*
 * Abstract base whose subclasses supply the boolean, int, Context, key and title hooks. Its
 * concrete hooks return false, do nothing or return null, so a subclass overrides them only as
 * needed. Nested a is a MarginLayoutParams with one extra int that is zero unless copied from
 * another a. Nested b is a callback with a single method.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

public abstract class kb {
    public boolean a() {
        return false;
    }

    public abstract boolean b();

    public abstract void c(final boolean visible);

    public abstract int d();

    public abstract Context e();

    public abstract void f();

    public boolean g() {
        return false;
    }

    public abstract void h();

    public void i() {
    }

    public abstract boolean j(final int keyCode, final KeyEvent keyEvent);

    public boolean k(final KeyEvent event) {
        return false;
    }

    public boolean l() {
        return false;
    }

    public abstract void m(final boolean enabled);

    public abstract void n(final boolean enabled);

    public abstract void o(final CharSequence title);

    /**
     * The default returns null for any callback.
     */
    public rb p(ae0.e callback) {
        return null;
    }

    public static class a extends ViewGroup.MarginLayoutParams {
        public int a;

        /**
         * Built from plain layout params, the extra int stays 0.
         */
        public a(final ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
            a = 0;
        }

        /**
         * super copies the margins from the source, then the extra int is taken from the source
         * too.
         */
        public a(final a source) {
            super(source);
            a = 0;
            a = source.a;
        }

        public a(final int width, final int height) {
            super(width, height);
        }

        public a(final Context context, final AttributeSet attrs) {
            super(context, attrs);
        }
    }

    public interface b {
        void a();
    }
}
