// Stand-in for BadgeView's Badge: the handle of a badge drawn on a view, which can be hidden.
package q.rorbin.badgeview;

public interface Badge {
    void hide(boolean animate);
}
