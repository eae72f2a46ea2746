// Stand-in for IndexView's Binder: links an IndexView to a ListView sorted by pinyin, scrolling to the first row under the letter touched.
package cn.zhikaizhang.indexview;

import android.widget.ListView;

public abstract class Binder {

    private final ListView listView;
    private final IndexView indexView;

    public Binder(ListView listView, IndexView indexView) {
        this.listView = listView;
        this.indexView = indexView;
    }

    /** The name row listItemIndex is sorted by. */
    public abstract String getListItemKey(int listItemIndex);

    public void bind() {
        indexView.setOnIndexTouchListener(new IndexView.OnIndexTouchListener() {
            @Override
            public void onIndexTouched(char letter) {
                int count = listView.getAdapter() == null ? 0 : listView.getAdapter().getCount();
                for (int i = 0; i < count; i++) {
                    if (PinyinComparator.initial(getListItemKey(i)) == letter) {
                        listView.setSelection(i);
                        return;
                    }
                }
            }
        });
    }
}
