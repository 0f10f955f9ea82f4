/*
 * Builds start, end and offset keyframe animations from a trim-path model, registers each with the
 * given layer, and subscribes to updates from all three. Any change in one of them is passed to
 * every listener added through addListener, in the order they were added. setContents does
 * nothing.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, Listener {

	public final ArrayList listeners;
	public final boolean hidden;
	public final ShapeTrimPath$Type type;
	public final BaseKeyframeAnimation start;
	public final BaseKeyframeAnimation end;
	public final BaseKeyframeAnimation offset;

	public TrimPathContent(BaseLayer baseLayer, TrimPathModel model) {
		this.listeners = new ArrayList();
		this.hidden = model.hidden;
		this.type = (ShapeTrimPath$Type)model.type;
		this.start = model.start.createAnimation();
		this.end = ((AnimatableValue)model.end).createAnimation();
		this.offset = ((AnimatableValue)model.offset).createAnimation();
		baseLayer.addAnimation(this.start);
		baseLayer.addAnimation(this.end);
		baseLayer.addAnimation(this.offset);
		this.start.addUpdateListener(this);
		this.end.addUpdateListener(this);
		this.offset.addUpdateListener(this);
	}

	public final void addListener(Listener listener) {
		this.listeners.add(listener);
	}

	@Override
	public final void onValueChanged() {
		// The loop rereads the list size on each pass, so a listener added during dispatch is also
		// notified in the same pass.
		int n = 0;
		while (true) {
			if (n >= this.listeners.size()) {
				return;
			}
			((Listener)this.listeners.get(n)).onValueChanged();
			++n;
		}
	}

	@Override
	public final void setContents(List list, List list2) {
	}
}
