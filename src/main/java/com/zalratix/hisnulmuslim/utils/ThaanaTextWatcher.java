/*
 * Converts Latin letters to Thaana as the user types, by rewriting the edited text in place after
 * each change.
 */
package com.zalratix.hisnulmuslim.utils;

import android.text.Editable;
import android.text.TextWatcher;

public class ThaanaTextWatcher implements TextWatcher {

    public ThaanaTextWatcher() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {


        char s_char;
        char t_char;

        // Each one-char for one-char swap keeps the length, and therefore i, valid. Edits made
        // here notify watchers again, but that nested pass changes nothing, because converted
        // chars map to themselves.
        for (int i = 0; i < s.length(); i++) {

            s_char = s.charAt(i);

            t_char = ThaanaConversions.transposePhoneticSegha(s_char);

            if (s_char != t_char) {
                // replace the typed Latin char with its Thaana counterpart in place
                s.replace(i, i + 1, Character.toString(t_char));
            }
        }

    }
}
