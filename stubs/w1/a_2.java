/* Stand-in for the native template style, built by {@code new a_2.a_3().b(background).a()}. */
package w1;

import android.graphics.drawable.ColorDrawable;

public class a_2 {
    private final ColorDrawable background;

    private a_2(ColorDrawable background) {
        this.background = background;
    }

    public ColorDrawable getMainBackgroundColor() {
        return background;
    }

    public static class a_3 {
        private ColorDrawable background;

        public a_3 b(ColorDrawable background) {
            this.background = background;
            return this;
        }

        public a_2 a() {
            return new a_2(background);
        }
    }
}
