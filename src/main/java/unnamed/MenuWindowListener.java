/*
 * One class serving several unrelated callback roles: toolbar menu callbacks, an id list writer, a
 * text-direction check, character-array appenders with JSON string quoting, a billing event
 * logger, typed field creation, and bottom-sheet inset handling. Each method casts the shared
 * target to the type its role needs. The boolean suppressed is read differently by each role, and
 * kind only changes what toString returns. The constructor used sets kind and the starting value
 * of suppressed, so a caller must pair the constructor with the methods of a single role.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.datatransport.Priority;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class MenuWindowListener implements InsetsApplyListener, ItemIdConsumer, MenuCallback {

    /**
     * Read only by toString; kind 3 gives the special text, and every other kind uses
     * Object.toString.
     */
    public int kind;

    /**
     * Its type must match the method called: ToolbarMenuHost for the menu callbacks, StringBuilder
     * for accept, DirectionAlgorithm for checkTextDirection, CharArrayBuilder for the append
     * methods, EventTransport for logEvent, and BottomSheetBehavior for the insets; any other type
     * throws ClassCastException.
     */
    public Object target;

    /**
     * Acts as a re-entry guard in onCloseMenu, a first-item marker in accept, the undecided result
     * in checkTextDirection, a skip switch in logEvent, the FALL_THROUGH switch in toString, and a
     * bottom-inset switch in onApplyWindowInsets.
     */
    public boolean suppressed;

    /**
     * Sets kind 9 with the Uri as target; the third argument is not stored.
     */
    public MenuWindowListener(Uri uri, boolean suppressed, boolean flag) {
        kind = 9;
        this.target = uri;
        this.suppressed = suppressed;
    }

    /**
     * Forwards feature id 108 and the submenu to the window callback, and always reports the
     * submenu as handled.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        ((ToolbarMenuHost) target).windowCallback.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        ToolbarMenuHost host = (ToolbarMenuHost) target;
        // A nested onCloseMenu fired while this one runs returns at once; the flag is cleared only
        // after onPanelClosed, and an instance built with suppressed true ignores every close.
        if (suppressed) {
            return;
        }
        suppressed = true;
        ActionMenuView menuView = host.decorToolbar.toolbar.r;
        // A missing menu view or presenter skips the popup step, but onPanelClosed still runs.
        if (menuView != null) {
            androidx.appcompat.widget.b presenter = menuView.K;
            if (presenter != null) {
                presenter.g();
                PopupMenuHelper popupHelper = presenter.L;
                if (popupHelper != null && popupHelper.isShowing()) {
                    popupHelper.popup.dismiss();
                }
            }
        }
        host.windowCallback.onPanelClosed(108, menu);
        suppressed = false;
    }

    @Override
    public void accept(ItemIdSource source, int itemId) {
        StringBuilder sb = (StringBuilder) target;
        // true means no item has been written yet: for example, starting true, ids 4, 7 and 9 give
        // "4, 7, 9".
        if (suppressed) {
            suppressed = false;
        } else {
            sb.append(", ");
        }
        sb.append(itemId);
    }

    public boolean isSuppressed() {
        return suppressed;
    }

    /**
     * Valid input needs a non-null text and 0 <= start <= length; it scans characters from index 0
     * up to start until one gives a strong direction. Directionality codes 0, 14 and 15 set state
     * 1, and 1, 2, 16 and 17 set state 0. Example: "ab" with start 2 stops at 'a' (code 0) and
     * returns false.
     */
    public boolean checkTextDirection(CharSequence charSequence, int start) {
        if (charSequence != null && start >= 0 && charSequence.length() - start >= 0) {
            if ((DirectionAlgorithm) target == null) {
                return isSuppressed();
            }
            // 0 = right-to-left found, 1 = left-to-right found, 2 = still undecided
            int state = 2;
            for (int index = 0; index < start && state == 2; index++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(index));
                MenuWindowListener heuristic = DirectionHeuristics.instance;
                switch (directionality) {
                    case 0:
                        state = 1;
                        break;
                    case 1:
                    case 2:
                        state = 0;
                        break;
                    default:
                        switch (directionality) {
                            case 14:
                            case 15:
                                state = 1;
                                break;
                            case 16:
                            case 17:
                                state = 0;
                                break;
                            default:
                                state = 2;
                                break;
                        }
                }
            }
            // Right-to-left returns true, left-to-right returns false, and undecided returns
            // suppressed.
            if (state != 0) {
                return state != 1 ? isSuppressed() : false;
            }
            return true;
        }
        // false is reached only if invalid() returns normally.
        ArgumentErrors.invalid();
        return false;
    }

    public void reset() {
        suppressed = false;
    }

    /**
     * Widening to long prints the same decimal text as the narrow type; for example, -5 appends
     * "-5".
     */
    public void appendByte(byte b2) {
        ((CharArrayBuilder) target).append(String.valueOf((long) b2));
    }

    public void appendChar(char c) {
        CharArrayBuilder builder = (CharArrayBuilder) target;
        // Space for one char is reserved at the current size before the write; then size moves
        // past it.
        builder.ensureCapacity(builder.size, 1);
        char[] chars = (char[]) builder.chars;
        int i = builder.size;
        builder.size = i + 1;
        chars[i] = c;
    }

    public void appendInt(int i) {
        ((CharArrayBuilder) target).append(String.valueOf((long) i));
    }

    public void appendLong(long j) {
        ((CharArrayBuilder) target).append(String.valueOf(j));
    }

    public void appendShort(short s) {
        ((CharArrayBuilder) target).append(String.valueOf((long) s));
    }

    /**
     * Writes str wrapped in double quotes. It first copies str raw after the opening quote, with
     * room for length + 2 chars, and when no char needs escaping it just closes the quote.
     * Example: "ab" with size 0 fills slots 0 to 3 as quote, a, b, quote, and leaves size 4.
     */
    public void appendQuotedString(String str) {
        str.getClass();
        CharArrayBuilder builder = (CharArrayBuilder) target;
        builder.ensureCapacity(builder.size, str.length() + 2);
        char[] chars = (char[]) builder.chars;
        int i = builder.size;
        chars[i] = '\"';
        int length = str.length();
        str.getChars(0, length, chars, i + 1);
        int end = length + i + 1;
        for (int pos = i + 1; pos < end; pos++) {
            char c = chars[pos];
            byte[] kinds = JsonEscapes.escapeKinds;
            // On the first character that needs escaping, rewrite the rest with escapes
            if (c < kinds.length && kinds[c] != 0) {
                int length2 = str.length();
                // index starts at this char's offset in str, so the chars before it stay where the
                // raw copy put them, and rewriting resumes at pos.
                for (int index = pos - (i + 1); index < length2; index++) {
                    // Two slots cover a backslash escape; longer replacement strings reserve their
                    // own length just below.
                    builder.ensureCapacity(pos, 2);
                    char charAt = str.charAt(index);
                    byte[] kinds2 = JsonEscapes.escapeKinds;
                    if (charAt < kinds2.length) {
                        byte escape = kinds2[charAt];
                        if (escape != 0) {
                            // Kind 1 copies a whole replacement string from escapeStrings; any
                            // other non-zero kind writes a backslash followed by the kind value as
                            // a char.
                            if (escape == 1) {
                                String replacement = JsonEscapes.escapeStrings[charAt];
                                replacement.getClass();
                                builder.ensureCapacity(pos, replacement.length());
                                replacement.getChars(0, replacement.length(), (char[]) builder.chars, pos);
                                pos = replacement.length() + pos;
                                builder.size = pos;
                            } else {
                                char[] chars2 = (char[]) builder.chars;
                                int next = pos + 1;
                                chars2[pos] = '\\';
                                chars2[next] = (char) escape;
                                pos = next + 1;
                                builder.size = pos;
                            }
                        } else {
                            char[] chars3 = (char[]) builder.chars;
                            chars3[pos] = (char) charAt;
                            pos++;
                        }
                    } else {
                        char[] chars4 = (char[]) builder.chars;
                        chars4[pos] = (char) charAt;
                        pos++;
                    }
                }
                // Chars at or beyond the table's length are copied unchanged; after the loop, one
                // more slot is reserved for the closing quote.
                builder.ensureCapacity(pos, 1);
                ((char[]) builder.chars)[pos] = '\"';
                builder.size = pos + 1;
                return;
            }
        }
        // Already reserved by the length + 2 capacity check above.
        chars[end] = '\"';
        builder.size = end + 1;
    }

    public void onPrepare() {
    }

    public void onRelease() {
    }

    /**
     * When suppressed is set, nothing is sent. Otherwise the entry is scheduled at DEFAULT
     * priority, and any Throwable from scheduling is caught and logged, so a logging failure never
     * reaches the caller.
     */
    public void logEvent(com.google.android.gms.internal.play_billing.z entry) {
        if (suppressed) {
            com.google.android.gms.internal.play_billing.a.i("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            ((EventTransport) target).schedule(new TransportEvent(entry, Priority.DEFAULT, null), new IndexedCallback(13));
        } catch (Throwable unused) {
            com.google.android.gms.internal.play_billing.a.i("BillingLogger", "logging failed.");
        }
    }

    /**
     * Each typed field gets this instance as owner and a type code matching its value: 0 for long,
     * 1 for boolean, 3 for String.
     */
    public TypedFlag createLongField(String st, long j) {
        Long val = j;
        Object obj = TypedFlag.sentinel;
        return new TypedFlag(this, st, val, 0);
    }

    public TypedFlag createBooleanField(String st, boolean z) {
        Boolean val = z;
        Object obj = TypedFlag.sentinel;
        return new TypedFlag(this, st, val, 1);
    }

    public TypedFlag createStringField(String st, String text) {
        Object obj = TypedFlag.sentinel;
        return new TypedFlag(this, st, text, 3);
    }

    @Override
    public String toString() {
        // For kind 3, suppressed gives "FALL_THROUGH"; otherwise String.valueOf prints the target,
        // or "null" when there is none.
        switch (kind) {
            case 3:
                return suppressed ? "FALL_THROUGH" : String.valueOf(target);
            default:
                return super.toString();
        }
    }

    /**
     * Stores the top inset of type mask 519 in behavior.N, then rebuilds padding from
     * initialPadding plus insets, with left and right swapped under RTL. Example: with G set, LTR,
     * start 16 and inset left 24, the left padding becomes 40. Margins take the inset values only
     * when J, K or L is set.
     */
    @Override
    public cb6 onApplyWindowInsets(View view, cb6 windowInsets, InitialPadding initialPadding) {
        BaseInsetsImpl impl = windowInsets.impl;
        Insets2 insets = impl.getInsets(519);
        Insets2 insets2 = impl.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) target;
        behavior.N = insets.top;
        boolean isRtl = ViewLayoutUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // When F is false, bottom padding keeps the view's current value and M is not updated.
        boolean applyBottomPadding = behavior.F;
        if (applyBottomPadding) {
            int bottom = windowInsets.getBottom();
            behavior.M = bottom;
            paddingBottom = initialPadding.bottom + bottom;
        }
        if (behavior.G) {
            paddingLeft = (isRtl ? initialPadding.end : initialPadding.start) + insets.left;
        }
        if (behavior.H) {
            paddingRight = (isRtl ? initialPadding.start : initialPadding.end) + insets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean leftMarginEnabled = behavior.J;
        int left = insets.left;
        boolean changed = false;
        if (leftMarginEnabled && marginLayoutParams.leftMargin != left) {
            marginLayoutParams.leftMargin = left;
            changed = true;
        }
        boolean rightMarginEnabled = behavior.K;
        int right = insets.right;
        if (rightMarginEnabled && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right;
            changed = true;
        }
        boolean topMarginEnabled = behavior.L;
        int top = insets.top;
        if (topMarginEnabled && marginLayoutParams.topMargin != top) {
            marginLayoutParams.topMargin = top;
            changed = true;
        }
        // setLayoutParams runs only when a margin actually changed, which avoids a layout request
        // when the margins already match.
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding always keeps the view's current value.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean suppressed = this.suppressed;
        if (suppressed) {
            behavior.D = insets2.bottom;
        }
        // R() runs when the bottom padding was applied or suppressed is set; the latter also
        // copies the type-32 bottom inset into D first.
        if (applyBottomPadding || suppressed) {
            behavior.R();
        }
        return windowInsets;
    }

    /**
     * Starts with suppressed true, so accept writes no leading separator, logEvent skips sending,
     * and kind 3 prints FALL_THROUGH.
     */
    public MenuWindowListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
        this.suppressed = true;
    }

    /**
     * Leaves target null and suppressed false, so only the methods that do not cast target are
     * usable.
     */
    public MenuWindowListener() {
        kind = 8;
    }

    public MenuWindowListener(Object obj, int i, boolean flag) {
        this.kind = i;
        this.target = obj;
    }

    public MenuWindowListener(Object obj, boolean suppressed, int i) {
        this.kind = i;
        this.target = obj;
        this.suppressed = suppressed;
    }

    /**
     * Uses kind 6; suppressed becomes the answer checkTextDirection gives when no strong direction
     * is found, or when the algorithm is null.
     */
    public MenuWindowListener(DirectionAlgorithm algorithm, boolean suppressed) {
        this(algorithm, 6, false);
        this.suppressed = suppressed;
    }
}
