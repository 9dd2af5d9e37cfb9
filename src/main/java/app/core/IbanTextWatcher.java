/*
 * Reformats text that doesn't match groups of four letters or digits separated by spaces, and
 * reports cursor and space events to a Listener. The before and on callbacks record the previous
 * length, the change start and the inserted count, which afterTextChanged uses to rewrite the
 * Editable. Each rewrite sits between beginEdit and endEdit, so the callbacks it triggers skip
 * recording.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import app.nativebridge.StringDecoder;

public class IbanTextWatcher implements TextWatcher {
	/**
	 * No-op listener; the only constructor overwrites it with its argument.
	 */
	public Listener listener = new Listener() {
		@Override
		public void onGroupRemoved() {
		}

		@Override
		public void onCursorMove(int cursorPosition) {
		}

		@Override
		public void onSpaceRemoved() {
		}

		@Override
		public void onEditStart() {
		}

		@Override
		public void onSpaceTyped() {
		}

		@Override
		public void onEditEnd() {
		}
	};
	public int newLength;
	public int cursorPosition;
	/**
	 * Count of characters inserted by the last change, so 0 means a pure deletion and 1 a single
	 * typed character.
	 */
	public int editType;

	public boolean suppressed = false;

	public interface Listener {
		void onCursorMove(int cursorPosition);

		void onEditEnd();

		void onEditStart();

		void onGroupRemoved();

		void onSpaceRemoved();

		void onSpaceTyped();
	}

	public int previousLength;

	public IbanTextWatcher(Listener listener) {
		this.listener = listener;
	}

	public final void beginEdit() {
		this.listener.onEditStart();
		this.suppressed = true;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s != null && s.length() != 0 && !this.suppressed && s.length() != 0) {
			this.newLength = s.length();
			boolean remove = this.previousLength > this.newLength;
			String text = s.toString();
			boolean allowed = true;
			try {
				allowed = text.substring(0, 1).matches(StringDecoder.___66(1933));
			} catch (IndexOutOfBoundsException e) {
			}
			if (allowed && this.cursorPosition < this.newLength) {
				// For example "DE891" fails the pattern, since five characters stand without a
				// space, so the whole text is replaced by the formatter's result.
				if (text != null && text.length() != 0 && !text.matches("([a-zA-Z0-9]{4} )*([a-zA-Z0-9]{0,4})")) {
					beginEdit();
					while (s.charAt(this.cursorPosition) == ' ') {
						this.cursorPosition--;
					}
					String newText = BankingUtils.formatGroupedString(text);
					s.replace(0, s.length(), newText, 0, newText.length());
					if (remove) {
						this.listener.onCursorMove(this.cursorPosition);
					}
					endEdit();
				}
				// When the stored change start equals the text's length and the last character is
				// a space, that trailing space is deleted.
				if (this.cursorPosition > 0 && s.length() == this.cursorPosition && s.charAt(this.cursorPosition - 1) == ' ') {
					beginEdit();
					s.replace(this.cursorPosition - 1, this.cursorPosition, "", 0, 0);
					endEdit();
				}
				// After a deletion, a space just before the change start signals onGroupRemoved,
				// while a space right at it makes the character before it be removed too.
				if (this.editType == 0 && this.cursorPosition > 1 && s.length() > this.cursorPosition && remove) {
					if (s.charAt(this.cursorPosition - 1) == ' ') {
						beginEdit();
						this.listener.onGroupRemoved();
						endEdit();
					} else if (s.charAt(this.cursorPosition) == ' ') {
						beginEdit();
						s.replace(this.cursorPosition - 1, this.cursorPosition, "", 0, 0);
						endEdit();
					}
				}
				if (this.editType == 1 && this.cursorPosition > 1 && s.charAt(this.cursorPosition) == ' ' && s.length() > this.cursorPosition && s.length() - this.previousLength < 2) {
					beginEdit();
					this.listener.onSpaceRemoved();
					endEdit();
				}
			}
		}
	}

	public final void endEdit() {
		this.suppressed = false;
		this.listener.onEditEnd();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		if (!this.suppressed) {
			this.previousLength = s.length();
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() == 1 && s.charAt(0) == ' ') {
			this.listener.onSpaceTyped();
		}
		if (!this.suppressed) {
			this.cursorPosition = start;
			this.editType = count;
		}
	}
}
