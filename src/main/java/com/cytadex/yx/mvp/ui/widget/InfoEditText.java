/*
 * Keeps emoji out of the field and tells a listener whether the field holds any text. Each
 * constructor adds a TextWatcher that copies the text before each change and scans every inserted
 * run of two or more chars with containsEmoji. On a hit it puts the copy back and moves the cursor
 * to the end, and the resetText flag makes the watcher skip its own restoring setText. After every
 * change HAVE_INFO is updated and both OnInputListener callbacks run, so setOnInputListener must
 * be called before the first edit.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.toast.ToastUtils;

public class InfoEditText extends AppCompatEditText {
    /**
     * True when the text was non-empty at the last afterTextChanged; public so callers can read it
     * without the listener.
     */
    public boolean HAVE_INFO;
    /**
     * Copy of the text taken in beforeTextChanged; setText puts it back when the inserted run
     * holds an emoji.
     */
    private String inputAfterText;
     OnInputListener onInputListener;
    private int cursorPos;
    /**
     * Set just before the restoring setText and cleared by the onTextChanged that setText
     * triggers, so the restore neither overwrites the saved copy nor gets scanned again.
     */
    private boolean resetText;

    public InfoEditText(Context context) {
        super(context);
        judgeInfo();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public InfoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        judgeInfo();
    }


    private void judgeInfo() {
        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!resetText) {
                    cursorPos = getSelectionEnd();
                    // 这里用s.toString()而不直接用s是因为如果用s，
                    // 那么，inputAfterText和s在内存中指向的是同一个地址，s改变了，
                    // inputAfterText也就改变了，那么表情过滤就失败了
                    inputAfterText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!resetText) {
                    // count is the number of characters inserted, including any that replace a
                    // selection or composing text. A single inserted character is never checked.
                    if (count >= 2) {//表情符号的字符长度最小为2
                        // For example, with "ab" present and "x" plus an emoji pasted at the end,
                        // start is 2 and count is 3 (the emoji takes two chars), so the run is
                        // scanned and the text goes back to "ab".
                        CharSequence input = s.subSequence(start, start + count);
                        if (containsEmoji(input.toString())) {
                            resetText = true;
                            ToastUtils.show("不支持输入Emoji表情符号");
                            // 是表情符号就将文本还原为输入表情符号之前的内容
                            setText(inputAfterText);
                            // Selecting at the text length puts the cursor after the restored
                            // text.
                            CharSequence text = getText();
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable) text;
                                Selection.setSelection(spanText, text.length());
                            }
                        }
                    }
                } else {
                    resetText = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for every change, including the restoring setText, so the listener also
                // sees the state after a revert.
                if (s.length() > 0) {
                    HAVE_INFO = true;
                } else {
                    HAVE_INFO = false;
                }
                onInputListener.judgeDelete(HAVE_INFO);
                onInputListener.judgeClick();
            }
        });

    }

    /**
     * Returns true as soon as one char falls outside what isEmojiCharacter accepts; an empty
     * string returns false.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    public interface OnInputListener {
        public void judgeDelete(boolean HAVE_INFO);

        public void judgeClick();
    }

    public InfoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        judgeInfo();
    }

    /**
     * Accepts NUL, tab, line feed, carriage return and the listed char ranges. Chars 0xD800 to
     * 0xDFFF, the UTF-16 surrogates that encode characters above 0xFFFF, fall outside every range
     * and are rejected, as are the other unlisted control chars and 0xFFFE and 0xFFFF.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }
}
