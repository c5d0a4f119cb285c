// Stands in for the androidx data binding adapters (not served): the conversion that generated
// bindings call for a colour given where a drawable is expected.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
