/*
 * Gathers static helpers for several parts of the program. Compose functions check which text
 * context menu providers are present and install the missing ones. Other helpers manage a scatter
 * map whose slots hold either one value or a set of values, feed pointer samples to a velocity
 * tracker, and rearrange packed layout constraints. HTTP headers are kept as a flat list of
 * alternating names and values, with builders, indexed readers and character checks. The rest are
 * self-contained: an editor-to-ExtractedText conversion, a least-squares polynomial fit, a pixel
 * font drawn into a 13 by 13 grid, byte escaping, and a response copy without its readable body.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.glance.appwidget.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.SetBuilder;

public final class ComposeTextUtils {

	public static SharedConfig cachedState;

	/**
	 * Retries the compare-and-set for as long as the field still holds the expected value, so a
	 * spurious failure does not end the attempt; it returns false only once the field holds
	 * something else.
	 */
	public static boolean compareAndSetField(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicHolder target, Object expected, Object update) {
		do {
			if (atomicReferenceFieldUpdater.compareAndSet(target, expected, update)) {
				return true;
			}
		} while (atomicReferenceFieldUpdater.get(target) == expected || atomicReferenceFieldUpdater.get(target) == expected);

		return false;
	}

	/**
	 * Installs both text context menu providers around the content. It remembers a state holder
	 * and an action bound to it, builds the provider and the internal provider, and exposes them
	 * as composition locals to a remembered lambda that draws the content.
	 */
	public static final void ContextMenuHost(Modifier2 content, androidx.compose.runtime.internal.a composableLambda, ComposerHandle composer, int i) {
		ComposerState composerState = (ComposerState) composer;
		composerState.startRestartGroup(790527681);
		int changed;
		if ((i & 6) == 0) {
			// Bits 1-3 of the mask describe the first argument: 4 means changed and 2 means
			// unchanged. If the caller already set any bit in 6, the caller's value is kept as is.
			changed = (composerState.changed(content) ? 4 : 2) | i;
		} else {
			changed = i;
		}
		if ((i & 48) == 0) {
			// Bits 4-6 do the same for the lambda, compared by instance: 32 means changed and 16
			// means unchanged.
			changed |= composerState.changedInstance(composableLambda) ? 32 : 16;
		}
		// Mask 19 keeps bit 0 and the "unchanged" bits 2 and 16. Example: i = 0 with both
		// arguments unchanged gives changed = 18, so (18 & 19) == 18, the second argument is false
		// and the body may be skipped.
		if (composerState.shouldExecute(changed & 1, (changed & 19) != 18)) {
			// Remembered slots are matched by position, so the state must stay read before the
			// action on every composition.
			Object rememberedState = composerState.rememberedValue();
			EmptySentinel empty = ComposerConstants.EMPTY;
			// Only a slot that was never filled gets a new state; afterwards the same holder comes
			// back on each recomposition.
			if (rememberedState == empty) {
				rememberedState = androidx.compose.runtime.l.f(null, CalendarWidgetHelper.VARIANT_22);
				composerState.updateRememberedValue(rememberedState);
			}
			MutableStateHolder listState = (MutableStateHolder) rememberedState;

			Object rememberedAction = composerState.rememberedValue();
			if (rememberedAction == empty) {
				// The action captures the same state holder that was remembered just above, so
				// both refer to one shared piece of state.
				rememberedAction = new StateUpdateAction(listState, 22);
				composerState.updateRememberedValue(rememberedAction);
			}
			ProvidedEntry[] providedValues = new ProvidedEntry[2];
			ZeroArgFunction onShowMenu = (ZeroArgFunction) rememberedAction;
			StaticLocal menuLocal = MenuProviderHost.LOCAL;
			androidx.compose.foundation.text.contextmenu.provider.a contextMenuProvider = MenuProviderFactory.rememberProvider(ContextMenuDefaults.PROVIDER_CONFIG, composerState, 6);
			androidx.compose.foundation.text.contextmenu.internal.a contextMenuScope = ComponentLocator.rememberInternalProvider(onShowMenu, composerState, 2);
			providedValues[0] = TextContextMenuLocals.INTERNAL_PROVIDER.provides(contextMenuScope);
			providedValues[1] = TextContextMenuLocals.PROVIDER.provides(contextMenuProvider);
			LocalsProvider.provide(providedValues, ComposableLambdas.rememberLambda(1070596993, new ContextMenuContent(content, listState, composableLambda, contextMenuProvider, onShowMenu), composerState), composerState, 56);
		} else {
			composerState.skipToGroupEnd();
		}

		// A null scope means nothing can restart this group. Otherwise the block re-runs the call
		// with the original arguments and the caller's mask i.
		RestartScope scopeUpdateScope2 = composerState.endRestartGroup();
		if (scopeUpdateScope2 != null) {
			scopeUpdateScope2.block = new ContextMenuRestart(content, composableLambda, i, 4);
		}
	}

	/**
	 * Picks one of four branches from the providers already in scope. With both present, the
	 * content is laid out in a plain box. With one present, only the missing one is provided. With
	 * neither, ContextMenuHost installs both. Each branch uses its own replace-group key, so the
	 * branches never share slots.
	 */
	public static final void ContextMenuSwitch(Modifier2 modifier, androidx.compose.runtime.internal.a content, ComposerHandle composer, int i) {
		ComposerState composerState = (ComposerState) composer;

		composerState.startRestartGroup(155925518);

		int changed;
		if ((6 & i) == 0) {
			changed = (composerState.changed(modifier) ? 4 : 2) | i;
		} else {
			changed = i;
		}
		if ((i & 48) == 0) {
			changed |= composerState.changedInstance(content) ? 32 : 16;
		}
		if (composerState.shouldExecute(changed & 1, (changed & 19) != 18)) {
			// Presence is judged only by whether each composition local yields a non-null value.
			boolean hasProvider = composerState.consume(TextContextMenuLocals.PROVIDER) != null;
			boolean hasInternalProvider = composerState.consume(TextContextMenuLocals.INTERNAL_PROVIDER) != null;

			if (hasProvider && hasInternalProvider) {
				// both providers already present: lay out the content in a plain box
				composerState.startReplaceGroup(-1977187922);

				LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(CalendarWidgetHelper.TOP_LEFT, true);

				int hashCode = Long.hashCode(composerState.compoundKeyHash);

				LocalMap localMap = composerState.currentLocalMap();
				Modifier2 materializedModifier = androidx.compose.ui.b.c(composerState, modifier);
				ComposeUiNodes.COMPANION.getClass();
				ZeroArgFunction factory = androidx.compose.ui.node.b.b;

				composerState.startReusableNode();

				// A new node is created only while inserting; on recomposition the existing node
				// at this position is reused.
				if (composerState.inserting) {
					composerState.createNode(factory);
				} else {
					composerState.useNode();
				}
				// The measure policy, local map, compound key hash and modifier are written onto
				// the node before the content runs, so the children compose inside a configured
				// node.
				AppUtils.setNodeValue(composerState, androidx.compose.ui.node.b.f_2, measurePolicy);
				AppUtils.setNodeValue(composerState, androidx.compose.ui.node.b.e, localMap);
				AppUtils.setNodeValue(composerState, androidx.compose.ui.node.b.g, Integer.valueOf(hashCode));
				AppUtils.applyToNode(composerState, androidx.compose.ui.node.b.h);
				AppUtils.setNodeValue(composerState, androidx.compose.ui.node.b.d, materializedModifier);
				// Shifting by 3 and masking with 14 moves bits 4-6 of this call's mask into bits
				// 1-3. Example: changed = 50 gives 6.
				content.invoke(composerState, Integer.valueOf((changed >> 3) & 14));
				// The first end closes the node and the second closes the replace group, matching
				// the two starts in reverse order.
				composerState.end(true);
				composerState.end(false);
			} else if (hasProvider) {
				composerState.startReplaceGroup(-1976997706);

				// Masking with 126 passes bits 1-6, the state of both arguments, and drops bit 0.
				ComponentLocator.ProvideInternalProvider(modifier, content, composerState, changed & 126);

				composerState.end(false);
			} else if (hasInternalProvider) {
				composerState.startReplaceGroup(-1976846922);

				MenuProviderHost.ProvideMenuProvider(modifier, content, composerState, changed & 126);

				composerState.end(false);
			} else {
				composerState.startReplaceGroup(-1976716505);

				ContextMenuHost(modifier, content, composerState, changed & 126);

				composerState.end(false);
			}
		} else {
			composerState.skipToGroupEnd();
		}
		RestartScope scopeUpdateScope2 = composerState.endRestartGroup();
		if (scopeUpdateScope2 == null) {
			return;
		}

		// The restart block captures the caller's original mask i, not the computed changed value.
		scopeUpdateScope2.block = new ContextMenuRestart(modifier, content, i, 3);
	}

	/**
	 * Stores value under key in a map whose slots hold either one value or a HashSlotSet. A second
	 * value that differs by reference turns the single entry into a set. Putting the same
	 * reference again leaves the slot unchanged.
	 */
	public static final void insertValue(HashSlotMap map, Object key, Object value) {
		int index = map.findInsertIndex(key);
		// a negative index is the inverted slot for a key not yet present
		boolean absent = index < 0;
		// When the key is absent there is nothing to merge with, so value is written as is.
		Object existing = absent ? null : map.values[index];
		if (existing != null) {
			if (existing instanceof HashSlotSet) {
				((HashSlotSet) existing).add(value);
				value = existing;
			} else if (existing != value) {
				HashSlotSet set = new HashSlotSet();
				set.add(existing);
				set.add(value);
				value = set;
			} else {
				value = existing;
			}
		}
		if (absent) {
			// Undoes the inversion to get the free slot. Example: index -5 gives slot 4, where
			// both the key and the value are written.
			int slot = ~index;
			map.keys[slot] = key;
			map.values[slot] = value;
			return;
		}
		map.values[index] = value;
	}

	/**
	 * Feeds one pointer change, shifted by offset, into the x and y trackers. A press clears both
	 * sample buffers first. Any change other than a release adds its historical points and then
	 * its current position. A release more than 40 ms after the previous event clears the samples.
	 */
	public static final void updateLayoutCache(VelocityTrackerHolder holder, PointerChange change, long offset) {
		PointerVelocityTracker tracker = (PointerVelocityTracker) holder.tracker;
		AxisVelocityTracker yTracker = (AxisVelocityTracker) tracker.yTracker;
		AxisVelocityTracker xTracker = (AxisVelocityTracker) tracker.xTracker;
		boolean changedToDown = PointerChanges.changedToDown(change);
		long uptime = change.uptimeMillis;
		if (changedToDown) {
			ArrayExtensions.fill(null, xTracker.samples);
			xTracker.index = 0;
			ArrayExtensions.fill(null, yTracker.samples);
			yTracker.index = 0;
			tracker.lastEventTime = 0L;
		}
		if (!PointerChanges.changedToUp(change)) {
			List list = change.historical;
			// A change without history is treated as an empty list, so only the current position
			// is added.
			if (list == null) {
				list = EmptyList.INSTANCE;
			}
			int size = list.size();
			for (int i = 0; i < size; i++) {
				HistoricalPoint point = (HistoricalPoint) list.get(i);
				// Historical points are added before the current one so samples reach the tracker
				// in time order, each shifted by the same offset.
				tracker.addPosition(point.uptimeMillis, OffsetMath.plus(point.position, offset));
			}
			tracker.addPosition(uptime, OffsetMath.plus(change.position, offset));
		}
		// a release long after the last event resets the tracked motion
		if (PointerChanges.changedToUp(change) && uptime - tracker.lastEventTime > 40L) {
			ArrayExtensions.fill(null, xTracker.samples);
			xTracker.index = 0;
			ArrayExtensions.fill(null, yTracker.samples);
			yTracker.index = 0;
			tracker.lastEventTime = 0L;
		}
		// Set after any reset, so the next gap is measured from this event. Example: a previous
		// event at 1000 and a release at 1050 gives 50 > 40, so the samples are cleared.
		tracker.lastEventTime = uptime;
	}

	/**
	 * Keeps both maxima, always sets min width to 0, and keeps min height only when bit 4 of i is
	 * set. Example: i = 4 keeps min height, while i = 0 zeroes it too.
	 */
	public static final long constraintsWithZeroMin(int i, long constraints) {
		int minHeight = 0;
		if ((i & 4) != 0) {
			minHeight = PackedConstraints.minHeight(constraints);
		}
		long packedValue = ConstraintsFactory.create(0, PackedConstraints.maxWidth(constraints), minHeight, PackedConstraints.maxHeight(constraints));

		return packedValue;
	}

	/**
	 * A name and its value sit at adjacent positions, the name at the even index. Only the value
	 * is trimmed.
	 */
	public static final void addHeader(PathBuilder2 pathBuilder2, String name, String value) {
		ArrayList<String> arrayList = pathBuilder2.namesAndValues;
		arrayList.add(name);
		arrayList.add(StringHelpers.trim(value).toString());
	}

	/**
	 * Reads the dimension in pixels from the resources and divides by the current density, so the
	 * result is in dp. Example: 24 px at density 2 gives 12.
	 */
	public static final float dimenToPx(ComposerHandle composer, int i) {
		ComposerState composerState = (ComposerState) composer;
		DensityProvider density = (DensityProvider) composerState.consume(androidx.compose.ui.platform.l.h);
		Resources resources = (Resources) composerState.consume(androidx.compose.ui.platform.d.c);
		return resources.getDimension(i) / density.getDensity();
	}

	public static final HeaderBlock buildHeaders(PathBuilder2 pathBuilder2) {
		// The list is copied into a new array, so later additions to the builder do not reach the
		// returned block.
		return new HeaderBlock((String[]) pathBuilder2.namesAndValues.toArray(new String[0]));
	}

	/**
	 * The loop length comes from first, so second must be at least as long. Two empty arrays give
	 * 0.
	 */
	public static final float dotProduct(float[] first, float[] second) {
		float f = 0.0f;
		int length = first.length;
		for (int i = 0; i < length; i++) {
			f += first[i] * second[i];
		}

		return f;
	}

	public static final String nameAt(HeaderBlock headers, int i) {
		// Header i's name sits at position 2i. Example: i = 1 reads entry 2. When no string is
		// found there, the call reports the index in an IndexOutOfBoundsException.
		String str = (String) ArrayExtensions.getOrNull(i * 2, headers.namesAndValues);
		if (str != null) {
			return str;
		}
		throw new IndexOutOfBoundsException("name[" + i + "]");
	}

	/**
	 * Copies every name and value, in order, into a new builder, so edits to the builder leave
	 * headers untouched.
	 */
	public static final PathBuilder2 toBuilder(HeaderBlock headers) {
		PathBuilder2 builder = new PathBuilder2(1);
		String[] namesAndValues = headers.namesAndValues;
		List list = Arrays.asList(namesAndValues);
		builder.namesAndValues.addAll(list);
		return builder;
	}

	/**
	 * Rejects an empty name and any character outside '!' to '~', which excludes space, control
	 * characters, DEL and non-ASCII characters.
	 */
	public static final void checkHeaderName(String str) {
		if (str.length() <= 0) {
			ErrorLog.fail("name is empty");
			return;
		}
		int length = str.length();
		for (int i = 0; i < length; i++) {
			char charAt = str.charAt(i);
			if (!('!' <= charAt && charAt < 127)) {
				StringBuilder sb = new StringBuilder();
				sb.append("Unexpected char 0x");
				ArrayHelper.checkRadix(16);
				// The code is printed in hex and padded to at least two digits. Example: a tab (9)
				// prints as 09, and a space prints as 20.
				String hexString = Integer.toString(charAt, 16);
				if (hexString.length() < 2) {
					hexString = "0".concat(hexString);
				}
				sb.append(hexString);
				sb.append(" at ");
				sb.append(i);
				sb.append(" in header name: ");
				sb.append(str);

				throw new IllegalArgumentException(sb.toString().toString());
			}
		}
	}

	public static final String stringResource(ComposerHandle composer, int i) {
		ComposerState composerState = (ComposerState) composer;
		composerState.consume(androidx.compose.ui.platform.d.a);
		// Resolves the string through the resources of the Context read from the composition
		// local.
		return ((Context) composerState.consume(androidx.compose.ui.platform.d.b)).getResources().getString(i);
	}

	public static final String valueAt(HeaderBlock headers, int i) {
		// Header i's value sits at position 2i + 1, right after its name.
		String str = (String) ArrayExtensions.getOrNull((i * 2) + 1, headers.namesAndValues);
		if (str != null) {
			return str;
		}
		throw new IndexOutOfBoundsException("value[" + i + "]");
	}

	/**
	 * Allows tab and the characters from space to '~'. The error message names the header and
	 * includes the value only when HeaderRules does not mark the name as sensitive.
	 */
	public static final void checkHeaderValue(String value, String name) {
		int length = value.length();
		for (int i = 0; i < length; i++) {
			char charAt = value.charAt(i);
			if (charAt != '\t' && (' ' > charAt || charAt >= 127)) {
				StringBuilder sb = new StringBuilder();
				sb.append("Unexpected char 0x");
				ArrayHelper.checkRadix(16);
				String hexString = Integer.toString(charAt, 16);
				if (hexString.length() < 2) {
					hexString = "0".concat(hexString);
				}
				sb.append(hexString);
				sb.append(" at ");
				sb.append(i);
				sb.append(" in ");
				sb.append(name);
				sb.append(" value");
				sb.append(HeaderRules.isSensitive(name) ? "" : ": ".concat(value));

				throw new IllegalArgumentException(sb.toString().toString());
			}
		}
	}

	/**
	 * Horizontal keeps the width range as the main axis. Any other orientation swaps the width and
	 * height ranges, so code written for the main and cross axes can serve both directions.
	 */
	public static final long orientConstraints(long constraints, LayoutOrientation layoutOrientation) {
		return layoutOrientation == LayoutOrientation.Horizontal ? ConstraintsFactory.create(PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints), PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints)) : ConstraintsFactory.create(PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints), PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints));
	}

	/**
	 * Produces the same packed value as orientConstraints, choosing each of the four arguments
	 * separately by orientation.
	 */
	public static final long toggleConstraintOrientation(long constraints, LayoutOrientation layoutOrientation) {
		long packedValue = ConstraintsFactory.create(layoutOrientation == LayoutOrientation.Horizontal ? PackedConstraints.minWidth(constraints) : PackedConstraints.minHeight(constraints), layoutOrientation == LayoutOrientation.Horizontal ? PackedConstraints.maxWidth(constraints) : PackedConstraints.maxHeight(constraints), layoutOrientation == LayoutOrientation.Horizontal ? PackedConstraints.minHeight(constraints) : PackedConstraints.minWidth(constraints), layoutOrientation == LayoutOrientation.Horizontal ? PackedConstraints.maxHeight(constraints) : PackedConstraints.maxWidth(constraints));
		return packedValue;
	}

	public static final ExtractedText toExtractedText(EditorValue textFieldValue) {
		ExtractedText extractedText = new ExtractedText();

		extractedText.text = textFieldValue.content.text;
		// The whole text is reported. A partialStartOffset of -1 tells the input method that the
		// full text replaces its copy.
		extractedText.startOffset = 0;
		extractedText.partialEndOffset = textFieldValue.content.text.length();
		extractedText.partialStartOffset = -1;
		long selection = textFieldValue.selection;
		// Taking min and max keeps selectionStart no greater than selectionEnd even when the
		// selection runs backwards.
		extractedText.selectionStart = TimeSpan2.min(selection);
		extractedText.selectionEnd = TimeSpan2.max(selection);
		// single-line flag when the text has no line break
		extractedText.flags = !StringHelpers.containsChar(textFieldValue.content.text, '\n') ? 1 : 0;
		return extractedText;
	}

	public static final float calculateTooltipOffset(DensityProvider density, boolean hasAction, long anchorLayoutSize) {
		float f = PackedSize.width(anchorLayoutSize);
		float f2 = PackedSize.height(anchorLayoutSize);

		// Width goes in the high 32 bits and height in the low 32 bits, forming one packed offset.
		// Example: a 60 by 80 anchor gives a distance of 100, halved to 50.
		long packedWidth = Float.floatToRawIntBits(f);
		// half of the anchor's diagonal
		float f4 = OffsetMath.distance(Float.floatToRawIntBits(f2) & 0xffffffffL | packedWidth << 32) / 2.0f;
		if (hasAction) {
			// With an action, a further 10 dp, converted to pixels by the given density, is added.
			f4 += density.dpToPx(10.0f);
		}
		return f4;
	}

	/**
	 * Removes value from key and reports whether anything was removed. A single stored value is
	 * compared with equals. A set drops the value, and the key is removed once the set becomes
	 * empty.
	 */
	public static final boolean removeIfEqual(HashSlotMap map, Object key, Object value) {
		Object stored = map.get(key);
		if (stored == null) {
			return false;
		}
		if (stored instanceof HashSlotSet) {
			HashSlotSet set = (HashSlotSet) stored;
			boolean removed = set.remove(value);
			if (removed && set.isEmpty()) {
				map.remove(key);
			}

			return removed;
		}
		if (stored.equals(value)) {
			map.remove(key);
			return true;
		}
		return false;
	}

	/**
	 * Removes value from every key. It scans the metadata in 8-byte groups, where a byte below 128
	 * marks a filled slot. A set loses the value, and the slot is freed when the set becomes
	 * empty. A single value is removed only when it is the same reference.
	 */
	public static final void removeValues(HashSlotMap map, Object value) {
		long[] metadata = map.metadata;
		int lastGroup = metadata.length - 2;
		if (lastGroup < 0) {
			return;
		}

		int group = 0;
		while (true) {
			long word = metadata[group];
			// skip groups whose slots are all empty or deleted
			if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
				// Groups before the last one scan 8 slots. For the last group, group - lastGroup
				// is 0, and ~0 >>> 31 is 1, so it scans 7 slots.
				int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
				for (int j = 0; j < slotsInGroup; j++) {
					if ((255L & word) < 128L) {
						// Example: group 2, position 3 gives slot 19.
						int slot = (group << 3) + j;
						Object key = map.keys[slot];
						Object stored = map.values[slot];
						boolean emptied;
						if (stored instanceof HashSlotSet) {
							HashSlotSet set = (HashSlotSet) stored;
							set.remove(value);
							emptied = set.isEmpty();
						} else {
							emptied = stored == value;
						}

						if (emptied) {
							map.removeValueAt(slot);
						}
					}
					// Shifting by 8 brings the next slot's metadata byte into the low bits.
					word >>= 8;
				}
				if (slotsInGroup != 8) {
					return;
				}
			}
			if (group == lastGroup) {
				return;
			}
			group++;
		}
	}

	public static final HashSlotMap newScatterMap() {
		long[] emptyMetadata = ScatterTables.EMPTY_METADATA;
		return new HashSlotMap();
	}

	// Least-squares polynomial fit of degree up to 2, solved by QR decomposition (Gram-Schmidt).
	public static final void solveLeastSquares(float[] x, float[] y, int n, float[] result) {

		// An empty input is rejected through InputChecks.fail.
		if (n == 0) {
			InputChecks.fail("At least one point must be provided");
		}

		int order = 2;
		// The degree is capped at n - 1: one point gives a constant, and two points give a line.
		// Coefficients go into result in order constant, x, x squared, so result needs order + 1
		// entries.
		if (2 >= n) {
			order = n - 1;
		}
		int matrixWidth = order + 1;

		float[][] matrixA = new float[matrixWidth][];
		for (int row = 0; row < matrixWidth; row++) {
			matrixA[row] = new float[n];
		}
		// Row r of matrixA holds x to the power r for every point.
		for (int point = 0; point < n; point++) {
			matrixA[0][point] = 1.0f;
			for (int row = 1; row < matrixWidth; row++) {
				matrixA[row][point] = matrixA[row - 1][point] * x[point];
			}
		}

		float[][] v = new float[matrixWidth][];
		for (int row = 0; row < matrixWidth; row++) {
			v[row] = new float[n];
		}
		float[][] rt = new float[matrixWidth][];
		for (int row = 0; row < matrixWidth; row++) {
			rt[row] = new float[matrixWidth];
		}
		for (int row = 0; row < matrixWidth; row++) {
			float[] destination = v[row];
			float[] source = matrixA[row];
			System.arraycopy(source, 0, destination, 0, n);
			// Each row has its projection on the earlier orthonormal rows subtracted, and each
			// projection is computed from the row as already reduced.
			for (int previous = 0; previous < row; previous++) {
				float[] basis = v[previous];
				float projection = dotProduct(destination, basis);
				for (int k = 0; k < n; k++) {
					destination[k] = destination[k] - (basis[k] * projection);
				}
			}
			float norm = (float) Math.sqrt(dotProduct(destination, destination));
			// The norm is floored at 1.0E-6 so repeated x values do not cause a division by zero.
			if (norm < 1.0E-6f) {
				norm = 1.0E-6f;
			}
			float scale = 1.0f / norm;
			for (int k = 0; k < n; k++) {
				destination[k] = destination[k] * scale;
			}
			float[] rtRow = rt[row];
			for (int col = 0; col < matrixWidth; col++) {
				// rt holds the upper-triangular factor: the entry for each column at or right of
				// the row is the dot product of the basis row with that column of matrixA.
				rtRow[col] = col < row ? 0.0f : dotProduct(destination, matrixA[col]);
			}
		}

		// Back substitution from the highest term down. Example: x = {0, 1} and y = {1, 3} give
		// result[1] = 2 first, then result[0] = 1, which is the line y = 1 + 2x.
		for (int row = order; -1 < row; row--) {
			float value = dotProduct(v[row], y);
			float[] rtRow = rt[row];
			int next = row + 1;
			if (next <= order) {
				int col = order;
				while (true) {
					value -= rtRow[col] * result[col];
					if (col == next) {
						break;
					}
					col--;
				}
			}
			result[row] = value / rtRow[row];
		}
	}

	// Draws up to four characters as 4x5 glyphs, two per row, into a 13x13 cell grid.
	public static final LabelState renderPixelText(LabelState label) {
		List list;
		SetBuilder setBuilder = new SetBuilder();
		String upperText = label.text.toUpperCase(Locale.ROOT);

		// Only the first four characters are drawn, after upper-casing them with the root locale.
		String shownText = StringHelpers.takeChars(4, upperText);

		int i = 0;
		int glyphIndex = 0;
		while (true) {
			if (i >= shownText.length()) {
				return LabelState.copyWith(label, WidgetSupport.buildOrEmpty(setBuilder), null, 2);
			}
			char charAt = shownText.charAt(i);
			int nextGlyph = glyphIndex + 1;
			// Glyphs fill two per row: left is 2 or 7 and top is 1 or 7. Example: glyph 3 starts
			// at column 7, row 7.
			int left = ((glyphIndex % 2) * 5) + 2;
			int top = ((glyphIndex / 2) * 6) + 1;

			switch(charAt) {
				case '0':

					list = parseBitRows("1111", "1001", "1001", "1001", "1111");
					break;
				case '1':

					list = parseBitRows("0110", "1110", "0110", "0110", "1111");
					break;
				case '2':

					list = parseBitRows("1111", "0001", "1111", "1000", "1111");
					break;
				case '3':

					list = parseBitRows("1110", "0001", "0110", "0001", "1110");
					break;
				case '4':

					list = parseBitRows("1001", "1001", "1111", "0001", "0001");
					break;
				case '5':

					list = parseBitRows("1111", "1000", "1110", "0001", "1110");
					break;
				case '6':

					list = parseBitRows("0110", "1000", "1110", "1001", "0110");
					break;
				case '7':

					list = parseBitRows("1111", "0001", "0010", "0100", "0100");
					break;
				case '8':

					list = parseBitRows("0110", "1001", "0110", "1001", "0110");
					break;
				case '9':

					list = parseBitRows("0110", "1001", "0111", "0001", "0110");
					break;
				default:

					switch(charAt) {
						case 'A':

							list = parseBitRows("0110", "1001", "1111", "1001", "1001");
							break;
						case 'B':

							list = parseBitRows("1110", "1001", "1110", "1001", "1110");
							break;
						case 'C':

							list = parseBitRows("0111", "1000", "1000", "1000", "0111");
							break;
						case 'D':

							list = parseBitRows("1110", "1001", "1001", "1001", "1110");
							break;
						case 'E':

							list = parseBitRows("1111", "1000", "1110", "1000", "1111");
							break;
						case 'F':

							list = parseBitRows("1111", "1000", "1110", "1000", "1000");
							break;
						case 'G':

							list = parseBitRows("0111", "1000", "1011", "1001", "0111");
							break;
						case 'H':

							list = parseBitRows("1001", "1001", "1111", "1001", "1001");
							break;
						case 'I':

							list = parseBitRows("1111", "0110", "0110", "0110", "1111");
							break;
						case 'J':

							list = parseBitRows("0011", "0001", "0001", "1001", "0110");
							break;
						case 'K':

							list = parseBitRows("1001", "1010", "1100", "1010", "1001");
							break;
						case 'L':

							list = parseBitRows("1000", "1000", "1000", "1000", "1111");
							break;
						case 'M':

							list = parseBitRows("1001", "1111", "1111", "1001", "1001");
							break;
						case 'N':

							list = parseBitRows("1001", "1101", "1011", "1001", "1001");
							break;
						case 'O':

							list = parseBitRows("1111", "1001", "1001", "1001", "1111");
							break;
						case 'P':

							list = parseBitRows("1110", "1001", "1110", "1000", "1000");
							break;
						case 'Q':

							list = parseBitRows("0110", "1001", "1001", "1011", "0111");
							break;
						case 'R':

							list = parseBitRows("1110", "1001", "1110", "1010", "1001");
							break;
						case 'S':

							list = parseBitRows("0111", "1000", "0110", "0001", "1110");
							break;
						case 'T':

							list = parseBitRows("1111", "0110", "0110", "0110", "0110");
							break;
						case 'U':

							list = parseBitRows("1001", "1001", "1001", "1001", "0110");
							break;
						case 'V':

							list = parseBitRows("1001", "1001", "1001", "0110", "0110");
							break;
						case 'W':

							list = parseBitRows("1001", "1001", "1111", "1111", "1001");
							break;
						case 'X':

							list = parseBitRows("1001", "0110", "0110", "0110", "1001");
							break;
						case 'Y':

							list = parseBitRows("1001", "0110", "0110", "0110", "0110");
							break;
						case 'Z':

							list = parseBitRows("1111", "0010", "0110", "1000", "1111");
							break;
						default:

							// Any other character gets a blank glyph, so it still uses a position
							// but lights no cell.
							list = parseBitRows("0000", "0000", "0000", "0000", "0000");
							break;
					}
					break;
			}

			Iterator it = list.iterator();
			int rowIndex = 0;
			while (it.hasNext()) {

				int nextRow = rowIndex + 1;

				if (rowIndex < 0) {
					ArrayHelper.throwIndexOverflow();
					throw null;
				}
				boolean[] bits = (boolean[]) it.next();
				int colIndex = 0;
				for (boolean z : bits) {
					int nextCol = colIndex + 1;
					if (z) {
						// Cell index is row times 13 plus column. Example: the last cell of glyph
						// 3 is (7 + 4) * 13 + 7 + 3 = 153, which stays inside the 169 cells.
						setBuilder.add((((top + rowIndex) * 13) + left) + colIndex);
					}
					colIndex = nextCol;
				}
				rowIndex = nextRow;
			}
			i++;
			glyphIndex = nextGlyph;
		}
	}

	/**
	 * Turns each row string into a boolean array where only '1' is true. Rows keep their own
	 * lengths.
	 */
	public static final ArrayList parseBitRows(String... rows) {
		ArrayList arrayList = new ArrayList(rows.length);
		for (String str : rows) {
			int length = str.length();
			boolean[] arr = new boolean[length];
			for (int i = 0; i < length; i++) {
				arr[i] = str.charAt(i) == '1';
			}
			arrayList.add(arr);
		}

		return arrayList;
	}


	/**
	 * Builds an ASCII string from the bytes. Printable bytes 32-126 are kept, named escapes cover
	 * the listed control and quote characters, and every other byte becomes a backslash and three
	 * octal digits.
	 */
	public static String escapeBytes(ByteString input) {
		StringBuilder result = new StringBuilder(input.size());
		for (int i = 0; i < input.size(); i++) {
			byte b = input.a(i);
			switch (b) {

				case 7: // '\a'
					result.append("\\a");
					break;

				case 8: // '\b'
					result.append("\\b");
					break;

				case 9: // '\t'
					result.append("\\t");
					break;

				case 10: // '\n'
					result.append("\\n");
					break;

				case 11: // '\013'
					result.append("\\v");
					break;

				case 12: // '\f'
					result.append("\\f");
					break;

				case 13: // '\r'
					result.append("\\r");
					break;

				case 39: // '\''
					result.append("\\'");
					break;

				case 34: // '"'
					result.append("\\\"");
					break;

				case 92: // '\\'
					result.append("\\\\");
					break;

				default:
					if (b >= 32 && b <= 126) {
						result.append((char) b);
					} else {
						result.append('\\');
						// A negative byte is sign-extended, but masking each shifted group to 2 or
						// 3 bits keeps only its low 8 bits. Example: -1 prints as \377 and 0
						// prints as \000.
						result.append((char) (48 + (b >>> 6 & 3)));
						result.append((char) (48 + (b >>> 3 & 7)));
						result.append((char) (48 + (b & 7)));
					}
					break;
			}

		}

		return result.toString();
	}

	// Copies the response with its body replaced by one that keeps only the content type and length.
	public static final HttpResponse stripBody(HttpResponse response) {
		HttpResponseBuilder builder = response.newBuilder();
		// The response must carry a body, since its content type and length are read here.
		HttpResponseBody body = response.body;
		builder.body = new UnreadableBody(body.contentType(), body.contentLength());
		return builder.build();
	}

}
