/*
 * Mobile-number checks and a letters-only input filter, kept in a helper singleton and exposed
 * through static methods that forward to it.
 */
package com.zalsaro.fot.vendor.notification;

import android.widget.EditText;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class InputValidatorKt {

	public static final InputValidatorHelper helper = new InputValidatorHelper();

	public static final class InputValidatorHelper {
		private InputValidatorHelper() {
		}

		/**
		 * Each call adds one more watcher; calling it twice on the same EditText attaches two.
		 */
		public final void addLettersOnlyWatcher(EditText editText) {
			editText.addTextChangedListener(new LettersOnlyWatcher(editText));
		}

		/**
		 * Null returns false instead of throwing. The length that must reach 10 is that of the
		 * result of removePrefix with "0".
		 */
		public final boolean isLongEnough(String mobile) {
			return mobile != null && StringsKt.removePrefix(mobile, "0").length() >= 10;
		}

		public final boolean isValidMobile(String mobile) {
			// Trims the input, then requires exactly ten digits starting with 6 to 9.
			// Regex.matches must match the whole string, so "9876543210" passes but "09876543210"
			// and "+919876543210" fail.
			return new Regex("[6-9][0-9]{9}").matches(StringsKt.trim(mobile).toString());
		}
	}

	public static final void applyLettersOnlyFilter(EditText editText) {
		helper.addLettersOnlyWatcher(editText);
	}

	public static final boolean isValidMobile(String mobile) {
		return helper.isValidMobile(mobile);
	}

	public static final boolean isLongEnough(String mobile) {
		return helper.isLongEnough(mobile);
	}
}
