/*
 * Answers getDensity, layout direction, W and c queries for one of two owner kinds, chosen by the
 * kind field. With kind 0 the owner is an androidx.compose.ui.node.i and each query is forwarded
 * to it. Any other kind means the owner is an AndroidComposeView, and queries go to its density
 * object, its layout direction or its root. For kind 0, a resolves an AlignmentEntry either from
 * the entry's own calculation or by searching the owner and its parents for a stored value.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.unit.LayoutDirection;

public final class DensityScopeWrapper extends androidx.compose.ui.layout.i {
	/**
	 * 0 selects the androidx.compose.ui.node.i cast and every other value selects
	 * AndroidComposeView; an owner of the wrong type fails with ClassCastException on the first
	 * query.
	 */
	public final int kind;
	public final Object owner;

	public DensityScopeWrapper(int kind, Object owner) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final float W() {
		int i = this.kind;
		Object obj = this.owner;
		switch (i) {
			case 0:
				return ((androidx.compose.ui.node.i) obj).W();
			default:
				return ((AndroidComposeView) obj).getDensity().W();
		}
	}

	@Override
	public float a(AlignmentEntry alignmentEntry) {
		switch (this.kind) {
			case 0: {
				Lambda2 calculation = alignmentEntry.value;
				// NaN is the result when the owner's B flag is set or when no node up the chain
				// stores a value for the entry.
				float g = Float.NaN;
				if (calculation != null) {
					// The calculation receives this wrapper and NaN, and its Number result is
					// returned without the parent search.
					g = ((Number) calculation.invoke(this, Float.NaN)).floatValue();
				} else {
					androidx.compose.ui.node.i lookaheadDelegate = (androidx.compose.ui.node.i) this.owner;
					if (!lookaheadDelegate.B) {
						androidx.compose.ui.node.i current = lookaheadDelegate;
						// walk up the parents until one holds a value for this entry
						while (true) {
							// D holds parallel keys and values arrays, so the entry's index in
							// keys picks its float; a null D or an absent key gives NaN and the
							// search moves on.
							RulerValues alignmentLines = current.D;
							int index;
							float k0;
							if (alignmentLines != null
									&& (index = ArraySearch.indexOf(alignmentEntry, (AlignmentEntry[]) alignmentLines.keys)) >= 0) {
								k0 = ((float[]) alignmentLines.values)[index];
							} else {
								k0 = Float.NaN;
							}
							if (!Float.isNaN(k0)) {
								// k0 is called on the holding node before converting, and at the
								// top of the chain when nothing is found, so each search reaches
								// it once.
								current.k0(lookaheadDelegate.G0(), alignmentEntry);
								LayoutCoords source = current.z0();
								LayoutCoords target = lookaheadDelegate.z0();
								// The value is mapped from the holding node's coordinates into the
								// owner's with localPositionOf. Index 0 packs the value into the
								// low 32 bits and reads the low half of the result. Other indices
								// pack it into the high bits and read the high half.
								switch (alignmentEntry.index) {
									case 0: {
										// Example: a packed size whose high half is 100 gives
										// 50.0F, which goes into the high 32 bits of the position
										// passed in.
										long halfWidth = Float.floatToRawIntBits((int) (source.getSize() >> 32) / 2.0F);
										return Float.intBitsToFloat((int) (target.localPositionOf(source,
												Float.floatToRawIntBits(k0) & 0xffffffffL | halfWidth << 32)
												& 0xffffffffL));
									}
									default: {
										float halfHeight = (int) (source.getSize() & 0xffffffffL) / 2.0F;
										return Float.intBitsToFloat((int) (target.localPositionOf(source,
												(long) Float.floatToRawIntBits(k0) << 32
												| 0xffffffffL & Float.floatToRawIntBits(halfHeight)) >> 32));
									}
								}
							}
							// I0 moves the search one level up; null means the chain is exhausted.
							androidx.compose.ui.node.i parent = current.I0();
							if (parent == null) {
								current.k0(lookaheadDelegate.G0(), alignmentEntry);
								return g;
							}
							current = parent;
						}
					}
				}
				return g;
			}
			default:
				return super.a(alignmentEntry);
		}
	}

	@Override
	public final LayoutDirection b() {
		int i = this.kind;
		Object obj = this.owner;
		switch (i) {
			case 0:
				return ((androidx.compose.ui.node.i) obj).getLayoutDirection();
			default:
				return ((AndroidComposeView) obj).getLayoutDirection_2();
		}
	}

	@Override
	public final int c() {
		int i = this.kind;
		Object obj = this.owner;
		switch (i) {
			case 0:
				return ((androidx.compose.ui.node.i) obj).X();
			default:
				// The root's X.p.r field is read directly here, rather than through a method call
				// as for kind 0.
				return ((AndroidComposeView) obj).getRoot().X.p.r;
		}
	}

	@Override
	public final float getDensity() {
		int i = this.kind;
		Object obj = this.owner;
		switch (i) {
			case 0:
				return ((androidx.compose.ui.node.i) obj).getDensity();
			default:
				return ((AndroidComposeView) obj).getDensity().getDensity();
		}
	}
}
