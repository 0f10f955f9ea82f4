/*
 * Gathers static helpers for the app's Compose UI and networking code. They cover keys and colors
 * derived from inputs, nearest-center pairing of two path node lists, packed sort-key and
 * float-pair arithmetic, composable icon and box emitters, a buffered byte search, a TLS handshake
 * snapshot, lazily built vector icons, resource-name lookups and an analog clock bitmap. The
 * shared state is the constants set in the static initializer, three icon fields that their create
 * methods fill on first call, and a session repository cached by syncSharedSession. The composable
 * methods open and close groups on the passed ComposerImpl, so they only work inside an active
 * composition.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

import okhttp3.TlsVersion;

import okio.ByteString;

/**
 * Declared abstract with only static members, so it acts as a namespace and cannot be instantiated
 * directly.
 */
public abstract class ComposeUiUtils {
    public static final int ZERO = 0;
    public static final int ZERO_INDEX = 0;
    /**
     * These are assigned in the static block rather than inline, so they are not compile-time
     * constants and other classes read them at runtime instead of inlining the values.
     */
    public static final int NINE;
    public static final int TEN;
    public static final int TWELVE;

    static {
        NINE = 9;
        TEN = 10;
        TWELVE = 12;
        // The order of these column names fixes the cursor column indexes returned by any query
        // that uses this projection.
        calendarProjection = new String[]{"_id", "calendar_displayName", "name", "calendar_color", "visible", "sync_events",
                "account_name", "account_type", "ownerAccount"};
        ContentLambdas contentLambdas = new ContentLambdas(0);
        // Built once at class load so every use shares the same two lambda holder instances.
        iconContentLambda = new androidx.compose.runtime.internal.a(contentLambdas, 1242170439, false);
        UiLambdas uiLambdas = new UiLambdas(27);
        iconContentLambdaAlt = new androidx.compose.runtime.internal.a(uiLambdas, 1097531708, false);
        defaultBuffer = new DefaultBuffer(0);
        emptyLayoutArray = new androidx.compose.foundation.lazy.layout.c[0];
        defaultStateFactory = new StateFactory(0);
        defaultEmptySpec = new EmptyNode(2);
        defaultStyle = new StyleSpec(1022);
    }

    /**
     * Each source type gets its own key format: resource sources join their two parts directly,
     * while component sources put '#' between them. Any other subtype goes to Unreachable.fail,
     * and the null return is reached only if that call returns.
     */
    public static StringKey toStringKey(ImageSource imageSource) {
        if (imageSource instanceof ResourceSource) {
            ResourceSource resourceSource = (ResourceSource) imageSource;
            return new StringKey(resourceSource.first + resourceSource.second);
        }
        
        if (imageSource instanceof ComponentSource) {
            ComponentSource componentSource = (ComponentSource) imageSource;
            return new StringKey(componentSource.first + '#' + componentSource.second);
        }
        
        Unreachable.fail();
        return null;
    }

    /**
     * Only indexes 1 to 366 are accepted. The hue steps 137.5 degrees per index, wrapping at 360,
     * while saturation and lightness stay fixed. For example, index 1 gives hue 137.5 and index 3
     * gives 412.5 % 360 = 52.5. Neighbouring indexes therefore land far apart on the color wheel.
     */
    public static long colorForIndex(int index) {
        if (1 <= index && index < 367) {
            // Golden-angle hue spacing
            return ColorUtils.toColorLong(HsvConverter.fromHsl(index * 137.5 % 360.0, 36.0, 70.0).value);
        }
        ErrorLog.failRequirement("Failed requirement.");
        return 0L;
    }

    /**
     * Pairs each border node with one path node, choosing by squared center distance. The first
     * border node picks the nearest path node anywhere in the list. Each later border node looks
     * only at indices after the previous pick, wrapping around the list, so the result keeps
     * cyclic order. The result holds one entry per border node.
     */
    public static final ArrayList buildNearestPath(ListBuilder borderPathNodes, ListBuilder pathNodes) {
        Iterator indices = ArrayHelper.indicesOf(pathNodes).iterator();
        ProgressionIterator it = (ProgressionIterator) indices;
        // An empty pathNodes gives no starting candidate and goes to Checks.fail.
        if (!it.hasNext) {
            Checks.fail();
            return null;
        }
        IntProgressionIterator it2 = (IntProgressionIterator) indices;
        int i = it2.nextInt();
        if (it.hasNext) {
            float nearestDistance = squaredCenterDistance(((PathEntry) borderPathNodes.get(0)).path, ((PathEntry) pathNodes.get(i)).path);
            do {
                int it4 = it2.nextInt();
                float nearestDistance2 = squaredCenterDistance(((PathEntry) borderPathNodes.get(0)).path, ((PathEntry) pathNodes.get(it4)).path);
                // Uses a strict comparison, so on a tie the earlier index is kept.
                if (Float.compare(nearestDistance, nearestDistance2) > 0) {
                    i = it4;
                    nearestDistance = nearestDistance2;
                }
            } while (it.hasNext);
        }
        int n = borderPathNodes.a();
        int numNodes = pathNodes.a();
        // prevNearestIdx is kept unreduced and may grow past numNodes, so each candidate range
        // stays increasing. The modulo is applied only when a node is read.
        int prevNearestIdx = i;
        ArrayList linkedPathNodes = ArrayHelper.arrayListOf(new PathEntry[]{(PathEntry) pathNodes.get(i)});
        for (int pathNodeIdx = 1; pathNodeIdx < n; pathNodeIdx++) {
            int remainingBorderCount = n - pathNodeIdx;
            int candidateRangeStart = prevNearestIdx + 1;
            // The range end leaves room for the border nodes still to match. With n = 3, numNodes
            // = 5 and i = 1, step 1 gets end -1, wrapped to 4, so it tries indices 2 to 4. If it
            // picks 3, step 2 tries 4 to 5, which are nodes 4 and 0, and stops just before node i.
            int candidateRangeEnd = i - remainingBorderCount;
            
            if (candidateRangeEnd <= prevNearestIdx) {
                candidateRangeEnd += numNodes;
            }
            // The progression includes its end value. An empty range, as when there are fewer path
            // nodes than the range needs, goes to Checks.fail.
            Iterator rangeIterator = new IntProgression(candidateRangeStart, candidateRangeEnd, 1).iterator();
            ProgressionIterator it6 = (ProgressionIterator) rangeIterator;
            if (!it6.hasNext) {
                Checks.fail();
                return null;
            }
            IntProgressionIterator it7 = (IntProgressionIterator) rangeIterator;
            prevNearestIdx = it7.nextInt();
            if (it6.hasNext) {
                float nearestDistance3 = squaredCenterDistance(((PathEntry) borderPathNodes.get(pathNodeIdx)).path, ((PathEntry) pathNodes.get(prevNearestIdx % numNodes)).path);
                do {
                    int it8 = it7.nextInt();
                    float nearestDistance4 = squaredCenterDistance(((PathEntry) borderPathNodes.get(pathNodeIdx)).path, ((PathEntry) pathNodes.get(it8 % numNodes)).path);
                    if (Float.compare(nearestDistance3, nearestDistance4) > 0) {
                        prevNearestIdx = it8;
                        nearestDistance3 = nearestDistance4;
                    }
                } while (it6.hasNext);
            }
            linkedPathNodes.add(pathNodes.get(prevNearestIdx % numNodes));
        }
        return linkedPathNodes;
    }

    /**
     * Distance between the centers of two path nodes, left squared because comparisons only need
     * the ordering. Each center is the midpoint of coords[0] and coords[1] of one segment and
     * right() and bottom() of another, both taken from the node's segment list. For example,
     * centers (0,0) and (3,4) give 25.
     */
    public static final float squaredCenterDistance(PathNodeBase pathNode, PathNodeBase otherPathNode) {
        List<PathBounds> pathNodeSegments = pathNode.segments;
        List<PathBounds> otherPathNodeSegments = otherPathNode.segments;
        if ((pathNode instanceof ClosedPathNode) && (otherPathNode instanceof ClosedPathNode)) {
            // Two closed nodes with different ids get Float.MAX_VALUE, so buildNearestPath never
            // prefers them over a pair with a finite distance.
            if (((ClosedPathNode) pathNode).id != ((ClosedPathNode) otherPathNode).id) {
                return Float.MAX_VALUE;
            }
        }
        float centerX = (((PathBounds) kotlin.collections.a.A0(pathNodeSegments)).coords[0] + ((PathBounds) kotlin.collections.a.K0(pathNodeSegments)).right()) / 2.0f;
        float centerY = (((PathBounds) kotlin.collections.a.A0(pathNodeSegments)).coords[1] + ((PathBounds) kotlin.collections.a.K0(pathNodeSegments)).bottom()) / 2.0f;
        float otherCenterX = (((PathBounds) kotlin.collections.a.A0(otherPathNodeSegments)).coords[0] + ((PathBounds) kotlin.collections.a.K0(otherPathNodeSegments)).right()) / 2.0f;
        float otherCenterY = (((PathBounds) kotlin.collections.a.A0(otherPathNodeSegments)).coords[1] + ((PathBounds) kotlin.collections.a.K0(otherPathNodeSegments)).bottom()) / 2.0f;
        float f = centerX - otherCenterX;
        float f2 = centerY - otherCenterY;
        return (f * f) + (f2 * f2);
    }

    /**
     * Reads the upper 32 bits of a packed pair as float bits. A value of 0x3F800000 in the high
     * word gives 1.0f.
     */
    public static final float getHighFloat(long floatPair) {
        return Float.intBitsToFloat((int) (floatPair >> 32));
    }

    public static final boolean isBit1Set(long sortKey) {
        return (sortKey & 1) != 0;
    }

    public static final boolean isBit2Set(long sortKey) {
        return (sortKey & 2) != 0;
    }

    /**
     * Keys with bit 1 set sort first. Otherwise keys sort by their high float in ascending order,
     * so 2.0 against 5.0 gives -1. Bit 2 breaks the order in favour of the key that has it, but
     * only when both floats are non-negative and the bit 2 values differ. When either float is
     * NaN, signum is NaN and the cast gives 0.
     */
    public static final int compareSortKeys(long a, long b) {
        if (isBit1Set(a) != isBit1Set(b)) {
            return isBit1Set(a) ? -1 : 1;
        }
        float signum = (float) Math.signum(getHighFloat(a) - getHighFloat(b));
        if (Math.min(getHighFloat(a), getHighFloat(b)) < 0.0f || isBit2Set(a) == isBit2Set(b)) {
            return (int) signum;
        }
        return isBit2Set(a) ? -1 : 1;
    }

    // Bits 8, 16 and 32 of defaultFlags make alignment, contentScale and opacity take their defaults.
    public static final void drawLabeledIcon(IconPainter iconPainter, String iconTag, Modifier2 modifier, IconAlignment alignment, IconContentScale contentScale, float opacity, Composer composer, int flags, int defaultFlags) {
        IconAlignment resultAlignment = alignment;
        IconContentScale resultContentScale = contentScale;
        float resultOpacity = opacity;
        int composerFlags;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each parameter has a slot in flags, spaced by powers of eight. When the caller leaves a
        // slot at zero, the composer is asked whether that argument changed and records the upper
        // value of the slot for changed or the lower value for the same. For the painter, flag bit
        // 8 selects comparison by instance.
        composerImpl.startRestartGroup(1142754848);
        if ((flags & 6) == 0) {
            composerFlags = (((flags & 8) == 0 ? composerImpl.changed(iconPainter) : composerImpl.changedInstance(iconPainter)) ? 4 : 2) | flags;
        } else {
            composerFlags = flags;
        }
        if ((flags & 48) == 0) {
            composerFlags |= composerImpl.changed(iconTag) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            composerFlags |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            composerFlags |= 3072;
        } else if ((flags & 3072) == 0) {
            composerFlags |= composerImpl.changed(alignment) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            composerFlags |= 24576;
        } else if ((flags & 24576) == 0) {
            composerFlags |= composerImpl.changed(contentScale) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            composerFlags |= 196608;
        } else if ((flags & 196608) == 0) {
            composerFlags |= composerImpl.changed(opacity) ? 131072 : 65536;
        }
        // The seventh slot is checked against a null value, because no such argument is taken
        // here.
        if ((defaultFlags & 64) != 0) {
            composerFlags |= 1572864;
        } else if ((flags & 1572864) == 0) {
            composerFlags |= composerImpl.changed((Object) null) ? 1048576 : 524288;
        }
        // The mask 599187 holds bit 1 plus the lower bit of each of the seven slots. The body is
        // skipped only when every slot reads as the same and bit 1 is clear. Otherwise
        // skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute(composerFlags & 1, (composerFlags & 599187) != 599186)) {
            // Defaults are resolved only on the executing path. The skip path never reads these
            // values.
            if ((defaultFlags & 8) != 0) {
                resultAlignment = CalendarWidgetHelper.CENTER;
            }
            if ((defaultFlags & 16) != 0) {
                resultContentScale = ContentScaleDefaults.DEFAULT;
            }
            if ((defaultFlags & 32) != 0) {
                resultOpacity = 1.0f;
            }
            Modifier2 baseModifier = EmptyModifier.INSTANCE;
            EmptyMarker emptyValue = ComposerEmpty.EMPTY;
            // With a tag, a click handler is remembered and wrapped in a clickable modifier. The
            // handler is rebuilt only when the tag slot reports a change (32) or nothing is stored
            // yet.
            if (iconTag != null) {
                composerImpl.startGroup(1899222916);
                boolean shouldAttachClick = (composerFlags & 112) == 32;
                Object rememberedValue = composerImpl.rememberedValue();
                if (shouldAttachClick || rememberedValue == emptyValue) {
                    rememberedValue = new LabelClickHandler(iconTag, 10);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                baseModifier = ClickableModifier.clickable(baseModifier, false, (ValueCallback) rememberedValue);
                composerImpl.endGroup(false);
            } else {
                // This empty group gives both branches the same group structure, so the remembered
                // slots read after it line up in either case.
                composerImpl.startGroup(1899381698);
                composerImpl.endGroup(false);
            }
            // The click modifier is chained after the caller's modifier, and painting is applied
            // around both, so the click area is the whole painted box.
            Modifier2 painterModifier = ImageSource.create(ComponentLocator.locate(modifier.then(baseModifier)), iconPainter, resultAlignment, resultContentScale, resultOpacity, null, 2);
            Object rememberedState = composerImpl.rememberedValue();
            // The box style is stored once and reused on every recomposition.
            if (rememberedState == emptyValue) {
                rememberedState = DefaultHolders.DEFAULT_STATE;
                composerImpl.updateRememberedValue(rememberedState);
            }
            BoxStyle style = (BoxStyle) rememberedState;
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            Modifier2 composedModifier = androidx.compose.ui.b.c(composerImpl, painterModifier);
            LayoutCoordinates coordinates = composerImpl.currentCoordinates();
            ComposeNodeFactory.instance.getClass();
            Action node = androidx.compose.ui.node.b.b;
            composerImpl.startNode();
            // A new layout node is created only while inserting. Otherwise the existing node is
            // reused, and the setIfChanged calls below write a property only when its value
            // differs from the node's current one.
            if (composerImpl.inserting) {
                composerImpl.createNode(node);
            } else {
                composerImpl.useNode();
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.f_2, style);
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.e, coordinates);
            AppUtils.applyFocusTarget(composerImpl, androidx.compose.ui.node.b.h);
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.d, composedModifier);
            Integer compositeKeyHashValue = compositeKeyHash;
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.g, compositeKeyHashValue);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A scope is returned only when the body read state. Its block then reruns this call with
        // the resolved alignment, scale and opacity and the original flags.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            DrawLabeledIconLambda drawLabeledIconLambda = new DrawLabeledIconLambda(iconPainter, iconTag, modifier, resultAlignment, resultContentScale, resultOpacity, flags, defaultFlags);
            endRestartGroup.block = drawLabeledIconLambda;
        }
    }

    /**
     * Alignment is always centered. Bit 16 of defaultFlags picks the default scale, and bit 128
     * sets alphaMode to 1. The painter is wrapped and remembered, and it is rebuilt only when the
     * composer reports painterImpl changed.
     */
    public static final void drawLabeledIconWithDefaults(PainterImpl painterImpl, String iconTag, Modifier2 modifier, IconContentScale contentScale, Composer composer, int flags, int defaultFlags) {
        BiasIconAlignment alignment = CalendarWidgetHelper.CENTER;
        IconContentScale resultScale = (defaultFlags & 16) != 0 ? ContentScaleDefaults.DEFAULT : contentScale;
        int alphaMode = (defaultFlags & 128) != 0 ? 1 : 0;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean painterChanged = composerImpl.changed(painterImpl);
        Object rememberedValue = composerImpl.rememberedValue();
        if (painterChanged || rememberedValue == ComposerEmpty.EMPTY) {
            rememberedValue = PainterFactory.create(painterImpl, alphaMode);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        // The painter slot bits are dropped and bit 8 is set, so drawLabeledIcon compares the
        // wrapped painter by instance. A defaultFlags of 0 makes it use the passed alignment,
        // scale and 1.0 opacity as given.
        drawLabeledIcon((BitmapIconPainter) rememberedValue, iconTag, modifier, alignment, resultScale, 1.0f, composerImpl,
                flags & 112 | 8 | flags & 896 | flags & 7168 | 57344 & flags | 458752 & flags | 3670016 & flags, 0);
    }

    public static final void drawContentBox(Action function0, Modifier2 modifier, IconSpec iconSpec, TintSpec tintSpec, Composer composer, int fl) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1055276397);
        // Every argument is checked against the composer here, whatever the caller's slot bits
        // say.
        int changedFlags = (composerImpl.changedInstance(function0) ? 4 : 2) | fl | (composerImpl.changed(modifier) ? 32 : 16)
                | (composerImpl.changed(iconSpec) ? 256 : 128) | (composerImpl.changed(tintSpec) ? 2048 : 1024);
        // The mask 1171 covers bit 1 and the lower bit of the four slots. The body reruns unless
        // all four report the same and bit 1 is clear.
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 1171) != 1170)) {
             MutableStateHolder lc = androidx.compose.runtime.l.m(function0, composerImpl);
             LocationMigrations.renderContent(Converters.composableLambda(-933153643, new IconContent(iconSpec, modifier, tintSpec, lc), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        
        RecomposeScope end = composerImpl.endRestartGroup();
        if (end != null) {
            // The rerun block captures the original arguments and fl, so a recomposition repeats
            // this call exactly.
            end.block = new SwitchableComposable(function0, modifier, iconSpec, tintSpec, fl);
        }
    }

    /**
     * Wraps the color in a SolidColor brush and appends the border after the existing modifier
     * chain.
     */
    public static final Modifier2 withBorder(Modifier2 modifier, float width, long color, OutlineShape shape) {
        SolidColor brush = new SolidColor(color);
        return modifier.then(new BorderElement(width, brush, shape));
    }

    public static void checkArgumentCount(CallableDescriptor callableDescriptor, Object[] objArr) {
        // The getClass calls throw NullPointerException for a null array or descriptor before the
        // sizes are compared.
        objArr.getClass();
        callableDescriptor.getClass();
        // A mismatch, such as 2 parameters against 3 arguments, reports both counts through
        // failRequirement.
        if (callableDescriptor.parameters().size() != objArr.length) {
            ErrorLog.failRequirement(AppWidgetEntryPoints.buildMessage(new StringBuilder("Callable expects ").append(callableDescriptor.parameters().size()).append(" arguments, but "), objArr.length, " were provided."));
        }
    }

    /**
     * Searches the source for the first i bytes of byteString, with match starts in the range [0,
     * toIndex). The source is read in 8192-byte chunks until a match is found, the range is
     * exhausted, or the upstream is exhausted. It returns the match offset, or -1 when there is no
     * match.
     */
    public static final long indexOfByteString(BufferedSourceImpl source, ByteString byteString, int i, long toIndex) {
        SourceBuffer buffer = source.buffer;
        byteString.getClass();
        long byteCount = i;
        ComposeUtils.checkOffsetAndCount(byteString.c(), 0L, byteCount);
        if (source.closed) {
            ErrorLog.failState("closed");
            return 0L;
        }
        long j = 0L;
        while (true) {
            // The scan starts from j, so bytes already ruled out in earlier passes are not scanned
            // again.
            long scanFromStart = BufferSearch.indexOf(buffer, byteString, j, toIndex, i);
            if (scanFromStart != -1L) {
                return scanFromStart;
            }
            long bufferSize = buffer.size;
            long rangeEnd = bufferSize - byteCount + 1L;
            // Once every start position below toIndex fits in the buffer, a failed scan is final.
            if (rangeEnd >= toIndex) {
                return -1L;
            }

            // Check whether a prefix of the target ends the buffer before reading more.
            if (bufferSize >= toIndex) {
                // When the buffer already reaches toIndex, more data can only help if a tail of
                // the buffer matches a prefix of the target. Tails are tried from the longest (i2)
                // down to the shortest (k) that still starts before toIndex. For example, with a
                // count of 4, toIndex 10, a buffer size of 12 and j = 0, only the 3-byte tail at
                // offset 9 is tried.
                int k = (int) Math.max(1L, bufferSize - toIndex + 1L);
                int i2 = (int) Math.min(byteCount, buffer.size - j + 1L) - 1;
                if (k > i2) {
                    return -1L;
                }
                for (; !buffer.rangeEquals(buffer.size - i2, byteString, i2); i2--) {
                    if (i2 == k) {
                        return -1L;
                    }
                }
            }

            if (source.upstream.read(buffer, 8192L) == -1L) {
                break;
            }
            // Advances j so the next pass begins where this pass's last possible start ended.
            j = Math.max(j, rangeEnd);
        }
        return -1L;
    }

    /**
     * Builds a handshake snapshot from the TLS session. A missing cipher suite, a null-null suite,
     * or a null or "NONE" protocol each goes to a fail call, and null is returned only if that
     * call returns.
     */
    public static HandshakeInfo handshakeFromSession(SSLSession sSLSession) {
        HandshakeInfo handshakeInfo;
        String name = sSLSession.getCipherSuite();
        if (name != null) {
            if (name.equals("TLS_NULL_WITH_NULL_NULL") || name.equals("SSL_NULL_WITH_NULL_NULL")) {
                ErrorThrower.failWith("cipherSuite == ".concat(name));
                handshakeInfo = null;
            } else {
                CipherSuite cipherSuiteForJavaName = CipherSuite.Companion.forJavaName(name);
                String protocol = sSLSession.getProtocol();
                if (protocol != null) {
                    if (!"NONE".equals(protocol)) {
                        TlsVersion tlsVersionForJavaName = TlsVersionLookup.forJavaName(protocol);
                        List list;
                        try {
                            list = CertificateUtils.toImmutableList(sSLSession.getPeerCertificates());
                        } catch (SSLPeerUnverifiedException e) {
                            list = EmptyList.INSTANCE;
                        }
                        
                        handshakeInfo = new HandshakeInfo(tlsVersionForJavaName, cipherSuiteForJavaName, CertificateUtils.toImmutableList(sSLSession.getLocalCertificates()), new CertificateListProvider(0, list));
                    } else {
                        ErrorThrower.failWith("tlsVersion == NONE");
                        handshakeInfo = null;
                    }
                } else {
                    ErrorLog.failState("tlsVersion == null");
                    handshakeInfo = null;
                }
            }
        } else {
            ErrorLog.failState("cipherSuite == null");
            handshakeInfo = null;
        }
        return handshakeInfo;
    }

    /**
     * Builds the icon only on the first call. Later calls return at once, and backspaceIcon stays
     * null until this runs, so callers must call it before reading the field.
     */
    public static final void createBackspaceIcon() {
        if (backspaceIcon != null) {
            return;
        }
        // Uses a 24 by 24 size and viewport, so the path coordinates below are in units of that
        // grid.
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Backspace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultTint = VectorDefaults.DEFAULT_TINT;
        
        var fill = new SolidColor(ColorConstants.DEFAULT_COLOR);
        var vectorParsing = new PathBuilder2(2);
        vectorParsing.moveTo(22.0f, 3.0f);
        vectorParsing.lineTo(7.0f, 3.0f);
        vectorParsing.curveToRelative(-0.69f, 0.0f, -1.23f, 0.35f, -1.59f, 0.88f);
        vectorParsing.lineTo(0.37f, 11.45f);
        vectorParsing.curveToRelative(-0.22f, 0.34f, -0.22f, 0.77f, 0.0f, 1.11f);
        vectorParsing.lineToRelative(5.04f, 7.56f);
        vectorParsing.curveToRelative(0.36f, 0.52f, 0.9f, 0.88f, 1.59f, 0.88f);
        vectorParsing.horizontalLineToRelative(15.0f);
        vectorParsing.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        vectorParsing.lineTo(24.0f, 5.0f);
        vectorParsing.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        vectorParsing.close();
        // This second subpath traces the cross drawn inside the key outline.
        vectorParsing.moveTo(18.3f, 16.3f);
        vectorParsing.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
        vectorParsing.lineTo(14.0f, 13.41f);
        vectorParsing.lineToRelative(-2.89f, 2.89f);
        vectorParsing.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
        vectorParsing.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
        vectorParsing.lineTo(12.59f, 12.0f);
        vectorParsing.lineTo(9.7f, 9.11f);
        vectorParsing.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
        vectorParsing.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
        vectorParsing.lineTo(14.0f, 10.59f);
        vectorParsing.lineToRelative(2.89f, -2.89f);
        vectorParsing.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
        vectorParsing.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
        vectorParsing.lineTo(15.41f, 12.0f);
        vectorParsing.lineToRelative(2.89f, 2.89f);
        vectorParsing.curveToRelative(0.38f, 0.38f, 0.38f, 1.02f, 0.0f, 1.41f);
        vectorParsing.close();
        
        ImageVectorBuilder.addPath(builder, vectorParsing.nodes, fill);
        
        backspaceIcon = builder.build();
    }
    /**
     * Each of these fields is null until its matching create method has run once.
     */
    public static VectorIcon backspaceIcon;
    public static VectorIcon chevronLeftIcon;
    public static VectorIcon emojiFlagsIcon;

    /**
     * Built on the first call only, with the same 24-unit grid and fill as the backspace icon.
     */
    public static final void createChevronLeftIcon() {
        if (chevronLeftIcon != null) {
            return;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.ChevronLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultTint = VectorDefaults.DEFAULT_TINT;
        
        var fill = new SolidColor(ColorConstants.DEFAULT_COLOR);
        var vectorParsing = new PathBuilder2(2);
        vectorParsing.moveTo(14.71f, 6.71f);
        vectorParsing.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        vectorParsing.lineTo(8.71f, 11.3f);
        vectorParsing.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        vectorParsing.lineToRelative(4.59f, 4.59f);
        vectorParsing.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        vectorParsing.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        vectorParsing.lineTo(10.83f, 12.0f);
        vectorParsing.lineToRelative(3.88f, -3.88f);
        vectorParsing.curveToRelative(0.39f, -0.39f, 0.38f, -1.03f, 0.0f, -1.41f);
        vectorParsing.close();
        
        ImageVectorBuilder.addPath(builder, vectorParsing.nodes, fill);
        
        chevronLeftIcon = builder.build();
    }

    /**
     * Built on the first call only. The second subpath draws the inner outline of the flag inside
     * the outer shape.
     */
    public static final void createEmojiFlagsIcon() {
        if (emojiFlagsIcon != null) {
            return;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.EmojiFlags", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultTint = VectorDefaults.DEFAULT_TINT;
        
        var fill = new SolidColor(ColorConstants.DEFAULT_COLOR);
        var vectorParsing = new PathBuilder2(2);
        vectorParsing.moveTo(19.0f, 9.0f);
        vectorParsing.horizontalLineToRelative(-5.0f);
        vectorParsing.lineToRelative(-0.72f, -1.45f);
        vectorParsing.curveTo(13.11f, 7.21f, 12.76f, 7.0f, 12.38f, 7.0f);
        vectorParsing.horizontalLineTo(7.0f);
        vectorParsing.verticalLineTo(5.72f);
        vectorParsing.curveTo(7.6f, 5.38f, 8.0f, 4.74f, 8.0f, 4.0f);
        vectorParsing.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        vectorParsing.quadTo(4.0f, 2.9f, 4.0f, 4.0f);
        vectorParsing.curveToRelative(0.0f, 0.74f, 0.4f, 1.38f, 1.0f, 1.72f);
        vectorParsing.verticalLineTo(20.0f);
        vectorParsing.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        vectorParsing.quadToRelative(1.0f, -0.45f, 1.0f, -1.0f);
        vectorParsing.verticalLineToRelative(-3.0f);
        vectorParsing.horizontalLineToRelative(5.0f);
        vectorParsing.lineToRelative(0.72f, 1.45f);
        vectorParsing.curveToRelative(0.17f, 0.34f, 0.52f, 0.55f, 0.89f, 0.55f);
        vectorParsing.horizontalLineTo(19.0f);
        vectorParsing.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        vectorParsing.verticalLineToRelative(-8.0f);
        vectorParsing.curveTo(20.0f, 9.45f, 19.55f, 9.0f, 19.0f, 9.0f);
        vectorParsing.close();
        vectorParsing.moveTo(18.0f, 17.0f);
        vectorParsing.horizontalLineToRelative(-4.0f);
        vectorParsing.lineToRelative(-1.0f, -2.0f);
        vectorParsing.horizontalLineTo(7.0f);
        vectorParsing.verticalLineTo(9.0f);
        vectorParsing.horizontalLineToRelative(5.0f);
        vectorParsing.lineToRelative(1.0f, 2.0f);
        vectorParsing.horizontalLineToRelative(5.0f);
        vectorParsing.verticalLineTo(17.0f);
        vectorParsing.close();
        
        ImageVectorBuilder.addPath(builder, vectorParsing.nodes, fill);
        
        emojiFlagsIcon = builder.build();
    }
    /**
     * All of these are set once in the static initializer.
     */
    public static final DefaultBuffer defaultBuffer;
    public static final StateFactory defaultStateFactory;
    public static final EmptyNode defaultEmptySpec;
    public static final StyleSpec defaultStyle;
    public static final androidx.compose.foundation.lazy.layout.c[] emptyLayoutArray;
    public static final androidx.compose.runtime.internal.a iconContentLambda;
    public static final androidx.compose.runtime.internal.a iconContentLambdaAlt;

    public static String resourceIdToName(ResourceHolder resourceHolder, int i) {
        // Ids up to 0xFFFFFF are not real resource ids
        if (i > 0xFFFFFF) {
            try {
                Context context = resourceHolder.context;
                context.getClass();
                // getResourceName returns the full form, package:type/entry. An id that does not
                // exist throws NotFoundException, which falls back to the decimal id.
                String resourceName = context.getResources().getResourceName(i);
                
                return resourceName;
            } catch (Resources.NotFoundException e) {
                return String.valueOf(i);
            }
        } else {
            return String.valueOf(i);
        }
    }

    /**
     * Unpacks x from the high 32 bits and y from the low 32 bits, subtracts f from each, clamps at
     * zero and repacks them. For example, x 10, y 3 and f 5 give x 5 and y 0.
     */
    public static final long subtractClampedPair(float f, long j) {
        var xValue = Math.max(0, Float.intBitsToFloat((int) (j >> 32)) - f);
        var yValue = Math.max(0, Float.intBitsToFloat((int) (j & 0xffffffffL)) - f);
        return (4294967295L & (long) Float.floatToRawIntBits(yValue)) | ((long) Float.floatToRawIntBits(xValue) << 32);
    }

    public static Drawable getDrawable(Context context, int i) {
        return ResourceLoader.get().getDrawable(context, i);
    }

    public static GeneratedSequence descendantsSequence(Node node) {
        // The getClass call rejects a null node with a NullPointerException before the sequence is
        // built.
        node.getClass();
        return kotlin.sequences.a.D(node, new SwitchLambda(4));
    }

    public static boolean isDebugLayoutEnabled() {
        try {
            // The class and method are looked up once and stored in static fields of
            // AndroidComposeView, so later calls skip the reflection lookup.
            if (AndroidComposeView.e1 == null) {
                AndroidComposeView.e1 = Class.forName("android.os.SystemProperties");
            }
            Method method = AndroidComposeView.f1;
            if (method == null) {
                Class cls = AndroidComposeView.e1;
                method = cls != null ? cls.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE) : null;
                AndroidComposeView.f1 = method;
            }
            var propertyName = "debug.layout";
            // Returns true only when the system property debug.layout reads as true. A missing
            // method, a non-Boolean result or any exception gives false.
            Object invoke = method != null ? method.invoke(null, propertyName, Boolean.FALSE) : null;
            var bool = invoke instanceof Boolean ? (Boolean) invoke : null;
            return WidgetUtils2.areEqual(bool, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    public static String callerLocation() {
        // Entry 0 of the stack trace is this method, so entry 1 is its caller. The result looks
        // like ".(Foo.java:42) bar()".
        StackTraceElement value = new Throwable().getStackTrace()[1];
        return ".(" + value.getFileName() + ":" + value.getLineNumber() + ") " + value.getMethodName() + "()";
    }

    public static String callerFileLocation() {
        StackTraceElement value = new Throwable().getStackTrace()[1];
        return ".(" + value.getFileName() + ":" + value.getLineNumber() + ")";
    }

    public static String getResourceEntryNameOrUnknown(Context context, int viewId) {
        try {
            // A view id of -1 means the view has no id and gives "UNKNOWN" without a lookup.
            return viewId != -1 ? context.getResources().getResourceEntryName(viewId) : "UNKNOWN";
        } catch (Exception exception) {
            return AppWidgetEntryPoints.formatIntOr(viewId, "?");
        }
    }

    public static String getViewResourceName(View view) {
        try {
            // A view with no id, or an id not in the resources, throws, and the method returns
            // "UNKNOWN".
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }
    public static final String[] calendarProjection;

    public static final Bitmap createClockBitmap(int width, int height, Calendar calendar, long colorAccent, long colorSurface, Typeface fontFamily) {
        calendar.getClass();
        // Sizes below 1 are clamped to 1, because createBitmap rejects zero or negative
        // dimensions.
        int w_i = width < 1 ? 1 : width;
        int h_i = height < 1 ? 1 : height;
        float size = (float) Math.min(w_i, h_i);
        float centerX = w_i / 2.0f;
        float centerY = h_i / 2.0f;
        float hourMarkRadius = size * 0.2f;
        float hourMarkTextSize = size * 0.25f;
        var paint = new Paint(1);
        paint.setTextAlign(Paint.Align.CENTER);
        Bitmap bitmap = Bitmap.createBitmap(w_i, h_i, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        paint.setColor(ColorUtils.toArgb(colorAccent));
        paint.setTextSize(hourMarkTextSize);
        // Style 1 is Typeface.BOLD, applied on top of the given family.
        paint.setTypeface(Typeface.create(fontFamily, 1));
        Iterator it = ArrayHelper.listOfItems(new Integer[]{12, 3, 6, 9}).iterator();
        while (it.hasNext()) {
            int hour = ((Number) it.next()).intValue();
            // Subtracting 90 degrees puts 12 at the top. For example, 12 gives 270 degrees, where
            // cos is 0 and sin is -1, so its label sits straight above the center.
            double angleRad = Math.toRadians((hour * 30) - 90);
            String hourText = String.valueOf(hour);
            float xPos = (float) Math.cos(angleRad) * hourMarkRadius + centerX;
            float yPos = (float) Math.sin(angleRad) * hourMarkRadius + centerY;
            // The baseline is shifted down by half the text size so each label sits roughly
            // centered on its point.
            canvas.drawText(hourText, xPos, paint.getTextSize() * 0.5f + yPos, paint);
        }
        // The fields read are Calendar.MINUTE (12), Calendar.SECOND (13) and Calendar.HOUR (10,
        // the 12-hour clock). At 3:30:00 the hour angle is 90 + 15 = 105 and the minute angle is
        // 30 * 6 = 180.
        float minutes = calendar.get(12);
        float totalMinutesFloat = calendar.get(13) / 60.0f + minutes;
        float hourAngle = totalMinutesFloat / 2.0f + calendar.get(10) * 30.0f;
        int hourHandColor = ColorUtils.toArgb(ColorConstants.blendAlpha(0.5f, colorSurface));
        float handWidth = size * 0.028f;
        // The hour hand uses mask 256, which leaves bit 0x200 clear, so its handWidth offset is
        // kept and the hand pokes past the center.
        drawClockHand(paint, canvas, centerX, centerY, hourAngle, hourMarkTextSize * 1.0f, size * 0.075f, hourHandColor, handWidth, 256);
        // The minute hand uses mask 768, which includes 0x200, so its offset is forced to zero and
        // the hand ends at the center.
        drawClockHand(paint, canvas, centerX, centerY, totalMinutesFloat * 6.0f, hourMarkRadius * 1.5f, handWidth, ColorUtils.toArgb(ColorConstants.blendAlpha(0.8f, colorSurface)), 0.0f, 768);
        return bitmap;
    }

    /**
     * Draws a bar pointing up from the center, rotated clockwise by angleDeg around (cx, cy). A
     * positive offset moves the whole bar down, so it extends past the center by that amount. The
     * corner radius equals half the width, which rounds both ends.
     */
    public static void drawClockHand(Paint paint, Canvas canvas, float cx, float cy, float angleDeg, float length, float width, int color, float offset, int mask) {
        float effectiveOffset = (mask & 0x200) != 0 ? 0.0f : offset;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // Saving and restoring the canvas keeps the rotation from affecting later drawing on the
        // same canvas.
        canvas.save();
        canvas.rotate(angleDeg, cx, cy);
        float halfWidth = width / 2.0f;
        float left = (cx - halfWidth) + 0.0f;
        float top = (cy - length) + effectiveOffset;
        float right = (cx + halfWidth) + 0.0f;
        float bottom = cy + effectiveOffset;
        canvas.drawRoundRect(left, top, right, bottom, halfWidth, halfWidth, paint);
        canvas.restore();
    }
    public static com.google.firebase.sessions.e sessionRepository;
    public static SharedHolder sharedHolder;

    /**
     * The repository is fetched from the service registry on the first successful call and cached.
     * The method calls a() only when the repository's i field is true.
     */
    public static final void syncSharedSession() {
        try {
            com.google.firebase.sessions.e repo = sessionRepository;
            if (repo == null) {
                var component = (SessionsComponentImpl) (SessionsComponent) ServiceRegistry.getInstance().get(SessionsComponent.class);
                repo = (com.google.firebase.sessions.e) component.repositoryProvider.get();
                repo.getClass();
                sessionRepository = repo;
            }
            if (repo == null) {
                WidgetUtils2.throwUninitialized("sharedSessionRepository");
                return;
            }
            if (repo.i) {
                if (repo == null) {
                    WidgetUtils2.throwUninitialized("sharedSessionRepository");
                    return;
                }
                repo.a();
                return;
            }
        } catch (Exception e) {
        }
    }
}
