/*
 * Maps view state sets to corner sizes, much as a color state list maps them to colors. Entries
 * live in two parallel arrays filled together, with count marking how many slots are used, and
 * addState is the only writer. inflate turns each <item> child of an XML resource into one entry,
 * and getCornerSize picks the first entry whose spec matches a view's current state. Entry order
 * therefore decides precedence, so specific states must come before broader ones.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class CornerSizeStateBuilder {
    /**
     * Set from the first entry, or from any later entry with an empty state set, the last such
     * entry winning; returned when nothing matches.
     */
    public MaterialCornerSize defaultCornerSize;
    public MaterialCornerSize[] cornerSizes;
    public int[][] stateSets;
    public int count;

    public CornerSizeStateBuilder() {
        this.stateSets = new int[10][];
        this.cornerSizes = new MaterialCornerSize[10];
    }

    /**
     * The single wildcard entry matches every state, so the given size is returned for any state
     * set.
     */
    public static CornerSizeStateBuilder create(MaterialCornerSize cornerSize) {
        CornerSizeStateBuilder cornerSizeStateBuilder = new CornerSizeStateBuilder();
        cornerSizeStateBuilder.addState(StateSet.WILD_CARD, cornerSize);
        return cornerSizeStateBuilder;
    }

    public final void addState(int[] stateSet, MaterialCornerSize cornerSize) {
        // An empty state set is the wildcard, so adding one also replaces the default.
        if (this.count == 0 || stateSet.length == 0) {
            this.defaultCornerSize = cornerSize;
        }
        int[][] oldStateSetArr = this.stateSets;
        int oldStateSetArrCount = this.count;
        // When full, both arrays grow by ten slots, for example from 10 to 20, copying the first
        // count entries.
        if (oldStateSetArrCount >= oldStateSetArr.length) {
            int count = this.count + 10;
            int[][] tmpIntStates = new int[count][];
            System.arraycopy(oldStateSetArr, 0, tmpIntStates, 0, this.count);
            this.stateSets = tmpIntStates;
            MaterialCornerSize[] tmpCornerSizes = new MaterialCornerSize[count];
            System.arraycopy(this.cornerSizes, 0, tmpCornerSizes, 0, this.count);
            this.cornerSizes = tmpCornerSizes;
        }
        // Read again because the arrays may have just been replaced.
        oldStateSetArr = this.stateSets;
        oldStateSetArrCount = this.count;
        oldStateSetArr[oldStateSetArrCount] = stateSet;
        this.cornerSizes[oldStateSetArrCount] = cornerSize;
        this.count = oldStateSetArrCount + 1;
    }

    /**
     * With specs {pressed} then {} in that order, a pressed view gets index 0 and a view that is
     * not pressed falls through to the empty spec at index 1.
     */
    public final MaterialCornerSize getCornerSize(int[] stateSet) {
        int bestIndex = -1;

        int[][] stateSets = this.stateSets;
        for (int i = 0; i < this.count; i++) {
            if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                bestIndex = i;
                break;
            }
        }

        // Retries against the empty wildcard state, so an entry that matches a view with no active
        // states can still apply.
        if (bestIndex < 0) {
            // Fall back to the first state set matching the wildcard
            int[][] allStateSets = this.stateSets;
            for (int i = 0; i < this.count; i++) {
                if (StateSet.stateSetMatches(allStateSets[i], StateSet.WILD_CARD)) {
                    bestIndex = i;
                    break;
                }
            }
        }

        // With no match in either pass the default is returned, which is still null if no entry
        // was ever added.
        return bestIndex < 0 ? this.defaultCornerSize : this.cornerSizes[bestIndex];
    }

    public final void inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Only items nested one level below the starting tag are read; the loop ends at document
        // end or at the closing tag that returns above that level.
        int mDepth = parser.getDepth() + 1;
        while (true) {
            int mType = parser.next();
            if (mType == XmlResourceParser.END_DOCUMENT) {
                return;
            }
            int mDepth2 = parser.getDepth();
            if (mDepth2 < mDepth && mType == XmlResourceParser.END_TAG) {
                break;
            }
            if (mType == XmlResourceParser.START_TAG && mDepth2 <= mDepth && parser.getName().equals("item")) {
                Resources resources = context.getResources();
                TypedArray obtainAttributes;
                // Without a theme the attributes are read unthemed, so theme attribute references
                // are not resolved.
                if (theme == null) {
                    obtainAttributes = resources.obtainAttributes(attrs, StyleableResources.ShapeAppearance);
                } else {
                    obtainAttributes = theme.obtainStyledAttributes(attrs, StyleableResources.ShapeAppearance, 0, 0);
                }
                // An item without a cornerSize attribute gets a zero-sized AbsoluteCornerSize.
                MaterialCornerSize cornerSize = CornerSizeReader.readCornerSize(
                        obtainAttributes,
                        StyleableResources.ShapeAppearance_cornerSize,
                        new AbsoluteCornerSize(0f));
                // Recycled before the next item, as the platform requires for TypedArray
                // instances.
                obtainAttributes.recycle();
                int attributeCount = attrs.getAttributeCount();
                int[] states = new int[attributeCount];
                int pos = 0;
                // Every other attribute becomes a state: true stores its resource id and false
                // stores the negated id, so state_pressed="false" matches only when the view is
                // not pressed.
                for (int i = 0; i < attributeCount; i++) {
                    int attrResId = attrs.getAttributeNameResource(i);
                    if (attrResId != AttrResources.cornerSize) {
                        int pos_ = pos++;
                        if (!attrs.getAttributeBooleanValue(i, false)) {
                            attrResId = -attrResId;
                        }
                        states[pos_] = attrResId;
                    }
                }
                // trimStateSet shortens the array to the pos filled slots, dropping the slot left
                // unused by cornerSize.
                addState(StateSet.trimStateSet(states, pos), cornerSize);
            }
        }
    }
}
