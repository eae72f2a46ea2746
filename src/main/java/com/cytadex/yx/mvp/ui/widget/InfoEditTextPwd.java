/*
 * Password field that keeps its text to chars from '!' up to about 0x80 and reports emptiness and
 * rejected input to an OnInputListener. Each constructor installs a watcher whose afterTextChanged
 * does all the work; its other two callbacks are empty. IS_COPY counts how often the text was a
 * single accepted char. While it is still -1, text of two or more chars, such as a paste into an
 * empty field, is only reported through haveIllegalChar. Afterwards the first rejected char is
 * deleted, which re-runs the watcher. The listener must be set before the first edit.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 编辑框是否有内容的判断
 */

public class InfoEditTextPwd extends AppCompatEditText {
    /**
     * Whether the current text is accepted and non-empty, as last decided by afterTextChanged.
     */
    public boolean HAVE_INFO;
    public boolean ILLEGAL_CHAR;
     OnInputListener onInputListener;
    /**
     * Stays -1 until the text is a single accepted char for the first time; every later single
     * accepted char increments it again, so it never returns to -1.
     */
    private int IS_COPY = -1;
    /**
     * Passed to haveIllegalChar so the listener learns which field rejected the input;
     * onFinishInflate sets it to this again.
     */
    private InfoEditTextPwd instance = this;

    public InfoEditTextPwd(Context context) {
        super(context);
        judgeInfo();
    }

    public InfoEditTextPwd(Context context, AttributeSet attrs) {
        super(context, attrs);
        judgeInfo();
    }

    public InfoEditTextPwd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        judgeInfo();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        instance = this;
    }

    private void judgeInfo() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();

                // Empty text: both callbacks run with HAVE_INFO false and the rest is skipped.
                if (str == null || str.length() == 0) {
                    HAVE_INFO = false;
                    onInputListener.judgeDelete(HAVE_INFO);
                    onInputListener.judgeClick();
                    return;
                }
                // A single char is kept when it lies from '!' through 0x80; otherwise it is
                // deleted, which re-runs the watcher with empty text before judgeDelete(false)
                // runs here. judgeClick is not called on this path.
                if (str.length() == 1) {
                    char[] chars = str.toCharArray();
                    if (chars[0] >= '!' && chars[0] <= '\u0080') {
                        IS_COPY++;
                        HAVE_INFO = true;
                    } else {
                        s.delete(0, 1);
                        HAVE_INFO = false;
                    }
                    onInputListener.judgeDelete(HAVE_INFO);
                    return;
                }
                // Example: pasting "ab1" into a field that was never typed in leaves IS_COPY at
                // -1, so the text is checked as a whole; typing "a" first makes it 0, and later
                // text goes to the else branch.
                if(IS_COPY == -1){
                    String regex = "[u4e00-u9fa5]";
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(str);
                    boolean isZHoNText = matcher.matches();
                    if(isZHoNText){
                        HAVE_INFO = false;
                        onInputListener.haveIllegalChar(instance);
                        return;
                    }
                    // A char below '!' or at 0x80 and above reports the field through
                    // haveIllegalChar and returns without deleting anything or calling judgeClick
                    // and judgeDelete.
                    char[] chars = str.toCharArray();
                    for (char ch:chars) {
                        if (ch < '!' || ch >= '\u0080'){
                            HAVE_INFO = false;
                            onInputListener.haveIllegalChar(instance);
                            return;
                        }
                    }
                    HAVE_INFO = true;
                    onInputListener.judgeClick();
                    onInputListener.judgeDelete(HAVE_INFO);
                }else {
                    HAVE_INFO = true;
                    // Every character of the text is checked; the first rejected one is deleted.
                    // Deleting it runs this watcher again with the shorter text.
                    int bad = -1;
                    for (int i = 0; i < str.length(); i++) {
                        char c = str.charAt(i);
                        if (c < '!' || c > '\u0080') {
                            bad = i;
                            break;
                        }
                    }
                    if (bad == -1) {
                        onInputListener.judgeClick();
                        onInputListener.judgeDelete(HAVE_INFO);
                    } else{
                        // Example: in "a b" the space at index 1 is rejected. Deleting it runs the
                        // watcher again on "ab" before the callbacks below run with HAVE_INFO
                        // true.
                        s.delete(bad, bad + 1);
                        onInputListener.judgeClick();
                        onInputListener.judgeDelete(HAVE_INFO);
                    }
                }
            }
        });
    }

    /**
     * Called directly by the watcher; haveIllegalChar receives the field that rejected the input.
     */
    public interface OnInputListener {
        public void judgeDelete(boolean HAVE_INFO);

        public void judgeClick();

        public void haveIllegalChar(InfoEditTextPwd instance);
    }
}
