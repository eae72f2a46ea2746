// Stand-in for IndexView's PinyinComparator: orders Chinese (and Latin) names by pinyin initial, then by the Chinese collation.
package cn.zhikaizhang.indexview;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public abstract class PinyinComparator<T> implements Comparator<T> {

    /** First character of each pinyin initial in the Chinese collation order; I, U and V start no syllable. */
    private static final String BOUNDS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    public int compare(String a, String b) {
        char ia = initial(a), ib = initial(b);
        if (ia != ib) {
            return ia == '#' ? 1 : ib == '#' ? -1 : ia - ib;
        }
        return Collator.getInstance(Locale.CHINA).compare(a == null ? "" : a, b == null ? "" : b);
    }

    /** 'A'..'Z' for a name starting with a Latin letter or a Chinese character, '#' otherwise. */
    static char initial(String name) {
        if (name == null || name.isEmpty()) {
            return '#';
        }
        char c = name.charAt(0);
        if (c < 0x80) {
            c = Character.toUpperCase(c);
            return c >= 'A' && c <= 'Z' ? c : '#';
        }
        if (c < 0x4E00 || c > 0x9FA5) {
            return '#';
        }
        Collator collator = Collator.getInstance(Locale.CHINA);
        String s = String.valueOf(c);
        if (collator.compare(s, BOUNDS.substring(0, 1)) < 0) {
            return '#';
        }
        for (int i = BOUNDS.length() - 1; i >= 0; i--) {
            if (collator.compare(s, BOUNDS.substring(i, i + 1)) >= 0) {
                return LETTERS.charAt(i);
            }
        }
        return '#';
    }
}
