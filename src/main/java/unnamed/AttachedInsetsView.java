/*
 * Keeps a host's insets value in step with a shared per-view holder. On attach it looks up and
 * attaches the holder for the required view, then maps the holder through insetsMapper. On detach
 * it lowers the holder's attach count, and at zero it removes the view's insets listener,
 * animation callback and attach-state listener.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * A class that uses view insets provided by the attached view.
 */
public final class AttachedInsetsView extends InsetsHostBase {
  public UnaryFunction insetsMapper;

  public InsetsHolder insetsHolder;

  public AttachedInsetsView(InsetsValue insets) {
    super(insets);
  }

  @Override
  public final void onAttach() {
    View view = BottomAppBarBehavior.requireView(this);
    WeakHashMap holders = InsetsHolder.holdersByView;
    InsetsHolder holder = WindowInsetsLookup.holderFor(view);
    holder.attach(view);
    InsetsValue insetsValue = (InsetsValue) insetsMapper.invoke(holder);
    // invalidateInsets runs only when the mapped value differs, so an equal result leaves the host
    // untouched.
    if (!WidgetUtils2.safeEquals(insetsValue, this.insetsValue)) {
      this.insetsValue = insetsValue;
      invalidateInsets();
    }
    insetsHolder = holder;
    super.onAttach();
  }

  @Override
  public final void onDetach() {
    View view = BottomAppBarBehavior.requireView(this);
    InsetsHolder holder = insetsHolder;
    if (holder != null) {
      // Decrementing happens only after an attach has stored insetsHolder.
      int attachCount = --holder.attachCount;
      if (attachCount == 0) {
        WeakHashMap tags = ViewTags.registry;
        ViewCompatSetter.setInsetsListener(view, null);
        ViewCompatListener.setAnimationCallback(view, null);
        view.removeOnAttachStateChangeListener(holder.listener);
      }
    }
    super.onDetach();
  }
}
