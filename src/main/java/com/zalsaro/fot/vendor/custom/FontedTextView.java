/*
 * Every constructor routes to applyFont, which loads one Open Sans file from the app's assets and
 * sets it as the typeface. When XML attributes are present, they choose the file and an optional
 * typeface style. Without attributes, or with unknown values, the regular file is used. In the
 * layout editor preview no asset is loaded.
 */
package com.zalsaro.fot.vendor.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalsaro.fot.vendor.R;

@SuppressLint("AppCompatCustomView")
public class FontedTextView extends TextView {

    public FontedTextView(Context context) {
        super(context);
        applyFont(context, null);
    }

    public FontedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public FontedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(context, attrs);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        // The layout editor preview skips asset loading and keeps the default typeface.
        if (isInEditMode()) {
            return;
        }

        Typeface fontStyle;

        if (attrs == null) {
            // Each view loads its own Typeface from the asset file. No instance is shared between
            // views.
            fontStyle = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
            setTypeface(fontStyle);
        } else {
            // fontFace picks the weight file and fontVariant a style variant. Either one may be null.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontedTextView);
            String fontFace = a.getString(R.styleable.FontedTextView_fontFace);
            String fontVariant = a.getString(R.styleable.FontedTextView_fontVariant);

            if (fontFace == null)
                fontFace = "regular";

            // Any unrecognised value falls back to the regular file, and so does a missing one,
            // which was turned into "regular" above. For example, "medium" gives OpenSans-Regular.
            switch (fontFace) {
                case "light":
                    fontStyle = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Light.ttf");
                    break;
                case "semibold":
                    fontStyle = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Semibold.ttf");
                    break;
                case "extrabold":
                    fontStyle = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-ExtraBold.ttf");
                    break;
                case "bold":
                    fontStyle = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
                    break;
                case "regular":
                default:
                    fontStyle = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
                    break;
            }

            // Null becomes an empty string because a switch on a null String throws a
            // NullPointerException. The empty string then takes the default branch.
            if (fontVariant == null)
                fontVariant = "";

            // Example: fontFace "light" with fontVariant "italic" applies the Light file with the
            // ITALIC style. An empty or unknown variant applies the file with no added style.
            switch (fontVariant) {
                case "italic":
                    setTypeface(fontStyle, Typeface.ITALIC);
                    break;
                case "bold":
                    setTypeface(fontStyle, Typeface.BOLD);
                    break;
                default:
                    setTypeface(fontStyle);
                    break;
            }

            // Recycled only after both attributes have been read, because the TypedArray must not
            // be used after this call.
            a.recycle();
        }
    }
}
