/*
 * Gathers unrelated helpers behind one abstract typeface-factory base. Subclasses implement
 * typeface creation from a font family or from font candidates. Static methods cover loading a
 * typeface from a resource, best font matching, view layout, inflation, visibility and tooltips,
 * newline scanning, two contacts queries, drawing a graphics layer to a Surface, moving the
 * androidx.work database to no-backup storage, effect combinators and small numeric helpers. The
 * static helpers keep no shared state. Both contacts queries follow one path: poll a cancellation
 * callback, build a column projection, query the ContentResolver, wrap the cursor by entity type,
 * then build entities row by row until cancelled or out of rows.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.unit.LayoutDirection;

import contacts.core.ContactsException;

import java.io.File;
import java.io.InputStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.SetBuilder;

public abstract class ObfuscatedFontAndLayoutUtils {
    public static final int NONE = 0;

    public ObfuscatedFontAndLayoutUtils() {
        new ConcurrentHashMap<>();
    }

    /**
     * Subclasses supply the actual typeface construction for the two abstract entry points, with
     * the style value passed through as given.
     */
    public abstract Typeface createFromFontFamily(Context context, FontFamilyEntry entry, Resources resources, int style);

    public abstract Typeface createFromFontInfo(Context context, FontCandidate[] fonts, int style);

    /**
     * The base class has no fallback-list support and throws IllegalStateException, so only an
     * overriding subclass can return a typeface from here.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List list, int n) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Copies raw resource n into a fresh temp file and loads the typeface from that file's path. A
     * null temp file, a failed copy or a RuntimeException while loading each give null.
     */
    public Typeface createFromResourceFile(Context context, Resources resources, int n, String str, int n2) {
        File file = ButtonComposable.createTempFile(context);
        if (file == null) {
            return null;
        } else {
            try {
                if (!ButtonComposable.copyResourceToFile(file, resources, n)) {
                    return null;
                }

                Typeface createFromTypeface = Typeface.createFromFile(file.getPath());

                return createFromTypeface;
            } catch (RuntimeException unused) {
                return null;
            } finally {
                // Runs however the try exits, including the early null return, so deleting the
                // temp file is attempted on every path.
                file.delete();
            }
        }
    }


    /**
     * Style bit 1 sets a target weight of 700 instead of 400, and bit 2 asks for italic. The score
     * is twice the weight distance plus 1 for an italic mismatch, and the lowest score wins. For
     * style 3, a 700 upright face scores 0*2+1 = 1 and a 600 italic face scores 100*2+0 = 200, so
     * the upright bold face is chosen.
     */
    public static FontCandidate selectBestFontMatch(FontCandidate[] candidates, int n) {
        int n2 = (n & 1) == 0 ? 400 : 700;
        boolean z = (n & 2) != 0;
        int bestScore = Integer.MAX_VALUE;
        FontCandidate best = null;
        for (FontCandidate candidate : candidates) {
            int n3 = Math.abs(candidate.weight - n2) * 2;
            int n4 = candidate.italic == z ? 0 : 1;
            int n5 = n3 + n4;
            // The strict comparison keeps the earliest candidate on a tie; an empty array returns
            // null.
            if (best == null || bestScore > n5) {
                best = candidate;
                bestScore = n5;
            }
        }
        return best;
    }

    /**
     * Bit 2 of n forces the left edge to 0. The view is placed at its measured size from (left,
     * top), so it should be measured before this call.
     */
    public static void layoutView(int top, int left, int n, View view) {
        if ((n & 2) != 0) {
            left = 0;
        }
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        view.layout(left, top, measuredWidth + left, measuredHeight + top);
    }

    /**
     * Walks back from n and returns the index just after the nearest preceding newline, or 0 if
     * there is none. For the text a, b, newline, c, d with n = 4, it sees c, then the newline at
     * index 2, and returns 3; n must not exceed the length.
     */
    public static int findLineStart(CharSequence charSequence, int n) {
        while (n > 0) {
            if (charSequence.charAt(n - 1) == '\n') {
                return n;
            }
            --n;
        }
        return 0;
    }

    /**
     * Returns the index of the first newline at or after n, or the length if there is none. For
     * the same text a, b, newline, c, d, n = 0 gives 2 and n = 3 gives 5.
     */
    public static int findLineEnd(CharSequence charSequence, int n) {
        int length = charSequence.length();
        while (n < length) {
            if (charSequence.charAt(n) == '\n') {
                return n;
            }
            ++n;
        }
        return charSequence.length();
    }

    /**
     * Reads raw-contact entities matching query. The flag z decides whether an SQLException is
     * swallowed, giving an empty set, or rethrown as ContactsException. function0 is polled as a
     * cancellation flag.
     */
    public static final Set queryContactsOrEmpty(DeviceNameInfo deviceNameInfo, contacts.core.r query, boolean z, pw1 function0) {
        // Checked before any query, so a call that is already cancelled does no I/O and returns
        // the shared EmptySet.
        boolean cancelled = (Boolean) function0.invoke();
        Set empty = EmptySet.r;
        if (cancelled) {
            return empty;
        }
        TableUri table = RawContactsTableRef.table;
        ItemSequence sequence = SequenceHelpers.asSequence(new RawContactsField[]{contacts.core.n.u});
        contacts.core.g columns = new contacts.core.g(kotlin.sequences.a.J(sequence));
        contacts.core.r combinedQuery = contacts.core.o.a(contacts.core.o.c(contacts.core.n.B), query);
        ContentResolver resolver = ContextExtensions.contentResolver(deviceNameInfo);
        Uri uri = table != null ? (Uri) table.uri : (Uri) table.uri;
        SetBuilder result = null;
        Cursor cursor;
        try {
            cursor = resolver.query(uri, (String[]) ((Collection) columns.a()).toArray(new String[0]),
                    combinedQuery.toString(), null, null);
        } catch (SQLException e) {
            // With z set, a failed query is treated like a null cursor and falls through to the
            // empty result.
            if (!z) {
                throw new ContactsException("Error resolving query", e);
            }
            cursor = null;
        }
        if (cursor != null) {
            ClassRefFactory factory = ReflectionHelper.factory;
            ClassRef entityType = factory.classRef(RawContactsField.class);
            // True when entityType is BaseDataField, CommonDataField or DataField; the nested
            // ternary reduces to A or B or C.
            boolean isDataType = !(entityType.equals(factory.classRef(BaseDataField.class)) ? true
                    : entityType.equals(factory.classRef(CommonDataField.class)))
                    ? entityType.equals(factory.classRef(DataField.class)) : true;
            Set includedColumns = columns.a_2;
            TaggedPair cursorPair;
            // Every recognised entity type builds the same TaggedPair, with tag 8, over the cursor
            // and the included columns; a type outside the list throws ContactsException.
            if (isDataType) {
                cursorPair = new TaggedPair(8, cursor, includedColumns);
            } else if (entityType.equals(factory.classRef(RawContactsField.class))) {
                cursorPair = new TaggedPair(8, cursor, includedColumns);
            } else if (entityType.equals(factory.classRef(ContactsField.class))) {
                cursorPair = new TaggedPair(8, cursor, includedColumns);
            } else if (entityType.equals(factory.classRef(ProfileField.class))) {
                cursorPair = new TaggedPair(8, cursor, includedColumns);
            } else if (entityType.equals(factory.classRef(GroupsField.class))) {
                cursorPair = new TaggedPair(8, cursor, includedColumns);
            } else if (entityType.equals(factory.classRef(AggregationField.class))) {
                cursorPair = new TaggedPair(8, cursor, includedColumns);
            } else if (entityType.equals(factory.classRef(BlockedNumberField.class))) {
                cursorPair = new TaggedPair(8, cursor, includedColumns);
            } else {
                if (!entityType.equals(factory.classRef(SimContactsField.class))) {
                    throw new ContactsException("No entity cursor for ".concat(RawContactsField.class.getSimpleName()), null);
                }
                cursorPair = new TaggedPair(8, cursor, includedColumns);
            }
            Cursor entityCursor = (Cursor) cursorPair.first;
            SetBuilder entities = new SetBuilder<>();
            RawContactsCursor entityReader = new RawContactsCursor(entityCursor, (Set) cursorPair.second);
            // Cancellation is polled before each row, so a cancel mid-read stops early and the
            // rows built so far still form the returned set.
            while (!(Boolean) function0.invoke() && entityCursor.moveToNext()) {
                entities.add(entityReader.build());
            }
            result = CommonHelpers.buildSet(entities);
            // The cursor is closed once the loop ends, whether it stopped on cancellation or ran
            // out of rows.
            cursor.close();
        }
        // result stays null when no cursor came back, and that case maps to the empty set.
        return result != null ? result : empty;
    }

    public static final View inflateView(ViewGroup viewGroup, int n) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(n, viewGroup, false);
        return view;
    }

    /**
     * Reads data-table entities for query. Unlike queryContactsOrEmpty, an SQLException is always
     * rethrown as ContactsException, and a null query is accepted.
     */
    public static final Set queryContactsUntil(DeviceNameInfo deviceNameInfo, contacts.core.r query, pw1 function0) {
        Set set;
        if (!(Boolean) function0.invoke()) {
            TableUri table = DataTableRef.table;
            DataField[] fields = new DataField[1];
            contacts.core.a dataFields = contacts.core.f.u;
            fields[0] = (DataField) dataFields.u;
            ItemSequence sequence = SequenceHelpers.asSequence(fields);
            Set includedColumns;
            contacts.core.g columns = new contacts.core.g(includedColumns = kotlin.sequences.a.J(sequence));
            ContentResolver resolver = ContextExtensions.contentResolver(deviceNameInfo);
            Uri uri = table != null ? (Uri) table.uri : (Uri) table.uri;
            Cursor cursor;
            try {
                String[] projection = (String[]) ((Collection) columns.a()).toArray(new String[0]);
                set = null;
                // A null query becomes a null selection, which ContentResolver treats as no
                // filter.
                cursor = resolver.query(uri, projection, query != null ? query.toString() : null, null, null);
            } catch (SQLException e) {
                throw new ContactsException("Error resolving query", e);
            }
            if (cursor != null) {
                ClassRefFactory factory = ReflectionHelper.factory;
                ClassRef entityType = factory.classRef(BaseDataField.class);
                TaggedPair cursorPair;
                // The condition is true for BaseDataField, CommonDataField or DataField. Every
                // accepted type yields the same tag-8 TaggedPair, and an unknown type throws.
                if (!(entityType.equals(factory.classRef(BaseDataField.class)) ? true
                        : entityType.equals(factory.classRef(CommonDataField.class)))
                        ? entityType.equals(factory.classRef(DataField.class)) : true) {
                    cursorPair = new TaggedPair(8, cursor, includedColumns);
                } else if (entityType.equals(factory.classRef(RawContactsField.class))) {
                    cursorPair = new TaggedPair(8, cursor, includedColumns);
                } else if (entityType.equals(factory.classRef(ContactsField.class))) {
                    cursorPair = new TaggedPair(8, cursor, includedColumns);
                } else if (entityType.equals(factory.classRef(ProfileField.class))) {
                    cursorPair = new TaggedPair(8, cursor, includedColumns);
                } else if (entityType.equals(factory.classRef(GroupsField.class))) {
                    cursorPair = new TaggedPair(8, cursor, includedColumns);
                } else if (entityType.equals(factory.classRef(AggregationField.class))) {
                    cursorPair = new TaggedPair(8, cursor, includedColumns);
                } else if (entityType.equals(factory.classRef(BlockedNumberField.class))) {
                    cursorPair = new TaggedPair(8, cursor, includedColumns);
                } else {
                    if (!entityType.equals(factory.classRef(SimContactsField.class))) {
                        throw new ContactsException("No entity cursor for ".concat(BaseDataField.class.getSimpleName()), null);
                    }
                    cursorPair = new TaggedPair(8, cursor, includedColumns);
                }
                Cursor dataCursor = (Cursor) cursorPair.first;
                SetBuilder result = new SetBuilder<>();
                Set pairColumns = (Set) cursorPair.second;
                // The pair's column set narrows dataFields to the fields actually included;
                // without a column set, DataCursor receives null.
                if (pairColumns != null) {
                    set = FieldSets.includedFields(dataFields, pairColumns);
                }
                EntityCursor entityCursor = new DataCursor(dataCursor, set);
                contacts.core.a boundFields = contacts.core.f.u;
                // Seven fields of contacts.core.f.u are bound to the cursor before the first row
                // is read.
                CursorFieldBinder.bindIdColumn(entityCursor, (DataField) boundFields.v);
                CursorFieldBinder.bindIdColumn(entityCursor, (DataField) boundFields.w);
                CursorFieldBinder.bindIdColumn(entityCursor, (DataField) boundFields.x);
                CursorFieldBinder.bindTypeColumn(entityCursor, (DataField) boundFields.y);
                CursorFieldBinder.bindFlagColumn(entityCursor, (DataField) boundFields.A);
                CursorFieldBinder.bindFlagColumn(entityCursor, (DataField) boundFields.B);
                CursorFieldBinder.bindValueColumn(entityCursor, (DataField) boundFields.D);
                while (!(Boolean) function0.invoke() && dataCursor.moveToNext()) {
                    result.add(entityCursor.entityBuilder.build());
                }
                // set is reused to hold the built result, so a null at the check below means no
                // cursor came back.
                set = CommonHelpers.buildSet(result);
                cursor.close();
            }
            if (set != null) {
                return set;
            }
        }
        // Reached when cancelled before querying or when the query returned no cursor.
        set = EmptySet.r;
        return set;
    }

    /**
     * Wraps the stream in a StreamSource with a newly created TimeoutConfig; the stream itself is
     * not read here.
     */
    public static final StreamSource createBufferedSource(InputStream inputStream) {
        TimeoutConfig timeout = new TimeoutConfig();
        return new StreamSource(inputStream, timeout);
    }

    /**
     * Builds a multi-line dump. It starts with the type, hashCode and runtime class of descriptor,
     * then adds an fqName line and a class line for each name segment from firstSegment up the
     * parent chain. Every line ends with a newline.
     */
    public static final String describeTypeInfo(TypeDescriptor descriptor) {

        StringBuilder sb;
        String ln;

        ln = "\n";

        sb = new StringBuilder("type: " + descriptor);
        sb.append(ln);

        sb.append("hashCode: " + descriptor.hashCode());
        sb.append(ln);
        Class<?> type = descriptor.getClass();
        String javaClassLine = "javaClass: " + type.getCanonicalName();
        sb.append(javaClassLine);
        sb.append(ln);

        NameSegment nameSegment = descriptor.firstSegment();

        // Stops when getParent returns null, so a descriptor with no first segment yields just the
        // three header lines.
        while (nameSegment != null){
            String msg1 = "fqName: ".concat(kotlin.reflect.jvm.internal.impl.renderer.b.c_2.v(nameSegment));
            sb.append(msg1);
            sb.append(ln);
            String msg2 = "javaClass: "+ nameSegment.getClass().getCanonicalName();
            sb.append(msg2);
            sb.append(ln);
            nameSegment = nameSegment.getParent();
        }

        return sb.toString();
    }

    /**
     * Draws layer onto surface. It locks a hardware canvas and clears it, then points scope's draw
     * state at that canvas with the given density and the canvas size. It draws the layer, puts
     * the previous draw state back and posts the frame.
     */
    public static final void drawLayerToSurface(Surface surface, androidx.compose.ui.graphics.layer.a layer,
            DensityInfo density, LayerDrawScope scope) {
        Canvas canvas = surface.lockHardwareCanvas();
        try {
            // Color 0 in CLEAR mode wipes the previous frame to transparent before drawing.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            DrawState drawState = scope.drawState;
            // Read from the draw state itself, so the swap below leaves the layout direction as it
            // was.
            LayoutDirection layoutDirection = drawState.layoutDirection;
            Canvas placeholder = CanvasHolders.placeholderCanvas;
            PlatformCanvas platformCanvas = new PlatformCanvas();
            platformCanvas.nativeCanvas = canvas;
            float width = canvas.getWidth();
            float height = canvas.getHeight();
            long widthBits = Float.floatToRawIntBits(width);
            // width in the high 32 bits, height in the low 32 bits
            long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
            // The previous values are saved so the shared draw state can be put back after
            // drawing.
            DensityInfo previousDensity = drawState.density;
            LayoutDirection previousDirection = drawState.layoutDirection;
            DrawCanvas previousCanvas = drawState.canvas;
            long previousSize = drawState.size;
            drawState.density = density;
            drawState.layoutDirection = layoutDirection;
            drawState.canvas = platformCanvas;
            drawState.size = size;
            platformCanvas.save();
            ArrayHelper.drawGraphicsLayer(scope, layer);
            platformCanvas.restore();
            drawState.density = previousDensity;
            drawState.layoutDirection = previousDirection;
            drawState.canvas = previousCanvas;
            drawState.size = previousSize;
        } finally {
            // Runs even if drawing throws, so the locked canvas is still posted.
            surface.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Moves the androidx.work database and its sidecar files from the databases directory to the
     * no-backup directory. Nothing happens if the database file is absent from the databases
     * directory.
     */
    public static final void migrateWorkDatabase(Context context) {
        File databasePath = context.getDatabasePath("androidx.work.workdb");

        if (databasePath.exists()) {
            WorkLogger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory");
            File databasePath2 = context.getDatabasePath("androidx.work.workdb");
            // requireNonNull turns a null no-backup directory into a NullPointerException before
            // any file is touched.
            File file = new File(Objects.requireNonNull(context.getNoBackupFilesDir()), "androidx.work.workdb");

            String[] strArr = WorkDatabasePaths.extraFileSuffixes;
            int r0 = kotlin.collections.b.r0(strArr.length);
            // The map's initial capacity is at least 16.
            if (r0 < 16) {
                r0 = 16;
            }
            LinkedHashMap pairs = new LinkedHashMap(r0);

            for (String str : strArr) {
                // Each suffix maps the old database path plus that suffix to the new path plus the
                // same suffix.
                pairs.put(new File(databasePath2.getPath() + str), new File(file.getPath() + str));
            }
            Pair pair = new Pair(databasePath2, file);
            Map<File, File> requiredMigrations;
            // With no suffixes, only the database pair is migrated. Otherwise the pairs are copied
            // and the database is added last, so LinkedHashMap order renames the sidecar files
            // before the main file.
            if (pairs.isEmpty()) {
                requiredMigrations = kotlin.collections.b.s0(pair);
            } else {
                LinkedHashMap<File, File> withDatabase = new LinkedHashMap(pairs);
                requiredMigrations = withDatabase;
                withDatabase.put(databasePath2, file);
            }
            for (Map.Entry<File, File> entry : requiredMigrations.entrySet()) {
                File file2 = (File) entry.getKey();
                File file3 = (File) entry.getValue();
                // Missing source files are skipped, and an existing target is overwritten after a
                // warning.
                if (file2.exists()) {
                    if (file3.exists()) {
                        WorkLogger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of " + file3);
                    }
                    // A failed rename is only logged, so migration goes on with the remaining
                    // files.
                    boolean renameTo = file2.renameTo(file3);
                    String msg = "Renaming " + file2 + " to " + file3 + " failed";
                    if (renameTo) {
                        msg = "Migrated " + file2 + "to " + file3;
                    }
                    WorkLogger.get().debug(WorkDatabasePaths.TAG, msg);
                }
            }
        }
    }

    /**
     * Stores the list that ArrayHelper.asList builds from str under PropertyKeys.STRING_LIST in
     * the property map.
     */
    public static final void putStringList(PropertyMap properties, String str) {
        List list = ArrayHelper.asList(str);

        properties.values.put(PropertyKeys.STRING_LIST, list);
    }

    /**
     * Switches between VISIBLE (0) and INVISIBLE (4), so a hidden view keeps its layout space.
     * setVisibility is called only when the state actually changes.
     */
    public static final void setVisibleOrInvisible(View view, boolean z) {
        int n;
        n = view.getVisibility();
        if (z) {
            if (n != 0) {
                view.setVisibility(0);
            }
            return;
        } else {
            if (n != 4) {
                view.setVisibility(4);
            }
            return;
        }
    }

    /**
     * Multiplies the alpha of j by f when f is a number below 1; NaN, or an f of 1 or more,
     * returns j untouched. For example, an alpha of 0.8 with f = 0.5 is rewritten to 0.4.
     */
    public static final long scaleByFraction(float f, long j) {
        if (!Float.isNaN(f) && !(f >= 1.0f)) {
            return ConfigSection.withAlpha(ConfigSection.alphaOf(j) * f, j);
        }
        return j;
    }

    /**
     * API 26 and up delegate to the platform helper; older versions manage a TooltipPopupHandler
     * by hand.
     */
    public static void setTooltipText(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipCompatApi26.setTooltipText(view, charSequence);
            return;
        }
        TooltipPopupHandler pendingHandler = TooltipPopupHandler.pending;
        // A pending handler anchored to this view is dropped before the new text takes effect.
        if (pendingHandler != null && pendingHandler.anchor == view) {
            TooltipPopupHandler.setPending(null);
        }
        // Empty or null text removes the tooltip: an active one on this view is hidden, and the
        // long-click and hover listeners are cleared.
        if (TextUtils.isEmpty(charSequence)) {
            TooltipPopupHandler activeHandler = TooltipPopupHandler.active;
            if (activeHandler != null && activeHandler.anchor == view) {
                activeHandler.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        // The handler is not stored here, so any hookup to the view happens inside its
        // constructor.
        new TooltipPopupHandler(view, charSequence);
    }

    /**
     * Adds a GraphicsLayerEffect over the identity value to the chain.
     */
    public static final Combinable withAlphaCurve(Combinable hasStringConfiguration) {
        return hasStringConfiguration.combine(new GraphicsLayerEffect(IdentityValue.INSTANCE));
    }

    /**
     * The scale effect is combined first, then the graphics-layer effect, both with identity
     * values.
     */
    public static final Combinable withCombinedCurve(Combinable hasStringConfiguration) {
        return withAlphaCurve(withDefaultCurve(hasStringConfiguration));
    }

    /**
     * Adds a ScaleEffect over the identity value to the chain.
     */
    public static final Combinable withDefaultCurve(Combinable hasStringConfiguration) {
        return hasStringConfiguration.combine(new ScaleEffect(IdentityValue.INSTANCE));
    }

    /**
     * Same order as withCombinedCurve, but both effects carry FloatValue(value).
     */
    public static final Combinable withFloatPadding(Combinable hasStringConfiguration, float value) {
        return withFloatParam(withFloatShape(hasStringConfiguration, value), value);
    }

    public static final Combinable withFloatParam(Combinable hasStringConfiguration, float value) {

        return hasStringConfiguration.combine(new GraphicsLayerEffect(new FloatValue(value)));
    }

    public static final Combinable withFloatShape(Combinable c, float value) {
        ScaleEffect scaleEffect = new ScaleEffect(new FloatValue(value));
        return c.combine(scaleEffect);
    }

    /**
     * Maps a zigzag-encoded n back to a signed int: an even n gives n/2 and an odd n gives
     * -(n+1)/2. For example, 4 gives 2, 3 gives 1 ^ -1 = -2, and 1 gives -1.
     */
    public static int zigzagDecode(int n) {
        return n >>> 1 ^ -(n & 1);
    }

    /**
     * The slot read back from the composer is reused as the factory. When it equals
     * SlotMarkers.EMPTY, a new IndexedLambda(8) is created and passed to i0 first. The holder
     * comes from rememberSaveable with no inputs and StateHolder.saver, and its parentRegistry is
     * set again on every call from the composer's StateRegistryLocals.current value.
     */
    public static final StateHolder rememberStateHolder(bl0 composer) {
        my1 composerImpl = (my1) composer;
        composerImpl.Y(1967007413);
        Object[] objArr = new Object[0];
        Object slot = composerImpl.L();
        if (slot == SlotMarkers.EMPTY) {
            slot = new IndexedLambda(8);
            composerImpl.i0(slot);
        }
        pw1 factory = (pw1) slot;
        Object rememberSaveable = WindowInsetsLookup.rememberSaveable(objArr, StateHolder.saver, factory, composerImpl, 0x180);

        StateHolder holder = (StateHolder) rememberSaveable;
        holder.parentRegistry = (StateRegistry) composerImpl.j(StateRegistryLocals.current);
        composerImpl.p(false);
        return holder;
    }

    /**
     * Returns quietly for a non-null obj; otherwise it hands str to Preconditions2.failNull.
     */
    public static final void requireNotNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        Preconditions2.failNull(str);
    }
}
