/*
 * Abstract page-change callback: scroll and selection hooks do nothing by default, and subclasses
 * must implement scroll-state changes.
 */
package unnamed;

public abstract class PageChangeListener {
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }

    public abstract void onScrollStateChanged(int state);
}
