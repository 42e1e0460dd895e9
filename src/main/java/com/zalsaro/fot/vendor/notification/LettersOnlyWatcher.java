/*
 * TextWatcher that, after each edit, strips every character that isn't a letter or a space
 * separator from its EditText and moves the cursor to the end. Only afterTextChanged does any
 * work.
 */
package com.zalsaro.fot.vendor.notification;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class LettersOnlyWatcher implements TextWatcher {
	final EditText editText;

	LettersOnlyWatcher(EditText editText) {
		this.editText = editText;
	}

	private final boolean isAllowedChar(char c) {
		// isSpaceChar accepts Unicode space separators, so tabs and newlines are removed.
		return Character.isLetter(c) || Character.isSpaceChar(c);
	}

	@Override
	public void afterTextChanged(Editable editable) {
		String text = editable.toString();
		int length = text.length();
		StringBuilder sb = new StringBuilder();
		boolean removedDenied = false;
		for (int i = 0; i < length; i++) {
			char currentChar = text.charAt(i);
			if (isAllowedChar(currentChar)) {
				sb.append(currentChar);
			} else {
				removedDenied = true;
			}
		}
		// setText triggers this watcher again, but the filtered text has nothing left to strip, so
		// the second pass changes nothing and the recursion stops.
		if (removedDenied) {
			String filtered = sb.toString();
			this.editText.setText(filtered);
			this.editText.setSelection(filtered.length());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
