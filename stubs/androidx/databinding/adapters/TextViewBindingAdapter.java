// Stand-in for the data-binding runtime (not served by any registry): only what the project calls.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Sets the text even when unchanged; the library skips equal text.
        view.setText(text);
    }
}
